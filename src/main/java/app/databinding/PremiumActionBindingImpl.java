/*
 * Binds the premium action card from a view model that must be a MainViewModel: its premium flag
 * picks the icon, the title and which views show, and its purchase date fills the subtitle. Dirty
 * bits are 1 for a premium change, 2 for a purchase date change, 4 for view model set and 8 for a
 * full rebind. executeBindings() re-reads both flows whenever any of these bits is set. It then
 * applies the premium-driven views under mask 13 and rewrites the subtitle under mask 15.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.util.BindingAdapters;
import com.draronix.kanalite.ui.MainViewModel;
import com.myapps.hiragana.R;
import androidx.appcompat.content.res.AppCompatResources;
import app.store.ExerciseViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.text.SimpleDateFormat;
import java.util.Locale;
import androidx.lifecycle.LiveData;
import kotlin.jvm.internal.Intrinsics;

public final class PremiumActionBindingImpl extends PremiumActionBinding {
    /**
     * Maps three view ids to slots 7 to 9 of the ten-slot array that mapBindings() fills, so those
     * views are located too.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.premium_action_button_icon, 7);
        sViewsWithIds.put(R.id.premium_action_button_title, 8);
        sViewsWithIds.put(R.id.premium_action_button_description, 9);
    }

    public PremiumActionBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(view, 10, null, sViewsWithIds));
    }

    private PremiumActionBindingImpl(View view, Object[] bindings) {
        // Slots are cast by position: 1 icon, 2 title, 3 description, 4 badge, 5 action, 6
        // container; slot 0, the root, only has its tag cleared below.
        super(null, view, (ImageView) bindings[1], (TextView) bindings[4], (ConstraintLayout) bindings[6], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[5]);
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.badge.setTag(null);
        this.container.setTag(null);
        this.description.setTag(null);
        this.title.setTag(null);
        this.action.setTag(null);
        view.setTag(R.id.dataBinding, this);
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
        // Local field 0 is the premium flow and 1 the purchase date flow, matching the slots
        // registered in executeBindings(); any other slot is ignored.
        if (localFieldId == 0) {
            return onPremiumChanged(object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onPurchaseDateChanged(fieldId);
    }

    private boolean onPremiumChanged(Object flow, int fieldId) {
        // Only field id 0 counts; returning true asks for a rebind, while false leaves the change
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onPurchaseDateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        Drawable drawable = null;
        String titleText;
        boolean premium;
        Number purchaseDate;
        LiveData premiumFlow;
        LiveData purchaseDateFlow;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ExerciseViewModel exerciseViewModel = this.viewModel;
        if ((dirtyFlags & 15) != 0) {
            if (exerciseViewModel != null) {
                // Any non-null view model must be a MainViewModel, or this cast throws
                // ClassCastException.
                MainViewModel mainViewModel = (MainViewModel) exerciseViewModel;
                premiumFlow = mainViewModel.premium;
                purchaseDateFlow = mainViewModel.purchaseDate;
            } else {
                purchaseDateFlow = null;
                premiumFlow = null;
            }
            // Both flows are passed to updateLiveDataRegistration() even when null, so a null view model still reaches
            // slots 0 and 1.
            updateLiveDataRegistration(0, premiumFlow);
            updateLiveDataRegistration(1, purchaseDateFlow);
            Boolean premiumValue = premiumFlow != null ? (Boolean) premiumFlow.getValue() : null;
            if (purchaseDateFlow != null) {
                purchaseDate = (Long) purchaseDateFlow.getValue();
            } else {
                purchaseDate = null;
            }
            // A null premium value, or a missing view model, counts as not premium.
            premium = ViewDataBinding.safeUnbox(premiumValue);
            if ((dirtyFlags & 13) != 0) {
                long branchFlag;
                if (premium) {
                    dirtyFlags |= 32;
                    branchFlag = 128;
                } else {
                    dirtyFlags |= 16;
                    branchFlag = 64;
                }
                dirtyFlags = dirtyFlags | branchFlag;
            }
            // Mask 13 is bits 1, 4 and 8, leaving out the purchase date bit 2. A date-only change
            // sets flags to 2: 2 & 15 re-reads both flows, but 2 & 13 is zero, so only the
            // subtitle is redone.
            if ((dirtyFlags & 13) != 0) {
                titleText = this.title.getResources().getString(premium ? R.string.premium_title : R.string.upgrade_title);
                drawable = AppCompatResources.getDrawable(this.icon.getContext(), premium ? R.drawable.ic_baseline_verified_24 : R.drawable.ic_baseline_ramen_dining_24);
            } else {
                titleText = null;
            }
        } else {
            premium = false;
            titleText = null;
            purchaseDate = null;
        }
        if ((13 & dirtyFlags) != 0) {
            this.icon.setImageDrawable(drawable);
            BindingAdapters.bindVisibleOrGone(this.badge, premium);
            BindingAdapters.bindVisibleOrInvisible(this.container, premium);
            TextViewBindingAdapter.setText(this.title, titleText);
            BindingAdapters.bindVisibleOrGone(this.action, premium);
        }
        if ((15 & dirtyFlags) != 0) {
            TextView textView = this.description;
            Intrinsics.checkNotNullParameter(textView, "textView");
            String subtitleText;
            if (premium) {
                // The date is formatted as abbreviated month, day and year in US English; with no
                // purchase date, the current time is shown in its place.
                String format = purchaseDate != null ? new SimpleDateFormat("MMM d, y", Locale.US).format(Long.valueOf(purchaseDate.longValue())) : null;
                if (format == null) {
                    format = new SimpleDateFormat("MMM d, y", Locale.US).format(Long.valueOf(System.currentTimeMillis()));
                }
                subtitleText = textView.getResources().getString(R.string.premium_subtitle, format);
            } else {
                // A user without premium gets a fixed subtitle with no date.
                subtitleText = textView.getResources().getString(R.string.upgrade_subtitle);
            }
            textView.setText(subtitleText);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (1 != variableId) {
            return false;
        }
        // Bit 4 is inside both masks, so a new view model re-reads both flows and redraws every
        // bound view.
        this.viewModel = (ExerciseViewModel) variable;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }
}
