package app.di;

import androidx.appcompat.widget.a0_2;

import app.state.MessageState;
import app.store.StoreComponent;
import app.viewmodel.ViewModelComponentContract;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ViewModelFactoryComponent implements StoreComponent, ViewModelComponentContract, dagger.hilt.android.internal.managers.h_2, c3.a_2 {
  public final ViewModelFactoryComponent self = this;
  public final SingletonComponent singletonComponent;
  public final ActivityRetainedComponent activityRetainedComponent;

  public ViewModelFactoryComponent(
      SingletonComponent singletonComponent,
      ActivityRetainedComponent activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  /**
   * The key set holds the six view model class names that ViewModelProviderSwitch can build, cases
   * 0 to 5.
   */
  public final a0_2 createViewModelFactory() {
    ArrayList list = new ArrayList(6);
    list.add("com.draronix.kanalite.ui.home.HomeViewModel");
    list.add("com.draronix.kanalite.ui.MainViewModel");
    list.add("com.draronix.kanalite.ui.exercise.practice.setup.PracticeSetupViewModel");
    list.add("com.draronix.kanalite.ui.exercise.practice.PracticeViewModel");
    list.add("com.draronix.kanalite.ui.exercise.quiz.setup.QuizSetupViewModel");
    list.add("com.draronix.kanalite.ui.exercise.quiz.QuizViewModel");
    Set keys;
    // With six names only the last branch runs. Duplicate names would collapse in the HashSet.
    if (list.isEmpty()) {
      keys = Collections.emptySet();
    } else if (list.size() == 1) {
      keys = Collections.singleton(list.get(0));
    } else {
      keys = Collections.unmodifiableSet(new HashSet(list));
    }

    return new a0_2(keys, 13, new MessageState(this.singletonComponent, this.activityRetainedComponent));
  }
}
