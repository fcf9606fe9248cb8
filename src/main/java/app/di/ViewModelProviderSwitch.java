/*
 * Builds one of six view models, chosen by providerIndex. Its constructor arguments come from
 * SingletonComponent's cached providers, so all view models share the same repository, settings
 * loader, performance store, sound player, billing flows and preferences. Nothing here caches the
 * view model itself: each get constructs a new one.
 */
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

public final class ViewModelProviderSwitch implements Provider {
    /**
     * Valid indexes are 0 to 5, matching the cases below. The same six classes appear by name in
     * ActivityComponent's key set.
     */
    public final int providerIndex;
    public final SingletonComponent singletonComponent;
  
    public ViewModelProviderSwitch(SingletonComponent singletonComponent, int providerIndex) {
        this.singletonComponent = singletonComponent;
        this.providerIndex = providerIndex;
    }
  
    @Override
    public final Object get() {
        SingletonComponent component = this.singletonComponent;
        int index = this.providerIndex;
        // The casts depend on SingletonComponent's index wiring. For example,
        // soundPlayerProvider must yield SoundPlayer and billingFlowsProvider must yield
        // BillingFlows, or a ClassCastException follows.
        switch(index) {
            case 0:
                // If this is the first request for the sound player, getting it also builds the
                // coroutine scope and the repository.
                return new HomeViewModel((KanaRepository)component.kanaRepositoryProvider.get(), (PracticeSettingsLoader)component.practiceSettingsLoaderProvider.get(), (PerformanceStore)component.quizPerformanceProvider.get(), (SoundPlayer)component.soundPlayerProvider.get());
  
            case 1:
                return new MainViewModel((BillingFlows)component.billingFlowsProvider.get(), (PreferencesHolder)component.preferencesProvider.get());
  
            case 2:
                return new PracticeSetupViewModel((PracticeSettingsLoader)component.practiceSettingsLoaderProvider.get());
  
            case 3:
                return new PracticeViewModel((PracticeSettingsLoader)component.practiceSettingsLoaderProvider.get(), (KanaRepository)component.kanaRepositoryProvider.get(), (SoundPlayer)component.soundPlayerProvider.get());
  
            case 4:
                return new QuizSetupViewModel((PerformanceStore)component.quizPerformanceProvider.get());
  
            case 5:
                return new QuizViewModel((PerformanceStore)component.quizPerformanceProvider.get(), (KanaRepository)component.kanaRepositoryProvider.get(), (SoundPlayer)component.soundPlayerProvider.get());
        }
      // Any other index throws an AssertionError carrying that index.
      throw new AssertionError(index);
    }
  }
