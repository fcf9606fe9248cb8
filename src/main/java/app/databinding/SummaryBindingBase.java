/*
 * Declares the views and variables of a quiz summary binding for a subclass to bind. The seven
 * views are final and set once by the constructor, while the two view models are plain fields that
 * start null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.store.ExerciseViewModel;
import app.ui2.QuizInputViewModel;

/**
 * Base of the quiz pause dialog's binding: its three buttons, the four summary texts and the two
 * view models.
 */
public abstract class SummaryBindingBase extends ViewDataBinding {
    public final ImageView abortButton;
    public final TextView questionCountView;
    public final ImageView restartButton;
    public final ImageView resumeButton;
    public final TextView rightCountView;
    public final TextView configurationView;
    public final TextView wrongCountView;
    public QuizInputViewModel viewModel;
    public ExerciseViewModel mainViewModel;

    public SummaryBindingBase(Object bindingComponent, View root, ImageView abortButton, TextView questionCountView, ImageView restartButton, ImageView resumeButton, TextView rightCountView, TextView configurationView, TextView wrongCountView) {
        // 4 is the number of observable local fields a subclass may register, ids 0 to 3.
        super(bindingComponent, root, 4);
        this.abortButton = abortButton;
        this.questionCountView = questionCountView;
        this.restartButton = restartButton;
        this.resumeButton = resumeButton;
        this.rightCountView = rightCountView;
        this.configurationView = configurationView;
        this.wrongCountView = wrongCountView;
    }

    /**
     * Only the main view model gets an abstract setter in this class; viewModel has none declared
     * here.
     */
    public abstract void setMainViewModel(ExerciseViewModel mainViewModel);
}
