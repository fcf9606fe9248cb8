package app.ui;

/**
 * Injects PracticeSetupFragment; the fragment component implements it.
 */
public interface PracticeSetupFragmentInjector {
}
