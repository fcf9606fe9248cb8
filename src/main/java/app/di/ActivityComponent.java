package app.di;

import app.fragments.FragmentComponentContract;
import app.viewmodel.ActivityComponentContract;

/**
 * Holds only the view model factory component it was built with.
 */
public final class ActivityComponent implements s1.i_2, t1.e_2, u1.h_2, v1.b_2, FragmentComponentContract, ActivityComponentContract, c3.a_2 {
  public final ViewModelFactoryComponent viewModelFactoryComponent;

  public ActivityComponent(ViewModelFactoryComponent viewModelFactoryComponent) {
    this.viewModelFactoryComponent = viewModelFactoryComponent;
  }
}
