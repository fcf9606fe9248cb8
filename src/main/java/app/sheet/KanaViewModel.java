package app.sheet;

import androidx.lifecycle.LiveData;

/**
 * A view model that the romaji keyboard types into.
 */
public interface KanaViewModel {
    LiveData getInput();

    void onKey(String key);

    void submit();

    void clear();
}
