package app.di;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;

import javax.inject.Provider;

/**
 * Each get call builds a new retained lifecycle. ActivityRetainedComponent wraps this provider with
 * DoubleCheck.
 */
public final class RetainedLifecycleProvider implements Provider {
  @Override
  public final Object get() {
    return ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
  }
}
