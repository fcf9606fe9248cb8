package kana;

/**
 * The view model a practice session reports to.
 */
public interface PracticeTarget {
}
