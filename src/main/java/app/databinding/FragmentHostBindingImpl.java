package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.myapps.hiragana.R;

/**
 * A binding with no variables: setVariable takes any id, and executeBindings only clears the flags.
 */
public final class FragmentHostBindingImpl extends FragmentHostBinding  {

  public long dirtyFlags;

  public FragmentHostBindingImpl(View root) {
    // Only the container view is bound, taken from slot 0.
    super(null, root, (FragmentContainerView) ViewDataBinding.mapBindings(root, 1, null, null)[0]);
    this.dirtyFlags = -1L;
    this.container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Single bit 0x1; executeBindings() reads no bit, so it only affects what
      // hasPendingBindings() reports.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
