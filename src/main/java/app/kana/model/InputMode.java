/*
 * Enumerates the two answer input modes, each with an id and a string resource for its label.
 */
package app.kana.model;

import com.myapps.hiragana.R;

import app.kana.model.Companion;

public enum InputMode {
    MULTIPLE_CHOICE(0, R.string.multiple_choice),
    KEYBOARD_ENTRY(1, R.string.keyboard_entry);

    public static final Companion Companion = new Companion(24, 0);
    public static final int count = values().length;
    /**
     * Ids 0 and 1 scale the category count in Configuration.getIndex.
     */
    public final int id;
    public final int labelRes;

    private InputMode(int id, int labelRes) {
        this.id = id;
        this.labelRes = labelRes;
    }
}
