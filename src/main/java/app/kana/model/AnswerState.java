/*
 * Three possible states of an answer: pending, right or wrong.
 */
package app.kana.model;

public enum AnswerState {
    PENDING,
    RIGHT,
    WRONG
}
