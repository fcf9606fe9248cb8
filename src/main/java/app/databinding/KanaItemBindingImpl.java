/*
 * Binds one kana cell: the kana's literal and transliteration fill the two text views, a
 * placeholder kana hides the cell, and the view model's transliterationVisible flow decides
 * whether the transliteration shows. Dirty bits are 1 for a flow change, 2 for view model set, 4
 * for kana set and 8 for a full rebind. executeBindings() takes and clears these bits and updates
 * only the views whose masks they hit. A tap on the cell goes through onClick() to the view
 * model's playKana().
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.util.BindingAdapters;
import com.draronix.kanalite.domain.Kana;
import com.draronix.kanalite.ui.home.HomeViewModel;
import com.myapps.hiragana.R;
import app.callback.ClickHandler;
import app.callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import kotlin.jvm.internal.Intrinsics;

public final class KanaItemBindingImpl extends KanaItemBinding implements ClickListener {
    public final ClickHandler clickListener;
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public KanaItemBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(view, 3, null, null));
    }

    private KanaItemBindingImpl(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[1], (TextView) bindings[2]);
        this.literalText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.transliterationText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Created before invalidateAll(): the full-rebind bit it sets is the only trigger that
        // attaches it to the root.
        this.clickListener = new ClickHandler(1, 0, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelLoadingFlow(object, fieldId);
    }

    /**
     * Returning true marks bit 1, which falls only inside the flow mask 11, so the next pass
     * re-reads the flow and redoes the transliteration visibility without touching the texts.
     */
    private boolean onChangeViewModelLoadingFlow(Object flow, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        String transliteration;
        String literal;
        boolean placeholder;
        LiveData loadingFlow;
        int visibility;
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so bits set by a setter during this
            // pass survive for the next one instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HomeViewModel homeViewModel = this.viewModel;
        Kana kana = this.kana;
        // Mask 11 is bits 1, 2 and 8. For example, a flow-only change leaves flags at 1: 1 & 11 is
        // nonzero but 1 & 12 is zero, so only the transliteration visibility is redone.
        long loadingDirty = dirtyFlags & 11;
        boolean loading = false;
        if (loadingDirty != 0) {
            if (homeViewModel != null) {
                loadingFlow = homeViewModel.transliterationVisible;
            } else {
                loadingFlow = null;
            }
            // Registering in slot 0 is what routes later changes of this flow to onFieldChange()
            // with local field 0; a null flow drops any earlier registration.
            updateLiveDataRegistration(0, loadingFlow);
            // safeUnbox turns a null value, or a missing view model, into false.
            loading = ViewDataBinding.safeUnbox(loadingFlow != null ? (Boolean) loadingFlow.getValue() : null);
        }
        long kanaDirty = dirtyFlags & 12;
        // A null kana with the kana bits set still runs the block below, which clears both texts
        // and leaves the cell visible.
        if (kanaDirty == 0 || kana == null) {
            placeholder = false;
            literal = null;
            transliteration = null;
        } else {
            transliteration = kana.getTransliteration();
            literal = kana.getLiteral();
            placeholder = kana.isPlaceholder();
        }
        if (kanaDirty != 0) {
            TextViewBindingAdapter.setText(this.literalText, literal);
            ConstraintLayout constraintLayout = this.mboundView0;
            Intrinsics.checkNotNullParameter(constraintLayout, "view");
            if (placeholder) {
                // Placeholders are made invisible rather than gone, so the cell keeps its
                // place in the layout.
                visibility = View.INVISIBLE;
            } else {
                visibility = View.VISIBLE;
            }
            constraintLayout.setVisibility(visibility);
            TextViewBindingAdapter.setText(this.transliterationText, transliteration);
        }
        if ((dirtyFlags & 8) != 0) {
            this.mboundView0.setOnClickListener(this.clickListener);
        }
        if (loadingDirty != 0) {
            BindingAdapters.bindVisibleOrInvisible(this.transliterationText, loading);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 1 is the view model and id 3 the kana; any other id returns false to report that this
        // binding has no such variable.
        if (1 == variableId) {
            this.viewModel = (HomeViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(1);
            requestRebind();
            return true;
        } else if (3 != variableId) {
            return false;
        } else {
            setKana((Kana) variable);
            return true;
        }
    }

    /**
     * Bit 4 lies only in the kana mask 12, so setting a kana rewrites the texts and the cell
     * visibility but leaves the flow registration alone.
     */
    public final void setKana(Kana kana) {
        this.kana = kana;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        boolean hasViewModel;
        // Does nothing without a view model; the current kana, null or not, is passed on as it is.
        HomeViewModel homeViewModel = this.viewModel;
        Kana kana = this.kana;
        if (homeViewModel != null) {
            hasViewModel = true;
        } else {
            hasViewModel = false;
        }
        if (hasViewModel) {
            homeViewModel.playKana(kana);
        }
    }
}
