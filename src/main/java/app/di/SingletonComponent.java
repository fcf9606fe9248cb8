package app.di;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds one provider per app-wide service, all created in the constructor.
 */
public final class SingletonComponent implements ApplicationEntryPoint, dagger.hilt.components.SingletonComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
  public final SingletonComponent self = this;
  public final ApplicationContextModule appModule;
  public Provider settingsStoreProvider;
  public Provider practiceSessionsProvider;
  public Provider quizPerformanceProvider;
  public Provider coroutineScopeProvider;
  public Provider exerciseRepositoryProvider;
  public Provider resourceProvider;
  public Provider repositoryProvider;
  public Provider preferencesProvider;

  public SingletonComponent(ApplicationContextModule appModule) {
    this.appModule = appModule;
    // ServiceProvider reads these fields only inside get, so their assignment order does not
    // matter to it.
    this.settingsStoreProvider = DoubleCheck.provider(new ServiceProvider(this, 0));
    this.practiceSessionsProvider = DoubleCheck.provider(new ServiceProvider(this, 1));
    this.quizPerformanceProvider = DoubleCheck.provider(new ServiceProvider(this, 2));
    // Index 4 is the coroutine scope and index 3 is SoundPlayer, even though the fields are
    // declared in the other order.
    this.coroutineScopeProvider = DoubleCheck.provider(new ServiceProvider(this, 4));
    this.exerciseRepositoryProvider = DoubleCheck.provider(new ServiceProvider(this, 3));
    // resourceProvider holds BillingManager (6) and repositoryProvider holds BillingFlows (5).
    this.resourceProvider = DoubleCheck.provider(new ServiceProvider(this, 6));
    this.repositoryProvider = DoubleCheck.provider(new ServiceProvider(this, 5));
    this.preferencesProvider = DoubleCheck.provider(new ServiceProvider(this, 7));
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return () -> new ActivityRetainedComponent(this);
  }
}
