package app.di;

/**
 * Entry point of the application; it has no members to inject.
 */
public interface ApplicationEntryPoint {
}
