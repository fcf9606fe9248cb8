/*
 * Lists four duration settings, each with an id from 0 to 3 and a multiplier of 1, 3, 5 or 10.
 */
package app.kana.model;

public enum Duration {
    ONE_X(0, 1),
    THREE_X(1, 3),
    FIVE_X(2, 5),
    TEN_X(3, 10);

    public final int id;
    public final int multiplier;

    private Duration(int id, int multiplier) {
        this.id = id;
        this.multiplier = multiplier;
    }
}
