package app.sheet;

import com.draronix.kanalite.domain.Kana;

/**
 * A view model that says a kana.
 */
public interface QuizSheet {
    void playKana(Kana kana);
}
