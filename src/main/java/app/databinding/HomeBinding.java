package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.store.ExerciseViewModel;
import com.draronix.kanalite.ui.home.HomeViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Base binding for the home screen; it passes 5 as the local field count.
 */
public abstract class HomeBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Argument order must match the assignments below. Many parameters share a type, so swapped
   * arguments would still compile.
   */
  public HomeBinding(Object _bindingComponent, View _root, ImageView aboutIcon,
      ImageView historyIcon, ImageView homeIcon, View badgeContainer, View historyIndicator,
      View homeIndicator, TextView badge, ImageView notificationIcon, TextView counterText,
      View settingsIndicator, TextView title, ImageView helpIcon, ImageView settingsIcon, TabLayout tabs,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, 5);
    this.aboutIcon = aboutIcon;
    this.historyIcon = historyIcon;
    this.homeIcon = homeIcon;
    // Parameter and field names differ: badgeContainer goes to badgeView, badge to badgeText,
    // title to titleText, and tabs to tabLayout.
    this.badgeView = badgeContainer;
    this.historyIndicator = historyIndicator;
    this.homeIndicator = homeIndicator;
    this.badgeText = badge;
    this.notificationIcon = notificationIcon;
    this.counterText = counterText;
    this.settingsIndicator = settingsIndicator;
    this.titleText = title;
    this.helpIcon = helpIcon;
    this.settingsIcon = settingsIcon;
    this.tabLayout = tabs;
    this.viewPager = viewPager;
  }

  public final ImageView aboutIcon;

  public final ImageView historyIcon;

  public final ImageView homeIcon;

  public final View badgeView;

  public final View historyIndicator;

  public final View homeIndicator;

  public final TextView badgeText;

  public final ImageView notificationIcon;

  public final TextView counterText;

  public final View settingsIndicator;

  public final TextView titleText;

  public final ImageView helpIcon;

  public final ImageView settingsIcon;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  public HomeViewModel viewModel;

  public ExerciseViewModel item;

  /**
   * Abstract, so callers can set the item through the base type.
   */
  public abstract void setItem(ExerciseViewModel item);
}
