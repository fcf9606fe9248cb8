/*
 * Binds a results header to a FailResult held in the inherited result field, writing its right and
 * wrong counts as decimal text into two TextViews. setVariable stores the result and sets a dirty
 * bit, and invalidateAll sets the full-rebind bit. executeBindings runs later, after
 * requestRebind. It reads and clears the bits under the object lock and touches the views only
 * when bit 0x1 or 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.kana.model.FailResult;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.myapps.hiragana.R;

/**
 * Shows a FailResult's counts, with right in rightCountText and wrong in wrongCountText. Bit 0x1 marks a
 * new result and 0x2 a full rebind.
 */
public final class MistakesBinding
extends ListHeaderBinding {
    /**
     * Maps the two layout ids that mapBindings looks up by id to view slots 3 and 4. Slots 0 to 2
     * hold the root and the two TextViews passed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding pass runs.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stats_flow, 3);
        sViewsWithIds.put(R.id.mistakes_recycler_view, 4);
    }

    public MistakesBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 5, null, sViewsWithIds));
    }

    private MistakesBinding(View view, Object[] views) {
        super(null, view, (RecyclerView)views[4], (TextView)views[1], (TextView)views[2]);
        ((ConstraintLayout)views[0]).setTag(null);
        this.rightCountText.setTag(null);
        this.wrongCountText.setTag(null);
        // Registers this binding on the root view so the framework can find it again from that
        // view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Snapshot and clear under the lock, so a bit set by setVariable during this pass survives
        // for the next pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // A null result shows "0" in both views. A result with rightCount 7 and wrongCount 2 shows
        // "7" and "2".
        FailResult failResult = this.result;
        long bindingDirty = dirty & 3L;
        String wrongText;
        String rightText;
        if (bindingDirty != 0L) {
            int wrongCount;
            int rightCount;
            if (failResult != null) {
                wrongCount = failResult.wrongCount;
                rightCount = failResult.rightCount;
            } else {
                wrongCount = 0;
                rightCount = 0;
            }
            wrongText = String.valueOf(wrongCount);
            rightText = String.valueOf(rightCount);
        } else {
            wrongText = null;
            rightText = null;
        }
        if (bindingDirty != 0L) {
            TextViewBindingAdapter.setText(this.rightCountText, rightText);
            TextViewBindingAdapter.setText(this.wrongCountText, wrongText);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No field or LiveData is registered for observation here, so there is nothing to react
        // to.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Only variable id 9 is accepted. It sets bit 0x1 and requests a rebind, and any other id
        // returns false so the caller knows the variable is not part of this layout.
        if (9 == variableId) {
            this.result = (FailResult)object;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(9);
            this.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending 0x1. The 3 mask in executeBindings
            // treats either bit the same way, so nothing is lost.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
}
