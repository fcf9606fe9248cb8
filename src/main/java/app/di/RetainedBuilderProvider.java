package app.di;

import app.provider.ComponentProvider;
import app.viewmodel.RetainedComponentBuilder;

/**
 * Each get call builds a new builder. ActivityRetainedComponent wraps this provider with
 * ScopedProviders.
 */
public final class RetainedBuilderProvider implements ComponentProvider {
  @Override
  public final Object get() {
    return new RetainedComponentBuilder();
  }
}
