package app.di;

import app.modules.ApplicationModule;
import app.provider.ComponentProvider;
import app.scope.ScopedProviders;
import app.singleton.SingletonComponentContract;

/**
 * Holds one provider per app-wide service, all created in the constructor.
 */
public final class SingletonComponent implements ApplicationEntryPoint, SingletonComponentContract, dagger.hilt.android.internal.managers.d_2, c3.a_2 {
  public final SingletonComponent self = this;
  public final ApplicationModule appModule;
  public ComponentProvider settingsStoreProvider;
  public ComponentProvider practiceSessionsProvider;
  public ComponentProvider quizPerformanceProvider;
  public ComponentProvider coroutineScopeProvider;
  public ComponentProvider exerciseRepositoryProvider;
  public ComponentProvider resourceProvider;
  public ComponentProvider repositoryProvider;
  public ComponentProvider preferencesProvider;

  public SingletonComponent(ApplicationModule appModule) {
    this.appModule = appModule;
    // ServiceProvider reads these fields only inside get, so their assignment order does not
    // matter to it.
    this.settingsStoreProvider = ScopedProviders.provider(new ServiceProvider(this, 0));
    this.practiceSessionsProvider = ScopedProviders.provider(new ServiceProvider(this, 1));
    this.quizPerformanceProvider = ScopedProviders.provider(new ServiceProvider(this, 2));
    // Index 4 is the coroutine scope and index 3 is SoundPlayer, even though the fields are
    // declared in the other order.
    this.coroutineScopeProvider = ScopedProviders.provider(new ServiceProvider(this, 4));
    this.exerciseRepositoryProvider = ScopedProviders.provider(new ServiceProvider(this, 3));
    // resourceProvider holds BillingManager (6) and repositoryProvider holds BillingFlows (5).
    this.resourceProvider = ScopedProviders.provider(new ServiceProvider(this, 6));
    this.repositoryProvider = ScopedProviders.provider(new ServiceProvider(this, 5));
    this.preferencesProvider = ScopedProviders.provider(new ServiceProvider(this, 7));
  }
}
