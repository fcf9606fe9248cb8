/*
 * Maps view model class names to providers for the Hilt view model factory. The constructor
 * creates one ViewModelProviderSwitch per view model from the singleton component and a fixed
 * index. getHiltViewModelMap publishes those same six providers under fully qualified class names,
 * which is the key the factory uses to find a view model's provider.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.MapBuilder;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelComponent implements dagger.hilt.android.components.ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
  /**
   * Each field holds a provider created once per component; every map returned below reuses these
   * same instances.
   */
  public ViewModelProviderSwitch homeProvider;
  public ViewModelProviderSwitch mainProvider;
  public ViewModelProviderSwitch practiceSetupProvider;
  public ViewModelProviderSwitch practiceProvider;
  public ViewModelProviderSwitch quizSetupProvider;
  public ViewModelProviderSwitch quizProvider;

  /**
   * Indexes 0 to 5 follow the order of the class names in
   * ActivityComponent.getHiltInternalFactoryFactory. These providers are not wrapped in DoubleCheck.
   */
  public ViewModelComponent(
      SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
    // The index is the only value that differs between the six switches, so keep each index paired
    // with the class name its field is mapped to below.
    this.homeProvider = new ViewModelProviderSwitch(singletonComponent, 0);
    this.mainProvider = new ViewModelProviderSwitch(singletonComponent, 1);
    this.practiceSetupProvider = new ViewModelProviderSwitch(singletonComponent, 2);
    this.practiceProvider = new ViewModelProviderSwitch(singletonComponent, 3);
    this.quizSetupProvider = new ViewModelProviderSwitch(singletonComponent, 4);
    this.quizProvider = new ViewModelProviderSwitch(singletonComponent, 5);
  }

  @Override
  public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    // Builds a new map on each call, sized 6 to match the six entries. Adding a view model needs a
    // new field, a new switch index and a new put here.
    return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(6).put("com.draronix.kanalite.ui.home.HomeViewModel", homeProvider).put("com.draronix.kanalite.ui.MainViewModel", mainProvider).put("com.draronix.kanalite.ui.exercise.practice.setup.PracticeSetupViewModel", practiceSetupProvider).put("com.draronix.kanalite.ui.exercise.practice.PracticeViewModel", practiceProvider).put("com.draronix.kanalite.ui.exercise.quiz.setup.QuizSetupViewModel", quizSetupProvider).put("com.draronix.kanalite.ui.exercise.quiz.QuizViewModel", quizProvider).build();
  }
}
