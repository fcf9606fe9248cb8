/*
 * Exposes the fragment container of a host layout as a final field; FragmentHostBindingImpl fills
 * it from the single mapped view and binds no variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostBinding extends ViewDataBinding {

  public final FragmentContainerView container;

  public FragmentHostBinding(Object _bindingComponent, View _root, FragmentContainerView container) {
    // Zero local fields: FragmentHostBindingImpl.onFieldChange never reports a change.
    super(_bindingComponent, _root, 0);
    this.container = container;
  }
}
