package app.di;

import com.draronix.kanalite.ui.MainViewModel;
import com.draronix.kanalite.ui.exercise.practice.PracticeViewModel;
import com.draronix.kanalite.ui.exercise.practice.setup.PracticeSetupViewModel;
import com.draronix.kanalite.ui.exercise.quiz.QuizViewModel;
import com.draronix.kanalite.ui.exercise.quiz.setup.QuizSetupViewModel;
import com.draronix.kanalite.ui.home.HomeViewModel;

import app.billing.BillingFlows;
import app.billing.KanaRepository;
import app.billing.PracticeSettingsLoader;
import app.billing.PreferencesHolder;
import app.billing.PerformanceStore;
import app.billing.SoundPlayer;

import javax.inject.Provider;

/**
 * Every get builds a new view model. Its dependencies come from the singleton providers.
 */
public final class ViewModelProviderSwitch implements Provider {
    public final int providerIndex;
    public final SingletonComponent singletonComponent;
  
    public ViewModelProviderSwitch(SingletonComponent singletonComponent, int providerIndex) {
        this.singletonComponent = singletonComponent;
        this.providerIndex = providerIndex;
    }
  
    @Override
    public final Object get() {
        SingletonComponent s0 = this.singletonComponent;
        int p = this.providerIndex;
        // The casts depend on SingletonComponent's index wiring. For example,
        // exerciseRepositoryProvider must yield SoundPlayer and repositoryProvider must yield
        // BillingFlows, or a ClassCastException follows.
        switch(p) {
            case 0:
                return new HomeViewModel((KanaRepository)s0.kanaRepositoryProvider.get(), (PracticeSettingsLoader)s0.practiceSettingsLoaderProvider.get(), (PerformanceStore)s0.quizPerformanceProvider.get(), (SoundPlayer)s0.soundPlayerProvider.get());
  
            case 1:
                return new MainViewModel((BillingFlows)s0.billingFlowsProvider.get(), (PreferencesHolder)s0.preferencesProvider.get());
  
            case 2:
                return new PracticeSetupViewModel((PracticeSettingsLoader)s0.practiceSettingsLoaderProvider.get());
  
            case 3:
                return new PracticeViewModel((PracticeSettingsLoader)s0.practiceSettingsLoaderProvider.get(), (KanaRepository)s0.kanaRepositoryProvider.get(), (SoundPlayer)s0.soundPlayerProvider.get());
  
            case 4:
                return new QuizSetupViewModel((PerformanceStore)s0.quizPerformanceProvider.get());
  
            case 5:
                return new QuizViewModel((PerformanceStore)s0.quizPerformanceProvider.get(), (KanaRepository)s0.kanaRepositoryProvider.get(), (SoundPlayer)s0.soundPlayerProvider.get());
        }
      // Reached for any index outside 0 to 5.
      throw new AssertionError(p);
    }
  }
