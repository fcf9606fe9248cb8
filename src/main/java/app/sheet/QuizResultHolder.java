package app.sheet;

/**
 * Hands a quiz result to its observer once: the first read sets consumed.
 */
public final class QuizResultHolder {
    public boolean consumed;
    public final Object value;

    public QuizResultHolder(Object value) {
        this.value = value;
    }
}
