/*
 * The right or wrong evaluation that QuizSession.submitAnswer stores on each answered question.
 */
package app.kana.model;

public enum Verdict {
    RIGHT,
    WRONG;
    
    Verdict() {
    }
}
