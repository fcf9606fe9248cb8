/*
 * Observer body for one category page: it takes that page's list out of the published kana map,
 * gives it to the page's adapter and redraws every item.
 */
package com.draronix.kanalite.ui.home;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Map;

import app.kana.model.Category;

import kotlin.jvm.internal.Lambda;

public final class KanaListUpdater extends Lambda implements Function1 {
   public final Category category;
   public final HomeFragment.HomeCategoryFragment fragment;

   public KanaListUpdater(Category category, HomeFragment.HomeCategoryFragment fragment) {
      super(1);
      this.category = category;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object map) {
      List kanaList = (List) ((Map) map).get(this.category);
      Unit unit = Unit.INSTANCE;
      Unit updated = null;
      if (kanaList != null) {
         HomeKanaAdapter adapter = this.fragment.kanaAdapter;
         // kanaAdapter is assigned in onViewCreated before this observer is registered, so it is
         // already set whenever a map is delivered.
         adapter.items = kanaList;
         adapter.notifyDataSetChanged();
         updated = unit;
      }

      // Fails when the map holds no list for this category
      updated.getClass();
      return unit;
   }
}
