package com.draronix.kanalite.ui.home;

import androidx.fragment.app.f1_2;

import com.myapps.hiragana.R;

import app.sheet.ListAdapterBase;

/**
 * Grid adapter for one category page; every view type uses the same kana item layout.
 */
public final class HomeKanaAdapter extends ListAdapterBase {
   public HomeKanaAdapter(HomeViewModel viewModel, f1_2 lifecycleOwner) {
      super(viewModel, null, lifecycleOwner);
   }

   @Override
   public final int getItemLayout(int viewType) {
      return R.layout.item_home_category_kana;
   }
}
