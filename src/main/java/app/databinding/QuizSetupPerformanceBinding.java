/*
 * Declares the binding for one setup option layout: three text buttons and a root, plus an input
 * mode and two view models that the setup screen passes in through abstract setters for a subclass
 * to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.draronix.kanalite.ui.exercise.quiz.setup.QuizSetupViewModel;

import app.kana.model.InputMode;
import app.store.ExerciseViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class QuizSetupPerformanceBinding extends ViewDataBinding {

    public InputMode mode;

    public QuizSetupViewModel setupViewModel;

    public ExerciseViewModel mainViewModel;

    public final TextView basicButton;

    public final TextView variantsButton;

    public final TextView combinationsButton;

    public final ConstraintLayout rootLayout;

    public QuizSetupPerformanceBinding(Object _bindingComponent, View _root, TextView basicButton, TextView variantsButton, TextView combinationsButton, ConstraintLayout rootLayout) {
        // The 2 passed up is the number of observable local fields the base binding reserves for
        // this layout.
        super(_bindingComponent, _root, 2);

        this.basicButton = basicButton;
        this.variantsButton = variantsButton;
        this.combinationsButton = combinationsButton;
        this.rootLayout = rootLayout;
    }

    public abstract void setSetupViewModel(QuizSetupViewModel setupViewModel);

    public abstract void setMode(InputMode mode);

    public abstract void setMainViewModel(ExerciseViewModel mainViewModel);
}
