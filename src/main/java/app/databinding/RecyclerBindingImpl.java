/*
 * Attaches a layout with one bindable view, the RecyclerView in slot 0, to the binding framework
 * without binding any data. Creating it registers the binding on the root and sets a single dirty
 * bit. The first executeBindings clears that bit, and nothing sets it again except invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.myapps.hiragana.R;

/**
 * Binding with no variables and no watched fields. Its executeBindings() only clears the flag bits.
 */
public final class RecyclerBindingImpl extends RecyclerBinding {

    // Dirty flags
    public long mDirtyFlags = -1L;

    public RecyclerBindingImpl(View root) {
        // One slot and no id map, so the RecyclerView is the only view that is looked up.
        this(root, ViewDataBinding.mapBindings(root, 1, null, null));
    }

    private RecyclerBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
        );
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It stays set until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Every variable id is reported as accepted, but nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // There are no watched fields, so a field change never triggers a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Nothing is bound. Clearing the bits makes hasPendingBindings() return false after the first
     * pass.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
