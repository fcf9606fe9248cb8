/*
 * Base binding for a quiz row. It holds the four result views in final fields and two untyped
 * slots for the question and the view model, which subclasses cast as needed. The two constructors
 * take the views in different parameter orders, so a caller must match the one it calls.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.ViewDataBinding;

public abstract class QuizItemBinding extends ViewDataBinding {

  public QuizItemBinding(Object _bindingComponent, View _root, TextView transliterationText,
      TextView literalText, View resultIndicator, TextView inputText, Flow performanceFlow) {
    super(_bindingComponent, _root, 0);
    this.transliterationText = transliterationText;
    this.literalText = literalText;
    this.resultIndicator = resultIndicator;
    this.inputText = inputText;
    this.mQuestion = performanceFlow;
  }

  public QuizItemBinding(Object _bindingComponent, View _root, TextView transliterationText,
      TextView literalText, TextView inputText, View resultIndicator) {
    // Zero local fields, so no observable is registered for this row.
    super(_bindingComponent, _root, 0);
    this.transliterationText = transliterationText;
    this.literalText = literalText;
    this.inputText = inputText;
    this.resultIndicator = resultIndicator;
  }

  public final TextView literalText;

  public final TextView transliterationText;

  public final TextView inputText;

  public final View resultIndicator;

  public Object mQuestion;

  public Object mViewModel;
}
