/*
 * Holds the four text views of the about screen as final fields, assigned once in the constructor.
 * Zero local fields are passed to ViewDataBinding, so nothing on this screen is observed for
 * changes.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AboutBinding extends ViewDataBinding {

  /**
   * Argument order: legacy download, help translate, send feedback, then subtitle. AboutBindingImpl
   * passes its slots in this order.
   */
  public AboutBinding(Object _bindingComponent, View _root,
      TextView downloadLegacyVersionButton, TextView helpTranslateButton, TextView sendFeedbackButton, TextView subtitleText) {
    super(_bindingComponent, _root, 0);
    this.downloadLegacyVersionButton = downloadLegacyVersionButton;
    this.helpTranslateButton = helpTranslateButton;
    this.sendFeedbackButton = sendFeedbackButton;
    this.subtitleText = subtitleText;
  }

  public final TextView downloadLegacyVersionButton;

  public final TextView helpTranslateButton;

  public final TextView sendFeedbackButton;

  public final TextView subtitleText;
}
