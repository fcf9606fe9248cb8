package app.ui;

import com.draronix.kanalite.ui.exercise.practice.setup.PracticeSetupViewModel;

/**
 * Holds the setup view model passed in; the reference is never reassigned.
 */
public final class PracticeSetupHolder {
    public final PracticeSetupViewModel viewModel;

    public PracticeSetupHolder(PracticeSetupViewModel practiceSetupViewModel) {
        this.viewModel = practiceSetupViewModel;
    }
}
