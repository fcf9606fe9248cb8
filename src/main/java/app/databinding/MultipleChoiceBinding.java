/*
 * Holds typed references to the four answer choice views, the audio button and the root layout of
 * the multiple choice panel, plus a view model slot that can be changed. Subclasses supply the
 * views through the constructor.
 */
package app.databinding;

import android.view.View;

import app.sheet.ListViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class MultipleChoiceBinding extends ViewDataBinding {

    public final android.widget.ImageView audioButton;

    public final android.widget.TextView choice1Text;

    public final android.widget.TextView choice2Text;

    public final android.widget.TextView choice3Text;

    public final android.widget.TextView choice4Text;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * May be null. MultipleChoiceBindingImpl then skips binding values and ignores clicks.
     */
    public ListViewModel mViewModel;

    /**
     * Views are passed by position in field order. The four choice texts must arrive as choice 1
     * to choice 4, because subclasses map each position to one choice index.
     */
    public MultipleChoiceBinding(Object _bindingComponent, View _root
        , android.widget.ImageView audioButton
        , android.widget.TextView choice1Text
        , android.widget.TextView choice2Text
        , android.widget.TextView choice3Text
        , android.widget.TextView choice4Text
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
        // The 1 reserves one observed local field, which the subclass uses for the view model's
        // choices.
        super(_bindingComponent, _root, 1);
        this.audioButton = audioButton;
        this.choice1Text = choice1Text;
        this.choice2Text = choice2Text;
        this.choice3Text = choice3Text;
        this.choice4Text = choice4Text;
        this.rootLayout = rootLayout;
    }
}
