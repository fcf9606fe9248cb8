/*
 * Root Hilt component. It holds the ApplicationContextModule and eight providers, each a
 * ServiceProvider with a fixed index wrapped in DoubleCheck. Every dependency is therefore built
 * on its first get and shared afterwards by all callers, including ViewModelProviderSwitch. It
 * also produces the builders for activity-retained components.
 */
package app.di;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SingletonComponent implements ApplicationEntryPoint, dagger.hilt.components.SingletonComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
  public final SingletonComponent self = this;
  public final ApplicationContextModule appModule;
  public Provider kanaRepositoryProvider;
  public Provider practiceSettingsLoaderProvider;
  public Provider quizPerformanceProvider;
  public Provider coroutineScopeProvider;
  public Provider soundPlayerProvider;
  public Provider billingManagerProvider;
  public Provider billingFlowsProvider;
  public Provider preferencesProvider;

  public SingletonComponent(ApplicationContextModule appModule) {
    this.appModule = appModule;
    // The order of these assignments does not affect dependencies between services.
    // ServiceProvider reads the sibling fields only inside get, and nothing calls get before the
    // constructor returns.
    this.kanaRepositoryProvider = DoubleCheck.provider(new ServiceProvider(this, 0));
    this.practiceSettingsLoaderProvider = DoubleCheck.provider(new ServiceProvider(this, 1));
    this.quizPerformanceProvider = DoubleCheck.provider(new ServiceProvider(this, 2));
    this.coroutineScopeProvider = DoubleCheck.provider(new ServiceProvider(this, 4));
    this.soundPlayerProvider = DoubleCheck.provider(new ServiceProvider(this, 3));
    // billingManagerProvider holds BillingManager (6) and billingFlowsProvider holds BillingFlows (5).
    this.billingManagerProvider = DoubleCheck.provider(new ServiceProvider(this, 6));
    this.billingFlowsProvider = DoubleCheck.provider(new ServiceProvider(this, 5));
    this.preferencesProvider = DoubleCheck.provider(new ServiceProvider(this, 7));
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Every build through this lambda creates a new ActivityRetainedComponent whose parent is this
    // component.
    return () -> new ActivityRetainedComponent(this);
  }
}
