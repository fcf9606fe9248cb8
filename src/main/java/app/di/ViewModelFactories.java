package app.di;

import app.viewmodel.ViewModelFactoryContract;

public final class ViewModelFactories implements ViewModelFactoryContract, c3.a_2 {
  public ViewModelProviderSwitch homeProvider;
  public ViewModelProviderSwitch mainProvider;
  public ViewModelProviderSwitch practiceSetupProvider;
  public ViewModelProviderSwitch practiceProvider;
  public ViewModelProviderSwitch quizSetupProvider;
  public ViewModelProviderSwitch quizProvider;

  /**
   * Indexes 0 to 5 follow the order of the class names in createViewModelFactory. These providers
   * are not wrapped in ScopedProviders.
   */
  public ViewModelFactories(
      SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
    this.homeProvider = new ViewModelProviderSwitch(singletonComponent, 0);
    this.mainProvider = new ViewModelProviderSwitch(singletonComponent, 1);
    this.practiceSetupProvider = new ViewModelProviderSwitch(singletonComponent, 2);
    this.practiceProvider = new ViewModelProviderSwitch(singletonComponent, 3);
    this.quizSetupProvider = new ViewModelProviderSwitch(singletonComponent, 4);
    this.quizProvider = new ViewModelProviderSwitch(singletonComponent, 5);
  }
}
