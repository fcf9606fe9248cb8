/*
 * Hosts the home screen: a tabbed pager with one page per kana category, and toolbar icons wired
 * to click and long-click handlers. The outer fragment binds HomeViewModel and MainViewModel to
 * its layout, sets up the pager and tabs, and follows the configuration LiveData. Each
 * HomeCategoryFragment page takes HomeViewModel from its parent fragment's store, shows its
 * category's kana in a grid, and refreshes through KanaListUpdater when kanaMap changes.
 */
package com.draronix.kanalite.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentViewModelProducer;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.draronix.kanalite.ui.MainViewModel;

import app.ui2.HiltFragmentBase;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;

import app.databinding.HomeBinding;
import app.databinding.HomeBindingImpl;
import app.databinding.RecyclerBinding;

import homepages.CategoryPagerAdapter;
import homepages.CategoryTabConfigurator;
import homepages.HomeClickListener;
import homepages.HomeLongClickListener;

import app.kana.model.Category;

import kotlin.jvm.internal.Reflection;

import app.ui.binding.OwnerCreationExtrasProducer;
import app.ui.binding.LiveDataObserver;
import app.ui.binding.OwnerViewModelStoreProducer;
import app.ui.binding.OwnerViewModelFactoryProducer;
import app.ui.binding.ViewModelStoreOwnerProducer;

import app.store.ActivityCreationExtrasProducer;

import app.model.Callback;
import app.kana.model.Companion;

import com.google.android.material.tabs.TabLayoutMediator;

public final class HomeFragment extends HiltFragmentBase {
   public boolean attached;
   public HomeBinding binding;
   public final Lazy homeViewModel$delegate;
   public final Lazy mainViewModel$delegate;

   public HomeFragment() {
      super(1);
      FragmentViewModelProducer ownerSource = new FragmentViewModelProducer(21, this);
      Lazy ownerLazy = LazyKt.lazy(new ViewModelStoreOwnerProducer(ownerSource, 7));
      this.homeViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HomeViewModel.class), new OwnerViewModelStoreProducer(ownerLazy, 7), new OwnerViewModelFactoryProducer(this, ownerLazy, 7), new OwnerCreationExtrasProducer(ownerLazy, 7));
      this.mainViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), new FragmentViewModelProducer(19, this), new FragmentViewModelProducer(20, this), new ActivityCreationExtrasProducer(this, 7));
   }

   public final MainViewModel getMainViewModel() {
      return (MainViewModel) this.mainViewModel$delegate.getValue();
   }

   @Override
   public final void onCreate(Bundle savedState) {
      super.onCreate(savedState);
   }

   // Inflates the home layout and keeps its binding
   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // attachToRoot is false because the fragment manager adds the returned root to the container
      // itself.
      HomeBinding inflate = DataBindingUtil.inflate(inflater, com.myapps.hiragana.R.layout.fragment_home, container, false);
      this.binding = inflate;
      return inflate.getRoot();
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      HomeBinding _binding = this.binding;
      HomeViewModel homeViewModel = (HomeViewModel) this.homeViewModel$delegate.getValue();
      // Writing the viewModel field alone changes nothing on screen; the dirty flag, the property
      // notification and requestRebind make the binding re-evaluate its expressions against the
      // new view model.
      HomeBindingImpl bindingImpl = (HomeBindingImpl) _binding;
      bindingImpl.viewModel = homeViewModel;
      // The flag word is changed under the binding's own monitor, the same lock the rebind uses
      // when it reads and clears the flags.
      synchronized (bindingImpl) {
         bindingImpl.mDirtyFlags |= 0x40L;
      }
      bindingImpl.notifyPropertyChanged(1);
      bindingImpl.requestRebind();
      _binding.setMainViewModel(this.getMainViewModel());
      // With a lifecycle owner set, LiveData used in the layout's expressions is observed and
      // updates the views until the view lifecycle ends.
      _binding.setLifecycleOwner(this.getViewLifecycleOwner());
      // Keeps every page other than the current one alive offscreen: with three categories the
      // limit is 2, so all three pages stay built. ViewPager2 rejects a limit of 0, so this needs
      // at least two categories.
      int pageLimit = Category.Companion.getCount() - 1;
      ViewPager2 viewPager = _binding.viewPager;
      viewPager.setOffscreenPageLimit(pageLimit);
      viewPager.setAdapter(new CategoryPagerAdapter(this));
      viewPager.registerOnPageChangeCallback(new androidx.viewpager2.adapter.HomePageChangeCallback(2, this));
      // Links the tab layout to the pager
      // A mediator may be attached only once.
      // Page changes move the tab indicator, and tab selection moves the pager, so the two stay in
      // step in both directions.
      // Rebuilds the tabs whenever the adapter's data changes.
      new TabLayoutMediator(_binding.tabLayout, viewPager, new CategoryTabConfigurator()).attach();
      // The handler index picks the action. Click and long-click indices are separate sets, so
      // index 2 on setupIcon means one thing for a click and another for a long click.
      _binding.storeIcon.setOnClickListener(new HomeClickListener(this, 0));
      _binding.infoButton.setOnClickListener(new HomeClickListener(this, 1));
      _binding.modeIcon.setOnLongClickListener(new HomeLongClickListener(this, 0));
      _binding.inputModeIcon.setOnLongClickListener(new HomeLongClickListener(this, 1));
      View setupIcon = _binding.setupIcon;
      setupIcon.setOnLongClickListener(new HomeLongClickListener(this, 2));
      View startIcon = _binding.startIcon;
      startIcon.setOnLongClickListener(new HomeLongClickListener(this, 3));
      setupIcon.setOnClickListener(new HomeClickListener(this, 2));
      startIcon.setOnClickListener(new HomeClickListener(this, 3));
      // Tied to the view lifecycle rather than the fragment, so the observer is dropped in
      // onDestroyView and a recreated view does not stack a second observer.
      this.getMainViewModel().configuration.observe(this.getViewLifecycleOwner(), new LiveDataObserver(5, new Callback(4, this)));
   }

   /**
    * One pager page, whose category comes from the category_id argument; it shows the shared kana
    * map instead of loading kana itself.
    */
   public static final class HomeCategoryFragment extends Fragment {
      public HomeKanaAdapter kanaAdapter;
      public final Lazy homeViewModel$delegate;
      public RecyclerBinding binding;

      public HomeCategoryFragment() {
         CategoryFragmentProvider ownerProvider = new CategoryFragmentProvider(this);
         Lazy ownerLazy = LazyKt.lazy(new ViewModelStoreOwnerProducer(ownerProvider, 6));
         // The owner is requireParentFragment(), so every page under the same parent gets one
         // HomeViewModel from that parent's ViewModelStore; if there is no parent when getValue()
         // first runs, requireParentFragment throws IllegalStateException.
         this.homeViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HomeViewModel.class), new OwnerViewModelStoreProducer(ownerLazy, 6), new OwnerViewModelFactoryProducer(this, ownerLazy, 6), new OwnerCreationExtrasProducer(ownerLazy, 6));
      }

      @Override
      public final void onCreate(Bundle savedState) {
         super.onCreate(savedState);
         // The result is not kept, and onViewCreated reads the argument again. requireArguments()
         // throws IllegalStateException if the page was created without arguments.
         Companion.categoryFromId(this.requireArguments().getInt("category_id"));
      }

      // Inflates the category layout and keeps its binding
      @Override
      public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         RecyclerBinding inflate = DataBindingUtil.inflate(inflater,
            com.myapps.hiragana.R.layout.fragment_home_category,
            container,
            false
         );
         this.binding = inflate;
         return inflate.getRoot();
      }

      @Override
      public final void onViewCreated(View view, Bundle savedInstanceState) {
         int categoryId = this.requireArguments().getInt("category_id");
         Category category = Companion.categoryFromId(categoryId);
         Lazy viewModelLazy = this.homeViewModel$delegate;
         HomeViewModel viewModel = (HomeViewModel) viewModelLazy.getValue();
         LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
         // Stored in the field because KanaListUpdater reaches the adapter through the fragment;
         // it must be assigned before the kanaMap observer below is registered.
         HomeKanaAdapter adapter = this.kanaAdapter = new HomeKanaAdapter(viewModel, lifecycleOwner);
         RecyclerView rv = this.binding.recyclerView;
         rv.setAdapter(adapter);
         int kanaPerRow;
         // Columns by category ordinal: ordinals 0 and 1 get 5 per row, ordinal 2 gets 3, and any
         // other ordinal throws NoWhenBranchMatchedException.
         switch (category.ordinal()) {
            case 0:
            case 1:
               kanaPerRow = 5;
               break;
            case 2:
               kanaPerRow = 3;
               break;
            default:
               throw new NoWhenBranchMatchedException();
         }

         rv.getContext();
         rv.setLayoutManager(new GridLayoutManager(rv.getContext(), kanaPerRow));
         // The toolbar height less the small spacing, e.g. 56 px minus 4 px gives a bottom padding
         // of 52 px.
         int bottomPadding = rv.getResources().getDimensionPixelSize(com.myapps.hiragana.R.dimen.home_bottom_toolbar_height)
            - this.getResources().getDimensionPixelSize(com.myapps.hiragana.R.dimen.spacing_extra_small);
         // Only the bottom edge changes, and the other three paddings are read back and kept. The
         // kanaMap observer is registered last, after the adapter and layout manager exist.
         rv.setPadding(
            rv.getPaddingLeft(),
            rv.getPaddingTop(),
            rv.getPaddingRight(),
            bottomPadding
         );
         ((HomeViewModel) viewModelLazy.getValue())
            .kanaMap
            .observe(this.getViewLifecycleOwner(), new LiveDataObserver(6, new KanaListUpdater(category, this)));
      }
   }
}
