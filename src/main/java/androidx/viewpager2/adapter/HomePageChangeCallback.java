package androidx.viewpager2.adapter;

import androidx.viewpager2.widget.ViewPager2;

import com.draronix.kanalite.ui.MainViewModel;
import com.draronix.kanalite.ui.home.HomeFragment;

import app.kana.model.Category;
import app.kana.model.Configuration;

/**
 * Page-change callbacks; index 2 makes the home pager's page the category of the configuration.
 */
public final class HomePageChangeCallback extends ViewPager2.OnPageChangeCallback {
   public final int index;
   public final Object target;

   public HomePageChangeCallback(int index, Object target) {
      this.index = index;
      this.target = target;
   }

   @Override
   public final void onPageSelected(int position) {
      switch (this.index) {
         default:
            MainViewModel mainViewModel = ((HomeFragment) this.target).getMainViewModel();
            Configuration configuration = (Configuration) mainViewModel.configuration.getValue();
            // Only a new category is set, so the configuration's observers do not run again for
            // the page they just selected.
            if (configuration != null && configuration.category != Category.values()[position]) {
               mainViewModel.selectConfiguration(Category.values()[position], configuration.inputMode);
            }
      }
   }
}
