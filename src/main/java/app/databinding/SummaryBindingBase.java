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
    public final TextView countView;
    public final ImageView restartButton;
    public final ImageView resumeButton;
    public final TextView selectedView;
    public final TextView configurationView;
    public final TextView scoreView;
    public QuizInputViewModel viewModel;
    public ExerciseViewModel mainViewModel;

    public SummaryBindingBase(Object bindingComponent, View root, ImageView abortButton, TextView countView, ImageView restartButton, ImageView resumeButton, TextView selectedView, TextView configurationView, TextView scoreView) {
        super(bindingComponent, root, 4);
        this.abortButton = abortButton;
        this.countView = countView;
        this.restartButton = restartButton;
        this.resumeButton = resumeButton;
        this.selectedView = selectedView;
        this.configurationView = configurationView;
        this.scoreView = scoreView;
    }

    public abstract void setMainViewModel(ExerciseViewModel mainViewModel);
}
