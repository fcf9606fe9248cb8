package app.ui.binding;

import app.sheet.KanaViewModel;
import app.sheet.ListViewModel;

/**
 * The practice screen's view model: its choices and its keyboard.
 */
public interface PracticeInputViewModel extends ListViewModel, KanaViewModel {
}
