package homepages;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.kana.model.Category;

/**
 * Labels each tab with the name of the category on its page.
 */
public final class CategoryTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
   @Override
   public final void onConfigureTab(TabLayout.Tab tab, int position) {
      tab.setText(Category.values()[position].labelRes);
   }
}
