package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.draronix.kanalite.ui.exercise.practice.setup.PracticeSetupViewModel;
import app.kana.model.Duration;

/**
 * Base for one duration row of the practice setup dialog, holding its duration and the setup view model.
 */
public abstract class PracticeSetupDurationBinding extends ViewDataBinding {
    public Duration duration;
    public PracticeSetupViewModel viewModel;

    public PracticeSetupDurationBinding(Object bindingComponent, View view) {
        // Declares one observed local field.
        super(bindingComponent, view, 1);
    }

    public abstract void setViewModel(PracticeSetupViewModel practiceSetupViewModel);

    public abstract void setDuration(Duration duration);
}
