package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.draronix.kanalite.ui.exercise.quiz.setup.QuizSetupViewModel;
import app.store.ExerciseViewModel;

/**
 * Base for the quiz setup screen, holding two included option bindings plus the start button and
 * the configuration text.
 */
public abstract class QuizSetupBinding extends ViewDataBinding {
    public ExerciseViewModel exerciseViewModel;
    public final QuizSetupPerformanceBinding keyboardOption;
    public final QuizSetupPerformanceBinding multipleChoiceOption;
    public QuizSetupViewModel viewModel;
    public final ImageView startButton;
    public final TextView configurationText;

    public QuizSetupBinding(Object bindingComponent, View view, QuizSetupPerformanceBinding keyboardOption, QuizSetupPerformanceBinding multipleChoiceOption, ImageView startButton, TextView configurationText) {
        // Declares four observed local fields, and the implementation handles ids 0 to 3 in onFieldChange().
        super(bindingComponent, view, 4);
        this.keyboardOption = keyboardOption;
        this.multipleChoiceOption = multipleChoiceOption;
        this.startButton = startButton;
        this.configurationText = configurationText;
    }

    public abstract void setExerciseViewModel(ExerciseViewModel exerciseViewModel);
}
