/*
 * Fragment-level injector that keeps the activity component it was created from and forwards view
 * model factory requests to it. Every fragment built from one activity component therefore
 * resolves view models through the same factory source.
 */
package app.di;

import app.home.HomeFragmentInjector;
import app.ui.PracticeSetupFragmentInjector;
import app.ui2.QuizFragmentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import ui.PracticeFragmentInjector;

/**
 * Holds only the activity component it was built with.
 */
public final class FragmentComponent implements QuizFragmentInjector, HomeFragmentInjector, PracticeFragmentInjector, PracticeSetupFragmentInjector, dagger.hilt.android.components.FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
  /**
   * Set once in the constructor and read on every factory lookup.
   */
  public final ActivityComponent activityComponent;

  public FragmentComponent(ActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Delegates instead of building its own factory, so fragment and activity share one source of
    // view model factories.
    return activityComponent.getHiltInternalFactoryFactory();
  }
}
