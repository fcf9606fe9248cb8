package app.ui2;

/**
 * Injector of QuizFragment; it has no members to inject.
 */
public interface QuizFragmentInjector {
}
