package app.home;

/**
 * Injector of HomeFragment; it has no members to inject.
 */
public interface HomeFragmentInjector {
}
