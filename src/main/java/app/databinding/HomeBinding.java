/*
 * Base binding for the home screen. The constructor receives fifteen views in a fixed order and
 * stores each in the final field of the same name, so a subclass must pass them in exactly that
 * order. Two view model fields are public and mutable, and setMainViewModel is left abstract. Five
 * local-field slots are reserved in ViewDataBinding for observables an implementation registers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.store.ExerciseViewModel;
import com.draronix.kanalite.ui.home.HomeViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class HomeBinding extends ViewDataBinding {

  public HomeBinding(Object _bindingComponent, View _root, ImageView storeIcon,
      ImageView infoButton, ImageView modeIcon, View badgeBackground, View multipleChoiceIndicator,
      View keyboardIndicator, TextView badgeText, ImageView startIcon, TextView counterText,
      View practiceIndicator, TextView progressText, ImageView setupIcon, ImageView inputModeIcon, TabLayout tabLayout,
      ViewPager2 viewPager) {
    // Five local-field slots let an implementation register up to five observables with
    // updateLiveDataRegistration; the ids it uses must stay below five.
    super(_bindingComponent, _root, 5);
    this.storeIcon = storeIcon;
    this.infoButton = infoButton;
    this.modeIcon = modeIcon;
    this.badgeBackground = badgeBackground;
    this.multipleChoiceIndicator = multipleChoiceIndicator;
    this.keyboardIndicator = keyboardIndicator;
    this.badgeText = badgeText;
    this.startIcon = startIcon;
    this.counterText = counterText;
    this.practiceIndicator = practiceIndicator;
    this.progressText = progressText;
    this.setupIcon = setupIcon;
    this.inputModeIcon = inputModeIcon;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public final ImageView storeIcon;

  public final ImageView infoButton;

  public final ImageView modeIcon;

  public final View badgeBackground;

  public final View multipleChoiceIndicator;

  public final View keyboardIndicator;

  public final TextView badgeText;

  public final ImageView startIcon;

  public final TextView counterText;

  public final View practiceIndicator;

  public final TextView progressText;

  public final ImageView setupIcon;

  public final ImageView inputModeIcon;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  /**
   * Public and not final; nothing in this class assigns it, so it stays null unless set from
   * outside.
   */
  public HomeViewModel viewModel;

  public ExerciseViewModel mainViewModel;

  /**
   * Abstract, so callers can set the mainViewModel through the base type.
   */
  public abstract void setMainViewModel(ExerciseViewModel mainViewModel);
}
