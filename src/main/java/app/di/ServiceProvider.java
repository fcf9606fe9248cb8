package app.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.w0_2;

import app.billing.ApplicationHolder;
import app.billing.BillingFlows;
import app.billing.BillingManager;
import app.billing.KanaRepository;
import app.billing.PracticeSettingsLoader;
import app.billing.PreferencesHolder;
import app.billing.ProgressStore;
import app.billing.SoundPlayer;
import app.binding.BindingAdapters;
import app.coroutines.AppCoroutineScope;
import app.coroutines.AppDispatchers;
import app.coroutines.AppScopeBlock;
import app.coroutines.ExceptionHandlerContext;
import app.provider.ComponentProvider;
import app.textbinding.TextBindingAdapters;

/**
 * One provider class for all app-wide services, chosen by providerIndex. An unknown index fails
 * only when get is called.
 */
public final class ServiceProvider implements ComponentProvider {
  public final SingletonComponent singletonComponent;
  public final int providerIndex;

    public ServiceProvider(SingletonComponent singletonComponent, int providerIndex) {
      this.singletonComponent = singletonComponent;
      this.providerIndex = providerIndex;
    }

    @Override
    public final Object get() {
        SingletonComponent s0 = this.singletonComponent;
        int p = this.providerIndex;
        // These cases must match the indexes wired in SingletonComponent, whose field names do not
        // follow case order.
        switch(p) {
          case 0: {
              Application app = w3.w_2.H(s0.appModule.context);
              TextBindingAdapters.checkNotNull(app);
              return new KanaRepository(new ApplicationHolder(app));
          }

          case 1: {
              Application app = w3.w_2.H(s0.appModule.context);
              TextBindingAdapters.checkNotNull(app);
              // Six separate preference files, practice_session_0 to practice_session_5. The
              // loader receives them in this array order.
              SharedPreferences[] prefs = new SharedPreferences[]{BindingAdapters.getPreferences(app, "practice_session_0"), BindingAdapters.getPreferences(app, "practice_session_1"), BindingAdapters.getPreferences(app, "practice_session_2"), BindingAdapters.getPreferences(app, "practice_session_3"), BindingAdapters.getPreferences(app, "practice_session_4"), BindingAdapters.getPreferences(app, "practice_session_5")};

              // Depends on case 0 through settingsStoreProvider.
              return new PracticeSettingsLoader(prefs, (KanaRepository)s0.settingsStoreProvider.get());
          }

          case 2: {
              Application app = w3.w_2.H(s0.appModule.context);
              TextBindingAdapters.checkNotNull(app);

              return new ProgressStore(BindingAdapters.getPreferences(app, "quiz_performance"));
          }

          case 3: {
              Context context = s0.appModule.context;
              TextBindingAdapters.checkNotNull(context);
              // Uses the coroutine scope from case 4 and the KanaRepository from case 0.
              return new SoundPlayer(context, (AppCoroutineScope)s0.coroutineScopeProvider.get(), (KanaRepository)s0.settingsStoreProvider.get());
          }

          case 4: {
              kotlinx.coroutines.scheduling.d_2 dispatcher = AppDispatchers.io;

              TextBindingAdapters.checkNotNull(dispatcher);

              h3.i_2 cc = TextBindingAdapters.newCoroutineContext(new AppScopeBlock(null), dispatcher);
              // Add a job only when the context does not carry one yet
              h3.i_2 cc2 = cc.get(w0_2.h) == null ? cc.plus(new ExceptionHandlerContext(null)) : cc;
              return new kotlinx.coroutines.internal.b_2(cc2);
          }

          case 5:
              // resourceProvider yields the BillingManager built by case 6.
              return new BillingFlows((BillingManager)s0.resourceProvider.get());

          case 6: {
              Context context = s0.appModule.context;
              TextBindingAdapters.checkNotNull(context);
              return new BillingManager(context);
          }

          case 7: {
              Application app = w3.w_2.H(s0.appModule.context);
              TextBindingAdapters.checkNotNull(app);
              return new PreferencesHolder(BindingAdapters.getPreferences(app, "preferences"));
          }
        }
      // Reached for any index outside 0 to 7.
      throw new AssertionError(p);
    }
}
