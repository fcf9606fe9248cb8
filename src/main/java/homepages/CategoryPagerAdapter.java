package homepages;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.draronix.kanalite.ui.home.HomeFragment;

import app.kana.model.Category;

/**
 * One page per category, in the order of Category; each page gets its category's id under
 * "category_id".
 */
public final class CategoryPagerAdapter extends FragmentStateAdapter {
   public CategoryPagerAdapter(HomeFragment fragment) {
      super(fragment);
   }

   @Override
   public final int getItemCount() {
      return Category.Companion.getCount();
   }

   @Override
   public final Fragment createFragment(int position) {
      HomeFragment.HomeCategoryFragment page = new HomeFragment.HomeCategoryFragment();
      Bundle args = new Bundle();
      args.putInt("category_id", Category.values()[position].id);
      page.setArguments(args);
      return page;
   }
}
