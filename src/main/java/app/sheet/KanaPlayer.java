package app.sheet;

import com.draronix.kanalite.domain.Kana;

/**
 * A view model that says a kana.
 */
public interface KanaPlayer {
    void playKana(Kana kana);
}
