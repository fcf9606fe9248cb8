package com.draronix.kanalite.ui.home;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Supplies the owner of the shared HomeViewModel
public final class CategoryFragmentProvider extends Lambda implements Function0 {
   /**
    * The page whose requireParentFragment() result serves as the view model owner.
    */
   public final HomeFragment.HomeCategoryFragment fragment;

   public CategoryFragmentProvider(HomeFragment.HomeCategoryFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   /**
    * Invoked through the lazy owner on first view model access, not at construction.
    */
   @Override
   public final Object invoke() {
      return this.fragment.requireParentFragment();
   }
}
