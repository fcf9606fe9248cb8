package app.di;

import app.home.HomeFragmentInjector;
import app.ui.Injector;
import app.ui2.QuizFragmentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import ui.GeneratedInjector;

/**
 * Holds only the view model factory component it was built with.
 */
public final class ActivityComponent implements QuizFragmentInjector, HomeFragmentInjector, GeneratedInjector, Injector, dagger.hilt.android.components.FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
  public final ViewModelFactoryComponent viewModelFactoryComponent;

  public ActivityComponent(ViewModelFactoryComponent viewModelFactoryComponent) {
    this.viewModelFactoryComponent = viewModelFactoryComponent;
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return viewModelFactoryComponent.getHiltInternalFactoryFactory();
  }
}
