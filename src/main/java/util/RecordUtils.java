package util;

/**
 * Outcome codes of PassResult.computeOutcome run 1 to 4; readers switch on their ordinal.
 */
public final class RecordUtils {
    private RecordUtils() {
    }

    // 0 first pass, 1 new record, 2 equal record, 3 slower
    public static int ordinal(int outcome) {
        return outcome - 1;
    }
}
