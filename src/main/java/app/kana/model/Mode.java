/*
 * Enumerates the practice and quiz modes, each carrying an id, a title string resource and an icon
 * drawable resource.
 */
package app.kana.model;

import com.myapps.hiragana.R;

public enum Mode {
    PRACTICE(0, R.string.practice, R.drawable.ic_baseline_checklist_24),
    QUIZ(1, R.string.quiz, R.drawable.ic_outline_timer_24);

    public final int id;
    public final int titleRes;
    public final int iconRes;

    static {
        Category.Companion.getCount();
        InputMode.Companion.getCount();
    }

    private Mode(int id, int titleRes, int iconRes) {
        this.id = id;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }
}
