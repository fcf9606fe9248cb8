package ui;

/**
 * Injects PracticeFragment; the fragment component implements it.
 */
public interface PracticeFragmentInjector {
}
