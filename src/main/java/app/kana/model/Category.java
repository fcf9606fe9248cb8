/*
 * Enumerates three question categories, each with a numeric id, a string resource for its label,
 * and fixed group and question counts.
 */
package app.kana.model;

import com.myapps.hiragana.R;

import app.kana.model.Companion;

public enum Category {
    BASIC(0, R.string.basic, 10, 46),
    VARIANTS(1, R.string.variants, 5, 25),
    COMBINATIONS(2, R.string.combinations, 11, 33);

    public static final Companion Companion = new Companion(25, 0);
    /**
     * Number of constants, three, fixed when the class initializes.
     */
    public static final int count = values().length;
    /**
     * Ids run 0, 1, 2 in declaration order, and Configuration.getIndex adds them to an input-mode
     * offset.
     */
    public final int id;
    public final int labelRes;
    public final int groupCount;
    public final int questionCount;

    private Category(int id, int labelRes, int groupCount, int questionCount) {
        this.id = id;
        this.labelRes = labelRes;
        this.groupCount = groupCount;
        this.questionCount = questionCount;
    }
}
