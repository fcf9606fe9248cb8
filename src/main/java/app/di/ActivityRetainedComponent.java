package app.di;

import app.provider.ComponentProvider;
import app.retained.ActivityRetainedComponentContract;
import app.scope.ScopedProviders;

public final class ActivityRetainedComponent implements ActivityRetainedComponentContract, dagger.hilt.android.internal.managers.a_2, dagger.hilt.android.internal.managers.f_2, c3.a_2 {
  public final ActivityRetainedComponent self = this;
  public final SingletonComponent singletonComponent;
  public ComponentProvider viewModelBuilderProvider;

  public ActivityRetainedComponent(SingletonComponent singletonComponent) {
    this.singletonComponent = singletonComponent;
    // Set up once for each component instance, when the component is constructed.
    this.viewModelBuilderProvider = ScopedProviders.provider(new RetainedBuilderProvider());
  }
}
