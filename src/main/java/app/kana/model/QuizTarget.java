package app.kana.model;

/**
 * The view model a quiz session reports to.
 */
public interface QuizTarget {
}
