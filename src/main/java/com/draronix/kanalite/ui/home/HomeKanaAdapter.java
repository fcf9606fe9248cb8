/*
 * Grid adapter for the home kana pages; it hands the view model and lifecycle owner to
 * ListAdapterBase and uses one item layout for every view type.
 */
package com.draronix.kanalite.ui.home;

import androidx.lifecycle.LifecycleOwner;

import com.myapps.hiragana.R;

import app.sheet.ListAdapterBase;

public final class HomeKanaAdapter extends ListAdapterBase {
   public HomeKanaAdapter(HomeViewModel viewModel, LifecycleOwner lifecycleOwner) {
      super(viewModel, null, lifecycleOwner);
   }

   @Override
   public final int getItemLayout(int viewType) {
      return R.layout.item_home_category_kana;
   }
}
