/*
 * A bottom-sheet dialog for setting up a practice session, with Hilt injection built in.
 * onCreateView inflates the data binding. onViewCreated then attaches the setup and main view
 * models, fills a horizontal list through PracticeSetupAdapter, links the start button to
 * ClickHandler action 0 and observes the main configuration. The Hilt code shares three pieces of
 * state: a context wrapper that ensureHiltContext builds once, an injected flag set on the first
 * attach, and a component manager created on demand under componentLock. binding must be set by
 * onCreateView before onViewCreated reads it.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelProducer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PracticeSetupBinding;
import app.databinding.PracticeSetupBindingImpl;

import app.model.Callback;

import app.sheet.SpacingDecoration;

import app.store.ActivityCreationExtrasProducer;

import app.ui.binding.OwnerCreationExtrasProducer;
import app.ui.binding.LiveDataObserver;
import app.ui.binding.OwnerViewModelStoreProducer;
import app.ui.binding.OwnerViewModelFactoryProducer;
import app.ui.binding.ViewModelStoreOwnerProducer;

import com.draronix.kanalite.ui.MainViewModel;
import com.draronix.kanalite.ui.exercise.practice.setup.PracticeSetupViewModel;
import com.myapps.hiragana.R;

import app.sheet.ExpandedBottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class PracticeSetupFragment extends ExpandedBottomSheetDialogFragment implements GeneratedComponentManager {
    public PracticeSetupBinding binding;
    /**
     * Volatile so that the double-checked creation in generatedComponent makes a fully built
     * manager visible to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Makes injection run at most once across both onAttach overloads.
     */
    public boolean injected = false;
    public ContextWrapper hiltContext;
    /**
     * While false, getContext returns null once the base context is gone. ensureHiltContext sets
     * it false whenever it builds the wrapper.
     */
    public boolean disableGetContextFix;
    /**
     * Its store, factory and creation extras all come from one owner, found lazily through the
     * lazy built in the constructor.
     */
    public final ViewModelLazy setupViewModel;
    public final ViewModelLazy mainViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), new FragmentViewModelProducer(6, this), new FragmentViewModelProducer(7, this), new ActivityCreationExtrasProducer(this, 2));
    public PracticeSetupAdapter groupAdapter;

    public PracticeSetupFragment() {
        final FragmentViewModelProducer ownerProducer = new FragmentViewModelProducer(8, this);
        // NONE adds no locking when the owner is resolved on first use.
        final Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProducer(ownerProducer, 1));
        this.setupViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PracticeSetupViewModel.class), new OwnerViewModelStoreProducer(lazy, 1), new OwnerViewModelFactoryProducer(this, lazy, 1), new OwnerCreationExtrasProducer(lazy, 1));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = this.hiltContext;
        // A first attach, with no wrapper yet, passes this check. A later attach must be to the
        // same activity the existing wrapper belongs to, or checkState throws.
        boolean sameContext = context == null || FragmentComponentManager.findActivity(context) == activity;
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureHiltContext();
        // The cast to PracticeSetupFragmentInjector fails at once if the component has another
        // type. The flag keeps this from running again.
        if (!this.injected) {
            this.injected = true;
            ((PracticeSetupFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Does the same as the Activity overload, but without checking for the same activity.
        super.onAttach(context);
        ensureHiltContext();
        if (!this.injected) {
            this.injected = true;
            ((PracticeSetupFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        PracticeSetupBinding setupBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_practice_setup_dialog, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(setupBinding, "inflate(\n            inf\u2026          false\n        )");
        this.binding = setupBinding;
        View view = setupBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the Hilt context wrapper, so they see the same component as the
        // fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        PracticeSetupViewModel practiceSetupViewModel = (PracticeSetupViewModel) this.setupViewModel.getValue();
        MainViewModel mainViewModel = (MainViewModel) this.mainViewModel.getValue();
        // The view lifecycle owner ends at onDestroyView, not when the fragment itself is
        // destroyed.
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        this.groupAdapter = new PracticeSetupAdapter(practiceSetupViewModel, mainViewModel, lifecycleOwner);
        PracticeSetupBinding setupBinding = this.binding;
        // Set by onCreateView, which runs before this method. If it is still unset,
        // UninitializedPropertyAccessException is thrown.
        if (setupBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        PracticeSetupViewModel viewModel = (PracticeSetupViewModel) this.setupViewModel.getValue();
        PracticeSetupBindingImpl bindingImpl = (PracticeSetupBindingImpl) setupBinding;
        bindingImpl.viewModel = viewModel;
        // The dirty flag is set under the binding's own lock before notifyPropertyChanged(1) and
        // requestRebind() run.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 0x80L;
        }
        // After the view model is assigned and flagged, property 1 is announced and a rebind is
        // scheduled, so the views refresh from the new view model.
        bindingImpl.notifyPropertyChanged(1);
        bindingImpl.requestRebind();
        setupBinding.setMainViewModel((MainViewModel) this.mainViewModel.getValue());
        // The lifecycle owner lets LiveData expressions in the layout update while the view is
        // alive.
        setupBinding.setLifecycleOwner(getViewLifecycleOwner());
        PracticeSetupAdapter practiceSetupAdapter = this.groupAdapter;
        if (practiceSetupAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("groupAdapter");
            throw null;
        }
        RecyclerView recyclerView = setupBinding.recyclerView;
        recyclerView.setAdapter(practiceSetupAdapter);
        recyclerView.getContext();
        // Horizontal and not reversed, so the groups scroll sideways in list order.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        // The gap is read in pixels from spacing_small, so it follows the screen density.
        int spacing = getResources().getDimensionPixelSize(R.dimen.spacing_small);
        recyclerView.addItemDecoration(new SpacingDecoration(spacing));
        ClickHandler clickHandler = new ClickHandler(0, this);
        // The start button runs ClickHandler action 0, which saves the chosen options and opens the
        // practice screen.
        setupBinding.startButton.setOnClickListener(clickHandler);
        MutableLiveData configuration = ((MainViewModel) this.mainViewModel.getValue()).configuration;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Callback callback = new Callback(2, this);
        // The observer is bound to the view lifecycle and stops at onDestroyView. Each
        // configuration value goes through LiveDataObserver to Callback(2, this).
        configuration.observe(viewLifecycleOwner, new LiveDataObserver(1, callback));
    }

    public final void ensureHiltContext() {
        // The context wrapper is built once; later calls keep the first one and its disableGetContextFix
        // value.
        if (this.hiltContext == null) {
            // super.getContext() skips the override below, which would call back into this method.
            Context context = super.getContext();
            this.hiltContext = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = false;
        }
    }

    @Override
    public final Object generatedComponent() {
        // The check outside the lock avoids locking once the manager exists. The check inside the
        // lock stops two threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory through Hilt's DefaultViewModelFactories, which both
        // view-model lazies use through the fragment's default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        ContextWrapper context;
        // Returns null when the base context is gone, unless disableGetContextFix is set.
        // Otherwise it returns the Hilt wrapper, building it first if needed.
        if (super.getContext() == null && !this.disableGetContextFix) {
            context = null;
        } else {
            ensureHiltContext();
            context = this.hiltContext;
        }
        return context;
    }
}
