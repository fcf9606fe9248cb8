/*
 * Holds one question's start time and any earlier accumulated milliseconds;
 * QuizSession.submitAnswer reads both fields and then clears them.
 */
package app.kana.model;

public final class ResponseTimer {
    public long startedAt;
    public long elapsedMillis;
    
    public ResponseTimer() {
        super();
    }
}
