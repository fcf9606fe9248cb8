package app.ui;

import androidx.arch.core.util.Function;

import app.kana.model.Options;

import com.draronix.kanalite.domain.Kana;
import com.draronix.kanalite.ui.exercise.practice.setup.PracticeSetupViewModel;

/**
 * Counts the selected kana of the setup view model's category; the view model is never reassigned.
 */
public final class SelectedKanaCounter implements Function<Options, Integer> {
    public final PracticeSetupViewModel viewModel;

    public SelectedKanaCounter(PracticeSetupViewModel practiceSetupViewModel) {
        this.viewModel = practiceSetupViewModel;
    }

    /**
     * Counts the kana of the configuration's category whose group the options select.
     */
    @Override
    public final Integer apply(Options options) {
        int count = 0;
        for (Object kana : viewModel.settingsLoader.kanaRepository.getKanaByCategory(viewModel.configuration.category)) {
            if (Boolean.TRUE.equals(options.selectionByGroupId.get(((Kana) kana).getGroupId()))) {
                count++;
            }
        }
        return count;
    }
}
