/*
 * A single Provider class serves eight singleton dependencies, with the object built chosen by
 * providerIndex. Each case builds its object from the application or context held by the
 * ApplicationContextModule, from SharedPreferences files opened through
 * BindingAdapters.getPreferences, or from other providers of the same SingletonComponent.
 * SingletonComponent wraps every instance in DoubleCheck, so each object is built on first request
 * and then reused. Cases 1, 3 and 5 call sibling provider fields, which must already be set when
 * get first runs.
 */
package app.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;


import app.billing.ApplicationHolder;
import app.billing.BillingFlows;
import app.billing.BillingManager;
import app.billing.KanaRepository;
import app.billing.PracticeSettingsLoader;
import app.billing.PreferencesHolder;
import app.billing.PerformanceStore;
import app.billing.SoundPlayer;
import app.util.BindingAdapters;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

public final class ServiceProvider implements Provider {
  public final SingletonComponent singletonComponent;
  /**
   * Valid indexes are 0 to 7. SingletonComponent decides which field receives which index, and
   * that does not follow field order: the coroutine scope is 4 and the sound player is 3.
   */
  public final int providerIndex;

    public ServiceProvider(SingletonComponent singletonComponent, int providerIndex) {
      this.singletonComponent = singletonComponent;
      this.providerIndex = providerIndex;
    }

    @Override
    public final Object get() {
        SingletonComponent component = this.singletonComponent;
        int index = this.providerIndex;
        switch(index) {
          case 0: {
              Application app = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.appModule);
              // checkNotNullFromProvides throws NullPointerException if the module returned null.
              // A null never reaches a constructor.
              Preconditions.checkNotNullFromProvides(app);
              return new KanaRepository(new ApplicationHolder(app));
          }

          case 1: {
              Application app = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.appModule);
              Preconditions.checkNotNullFromProvides(app);
              // The array keeps the files in order, so element i is the file named
              // practice_session_i, for i from 0 to 5.
              SharedPreferences[] prefs = new SharedPreferences[]{BindingAdapters.getPreferences(app, "practice_session_0"), BindingAdapters.getPreferences(app, "practice_session_1"), BindingAdapters.getPreferences(app, "practice_session_2"), BindingAdapters.getPreferences(app, "practice_session_3"), BindingAdapters.getPreferences(app, "practice_session_4"), BindingAdapters.getPreferences(app, "practice_session_5")};

              // Depends on case 0 through kanaRepositoryProvider.
              return new PracticeSettingsLoader(prefs, (KanaRepository)component.kanaRepositoryProvider.get());
          }

          case 2: {
              Application app = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.appModule);
              Preconditions.checkNotNullFromProvides(app);

              return new PerformanceStore(BindingAdapters.getPreferences(app, "quiz_performance"));
          }

          case 3: {
              Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
              Preconditions.checkNotNullFromProvides(context);
              // The first get here also triggers cases 4 and 0 through coroutineScopeProvider and
              // kanaRepositoryProvider.
              return new SoundPlayer(context, (CoroutineScope)component.coroutineScopeProvider.get(), (KanaRepository)component.kanaRepositoryProvider.get());
          }

          case 4: {
              CoroutineDispatcher dispatcher = Dispatchers.getIO();

              Preconditions.checkNotNullFromProvides(dispatcher);

              // The context combines a SupervisorJob, under which one failing child coroutine does
              // not cancel its siblings, with Dispatchers.IO.
              CoroutineContext coroutineContext = SupervisorKt.SupervisorJob(null).plus(dispatcher);
              // Add a job only when the context does not carry one yet
              CoroutineContext contextWithJob = coroutineContext.get(Job.Key) == null ? coroutineContext.plus(JobKt.Job(null)) : coroutineContext;
              // The SupervisorJob is already a Job, so the check finds one and contextWithJob is
              // coroutineContext unchanged. The extra Job is never added here.
              return CoroutineScopeKt.CoroutineScope(contextWithJob);
          }

          case 5:
              // billingManagerProvider yields the BillingManager built by case 6.
              return new BillingFlows((BillingManager)component.billingManagerProvider.get());

          case 6: {
              Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
              Preconditions.checkNotNullFromProvides(context);
              // Only one BillingManager exists per component. Case 5 gets this same instance
              // through billingManagerProvider.
              return new BillingManager(context);
          }

          case 7: {
              Application app = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.appModule);
              Preconditions.checkNotNullFromProvides(app);
              return new PreferencesHolder(BindingAdapters.getPreferences(app, "preferences"));
          }
        }
      // Any index outside 0 to 7 throws an AssertionError carrying that index.
      throw new AssertionError(index);
    }
}
