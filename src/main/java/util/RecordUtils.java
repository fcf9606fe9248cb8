package util;

/**
 * Turns a 1-based code (PassResult.computeOutcome, Task.getState) into a 0-based ordinal.
 */
public final class RecordUtils {
    private RecordUtils() {
    }

    // 0 first pass, 1 new record, 2 equal record, 3 slower
    public static int ordinal(int outcome) {
        return outcome - 1;
    }
}
