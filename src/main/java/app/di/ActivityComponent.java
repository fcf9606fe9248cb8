/*
 * Activity-level Hilt component built from a singleton component and an activity-retained
 * component. It gives the Hilt view-model factory three things: the application, a fixed key set
 * of six view-model class names, and a ViewModelComponentBuilder over both parent components. It
 * also hands out fragment builders whose components point back to this activity component.
 */
package app.di;

import androidx.fragment.app.Fragment;

import app.state.ViewModelComponentBuilder;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ActivityComponent implements dagger.hilt.android.components.ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
  /**
   * The anonymous builder inside fragmentComponentBuilder reaches this component through self,
   * because this inside that class refers to the builder.
   */
  public final ActivityComponent self = this;
  public final SingletonComponent singletonComponent;
  public final ActivityRetainedComponent activityRetainedComponent;

  public ActivityComponent(
      SingletonComponent singletonComponent,
      ActivityRetainedComponent activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // The factory compares view-model classes against these class-name strings. A view model
    // missing from this list is not recognised as one the factory should build.
    ArrayList list = new ArrayList(6);
    list.add("com.draronix.kanalite.ui.home.HomeViewModel");
    list.add("com.draronix.kanalite.ui.MainViewModel");
    list.add("com.draronix.kanalite.ui.exercise.practice.setup.PracticeSetupViewModel");
    list.add("com.draronix.kanalite.ui.exercise.practice.PracticeViewModel");
    list.add("com.draronix.kanalite.ui.exercise.quiz.setup.QuizSetupViewModel");
    list.add("com.draronix.kanalite.ui.exercise.quiz.QuizViewModel");
    Set keys;
    // With six names the HashSet branch always runs, giving an unmodifiable set of 6. The first
    // two branches would cover lists of zero or one name.
    if (list.isEmpty()) {
      keys = Collections.emptySet();
    } else if (list.size() == 1) {
      keys = Collections.singleton(list.get(0));
    } else {
      keys = Collections.unmodifiableSet(new HashSet(list));
    }

    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonComponent.appModule), keys, new ViewModelComponentBuilder(this.singletonComponent, this.activityRetainedComponent));
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    // The fragment passed to fragment is ignored. Each build makes a new FragmentComponent tied to
    // this activity component.
    return new FragmentComponentBuilder() {
      @Override
      public FragmentComponentBuilder fragment(Fragment fragment) {
        return this;
      }

      @Override
      public dagger.hilt.android.components.FragmentComponent build() {
        return new FragmentComponent(self);
      }
    };
  }
}
