package app.databinding;

import android.view.View;

import androidx.databinding.l_2;
import androidx.fragment.app.FragmentContainerView;

import com.myapps.hiragana.R;

/**
 * Host binding with no variables: r accepts any id, and c only clears the flags.
 */
public final class FragmentHostBindingImpl extends FragmentHostBinding  {

  public long dirtyFlags;

  public FragmentHostBindingImpl(View root) {
    // Only the container view is bound, taken from slot 0.
    super(null, root, (FragmentContainerView) l_2.k(root, 1, null, null)[0]);
    this.dirtyFlags = -1L;
    this.container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    i();
  }

  @Override
  public void c() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public void i() {
    synchronized (this) {
      // Single bit 0x1; c() reads no bit, so it only affects what h() reports.
      dirtyFlags = 0x1L;
    }
    n();
  }

  @Override
  public boolean h() {
    synchronized (this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public boolean r(int variableId, Object variable) {
    boolean valueSet = true;
    return valueSet;
  }

  @Override
  public boolean l(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
