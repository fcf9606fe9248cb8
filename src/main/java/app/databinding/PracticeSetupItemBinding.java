/*
 * Abstract data-binding base for one practice setup item row, exposing its item and the setup view
 * model to generated subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.draronix.kanalite.ui.exercise.practice.setup.PracticeSetupViewModel;

public abstract class PracticeSetupItemBinding extends ViewDataBinding {

  public Object item;
  public PracticeSetupViewModel viewModel;

  /**
   * The local field count goes straight to ViewDataBinding, which sizes its observed-field
   * tracking by it.
   */
  public PracticeSetupItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
