package com.draronix.kanalite.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.f1_2;
import androidx.fragment.app.g1_2;
import androidx.fragment.app.u_2;
import androidx.lifecycle.d1_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.draronix.kanalite.ui.MainViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import app.ui2.HiltFragmentBase;

import core.Lazy;

import app.databinding.HomeBinding;
import databinding.HomeBindingImpl;
import app.databinding.RecyclerBinding;

import delegates.ViewModelDelegates;

import homepages.CategoryPagerAdapter;
import homepages.CategoryTabConfigurator;
import homepages.HomeClickListener;
import homepages.HomeLongClickListener;

import app.kana.model.Category;

import lang.Reflection;

import observers.PagerDataObserver;

import app.ui.binding.CreationExtrasFactory;
import producers.FactoryProducer;
import producers.ObserverBridge;
import producers.OwnerProducer;
import producers.StoreProducer;

import scopes.ActivityExtrasProducer;

import app.model.Callback;
import shared.CategoryCompanion;

import tabs.PagerTabSelector;
import tabs.TabMediator;
import tabs.TabPageCallback;

/**
 * Home screen: one tab per category over a pager, with toolbar icons wired to click and long-click
 * handlers.
 */
public final class HomeFragment extends HiltFragmentBase {
   public static final int INITIAL_PAGE;
   public boolean attached;
   public HomeBinding binding;
   public final d1_2 homeViewModel$delegate;
   public final d1_2 mainViewModel$delegate;

   static {
      INITIAL_PAGE = 0;
   }

   public HomeFragment() {
      super(1);
      g1_2 ownerSource = new g1_2(21, this);
      // One lazy owner feeds the store, extras and factory producers, so all three resolve
      // HomeViewModel against the same owner.
      Lazy ownerLazy = ViewModelDelegates.lazy(new OwnerProducer(ownerSource, 7));
      this.homeViewModel$delegate = ViewModelDelegates.create(this, Reflection.a(HomeViewModel.class), new StoreProducer(ownerLazy, 7), new CreationExtrasFactory(ownerLazy, 7), new FactoryProducer(this, ownerLazy, 7));
      this.mainViewModel$delegate = ViewModelDelegates.create(this, Reflection.a(MainViewModel.class), new g1_2(19, this), new ActivityExtrasProducer(this, 7), new g1_2(20, this));
   }

   public final MainViewModel getMainViewModel() {
      return (MainViewModel) this.mainViewModel$delegate.getValue();
   }

   @Override
   public final void C(Bundle savedState) {
      super.C(savedState);
   }

   // Inflates the home layout and keeps its binding
   @Override
   public final View D(LayoutInflater inflater, ViewGroup container) {
      // attachToParent is false, so the inflater does not add the view to the container; the
      // fragment's root is returned instead.
      HomeBinding inflate = (HomeBinding) DataBindingUtil.inflate(inflater, com.myapps.hiragana.R.layout.fragment_home, container, false);
      this.binding = inflate;
      View root = inflate.e;
      return root;
   }

   @Override
   public final void E() {
      D = true;
   }

   @Override
   public final void F() {
      D = true;
   }

   /**
    * Runs once the view exists. It binds both view models first, then builds the pager and tabs,
    * then wires the icons.
    */
   @Override
   public final void N(View view) {
      HomeBinding _binding = this.binding;
      HomeViewModel homeViewModel = (HomeViewModel) this.homeViewModel$delegate.getValue();
      HomeBindingImpl bindingImpl = (HomeBindingImpl) _binding;
      bindingImpl.viewModel = homeViewModel;
      // Marks the view-model binding dirty under the binding's own lock before asking it to
      // rebind.
      synchronized (bindingImpl) {
         bindingImpl.dirtyFlags |= 0x40L;
      }
      bindingImpl.b(1);
      bindingImpl.n();
      _binding.setMainViewModel(this.getMainViewModel());
      _binding.setLifecycleOwner(this.s());
      // Keeps every page except the current one alive offscreen; for example, 3 categories give a
      // limit of 2, so swiping never recreates a page. With a single category the limit would be
      // 0, which ViewPager2 rejects.
      int pageLimit = Category.Companion.count() - 1;
      ViewPager2 viewPager = _binding.viewPager;
      viewPager.setOffscreenPageLimit(pageLimit);
      // The adapter must be set before the mediator below, which throws if the pager has none.
      viewPager.setAdapter(new CategoryPagerAdapter(this));
      androidx.viewpager2.adapter.b_2 pageCallback = new androidx.viewpager2.adapter.b_2(2, this);
      ((List) viewPager.c.b).add(pageCallback);
      CategoryTabConfigurator tabConfigurator = new CategoryTabConfigurator();
      TabLayout tabLayout = _binding.tabLayout;
      // Links the tab layout to the pager
      TabMediator mediator = new TabMediator(tabLayout, viewPager, tabConfigurator);
      // A mediator may be attached only once.
      if (mediator.attached) {
         throw new IllegalStateException("TabLayoutMediator is already attached");
      }
      if ((mediator.adapter = viewPager.getAdapter()) == null) {
         throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
      }
      mediator.attached = true;
      // Page changes move the tab indicator, and tab selection moves the pager, so the two stay in
      // step in both directions.
      TabPageCallback tabPageCallback = new TabPageCallback(tabLayout);
      ((List) viewPager.c.b).add(tabPageCallback);
      PagerTabSelector tabSelector = new PagerTabSelector(viewPager, true);
      ArrayList selectedListeners = tabLayout.L;
      // The contains check keeps the selector from being registered twice.
      if (!selectedListeners.contains(tabSelector)) {
         selectedListeners.add(tabSelector);
      }
      // Rebuilds the tabs whenever the adapter's data changes.
      PagerDataObserver dataObserver = new PagerDataObserver(2, mediator);
      mediator.adapter.a.registerObserver(dataObserver);
      // Tabs must exist before the indicator is placed on the pager's current item.
      mediator.populateTabs();
      tabLayout.h(viewPager.getCurrentItem(), 0.0F, true, true);
      // The handler index picks the action. Click and long-click indices are separate sets, so
      // index 2 on helpIcon means one thing for a click and another for a long click.
      _binding.aboutIcon.setOnClickListener(new HomeClickListener(this, 0));
      _binding.historyIcon.setOnClickListener(new HomeClickListener(this, 1));
      _binding.homeIcon.setOnLongClickListener(new HomeLongClickListener(this, 0));
      _binding.settingsIcon.setOnLongClickListener(new HomeLongClickListener(this, 1));
      View helpIcon = _binding.helpIcon;
      helpIcon.setOnLongClickListener(new HomeLongClickListener(this, 2));
      View notificationIcon = _binding.notificationIcon;
      notificationIcon.setOnLongClickListener(new HomeLongClickListener(this, 3));
      helpIcon.setOnClickListener(new HomeClickListener(this, 2));
      notificationIcon.setOnClickListener(new HomeClickListener(this, 3));
      this.getMainViewModel().homeEvents.observe(this.s(), new ObserverBridge(5, new Callback(4, this)));
   }

   /**
    * One pager page: a grid of the kana in the category whose id is stored in the arguments under
    * "category_id".
    */
   public static final class HomeCategoryFragment extends Fragment {
      public static final int INITIAL_PAGE;
      public HomeKanaAdapter kanaAdapter;
      public final d1_2 homeViewModel$delegate;
      public RecyclerBinding binding;

      static {
         INITIAL_PAGE = 0;
      }

      public HomeCategoryFragment() {
         CategoryFragmentProvider ownerProvider = new CategoryFragmentProvider(this);
         // The owner comes from CategoryFragmentProvider rather than this fragment, so several
         // pages can resolve the same HomeViewModel.
         Lazy ownerLazy = ViewModelDelegates.lazy(new OwnerProducer(ownerProvider, 6));
         this.homeViewModel$delegate = ViewModelDelegates.create(this, Reflection.a(HomeViewModel.class), new StoreProducer(ownerLazy, 6), new CreationExtrasFactory(ownerLazy, 6), new FactoryProducer(this, ownerLazy, 6));
      }

      @Override
      public final void C(Bundle savedState) {
         super.C(savedState);
         CategoryCompanion.fromId(this.R().getInt("category_id"));
      }

      // Inflates the category layout and keeps its binding
      @Override
      public final View D(LayoutInflater inflater, ViewGroup container) {
         RecyclerBinding inflate = (RecyclerBinding) DataBindingUtil.inflate(inflater,
            com.myapps.hiragana.R.layout.fragment_home_category,
            container,
            false
         );
         this.binding = inflate;
         View root = inflate.e;
         return root;
      }

      @Override
      public final void E() {
         D = true;
      }

      @Override
      public final void F() {
         D = true;
      }

      @Override
      public final void N(View view) {
         int categoryId = this.R().getInt("category_id");
         Category category = CategoryCompanion.fromId(categoryId);
         d1_2 viewModelLazy = this.homeViewModel$delegate;
         HomeViewModel viewModel = (HomeViewModel) viewModelLazy.getValue();
         f1_2 lifecycleOwner = this.s();
         // Kept in a field because KanaListUpdater reads it on every kanaMap update, so it must be
         // set before the observer below.
         HomeKanaAdapter adapter = this.kanaAdapter = new HomeKanaAdapter(viewModel, lifecycleOwner);
         RecyclerBinding _binding = this.binding;
         RecyclerView rv = _binding.recyclerView;
         rv.setAdapter(adapter);
         int kanaPerRow;
         // Columns per row are 5 for the first two categories and 3 for the third; any other
         // category throws.
         switch (category.ordinal()) {
            case 0:
            case 1:
               kanaPerRow = 5;
               break;
            case 2:
               kanaPerRow = 3;
               break;
            default:
               throw new u_2();
         }

         rv.getContext();
         rv.setLayoutManager(new GridLayoutManager(kanaPerRow));
         // Bottom padding leaves room for the bottom toolbar, minus a small spacing. For example,
         // a 56px toolbar with 4px spacing gives 52px.
         int bottomPadding = rv.getResources().getDimensionPixelSize(com.myapps.hiragana.R.dimen.home_bottom_toolbar_height)
            - this.r().getDimensionPixelSize(com.myapps.hiragana.R.dimen.spacing_extra_small);
         rv.setPadding(
            rv.getPaddingLeft(),
            rv.getPaddingTop(),
            rv.getPaddingRight(),
            bottomPadding
         );
         ((HomeViewModel) viewModelLazy.getValue())
            .kanaMap
            .observe(this.s(), new ObserverBridge(6, new KanaListUpdater(category, this)));
      }
   }
}
