package app.sheet;

import androidx.lifecycle.LiveData;

/**
 * A view model whose answer choices the multiple-choice layout shows and reports taps to.
 */
public interface ListViewModel {
    LiveData getChoices();

    void selectChoice(int index);
}
