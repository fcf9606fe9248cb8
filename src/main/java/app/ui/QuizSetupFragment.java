/*
 * Shows the quiz setup sheet and binds it to two lazily created view models: a QuizSetupViewModel
 * and the shared MainViewModel. Neither is looked up until onViewCreated reads it, which comes
 * after onCreateView has stored the inflated binding. The QuizSetupViewModel's owner is computed
 * once through a kotlin Lazy and shared by its store, factory and extras producers. The Hilt
 * component is built on first request under a lock. The default factory wraps the superclass's, so
 * Hilt-built view models can be created.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelProducer;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.QuizSetupBinding;


import app.store.ActivityCreationExtrasProducer;

import app.ui.binding.OwnerCreationExtrasProducer;
import app.ui.binding.OwnerViewModelStoreProducer;
import app.ui.binding.OwnerViewModelFactoryProducer;
import app.ui.binding.ViewModelStoreOwnerProducer;

import com.draronix.kanalite.ui.MainViewModel;
import com.draronix.kanalite.ui.exercise.quiz.setup.QuizSetupViewModel;
import app.sheet.ExpandedBottomSheetDialogFragment;
import com.myapps.hiragana.R;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

/**
 * Quiz setup sheet: each category's best performance per input mode, and the icon that starts the
 * quiz.
 */
public final class QuizSetupFragment extends ExpandedBottomSheetDialogFragment implements GeneratedComponentManager {
    public static final int defaultIndex = 0;
    /**
     * Null until onCreateView runs, so onViewCreated must follow it.
     */
    public QuizSetupBinding binding;
    /**
     * Volatile so the double-checked read in generatedComponent sees a fully built manager without
     * taking the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public final ViewModelLazy setupViewModel;
    /**
     * Resolved on the first getValue: the store comes from producer kind 16, the factory from kind
     * 17 and the creation extras from ActivityCreationExtrasProducer kind 6.
     */
    public final ViewModelLazy mainViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), new FragmentViewModelProducer(16, this), new FragmentViewModelProducer(17, this), new ActivityCreationExtrasProducer(this, 6));

    public QuizSetupFragment() {
        // Supplies the owner whose store will hold the setup view model.
        final FragmentViewModelProducer ownerProducer = new FragmentViewModelProducer(18, this);
        // The Lazy computes the owner once, so the store, factory and extras producers below all
        // use the same instance.
        final Lazy lazy = LazyKt.lazy(new ViewModelStoreOwnerProducer(ownerProducer, 5));
        this.setupViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(QuizSetupViewModel.class), new OwnerViewModelStoreProducer(lazy, 5), new OwnerViewModelFactoryProducer(this, lazy, 5), new OwnerCreationExtrasProducer(lazy, 5));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        // Not attached to the parent here, because the dialog fragment adds the returned root
        // itself.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_quiz_setup_dialog, group, false);
        return this.binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        QuizSetupBinding quizSetupBinding = this.binding;
        // The first getValue creates or fetches the view model, so this call needs the fragment
        // attached.
        quizSetupBinding.setVariable(1, this.setupViewModel.getValue());
        quizSetupBinding.setExerciseViewModel((MainViewModel) this.mainViewModel.getValue());
        // Uses the view's lifecycle, so bound LiveData stops updating once the view is destroyed,
        // even while the fragment lives on.
        quizSetupBinding.setLifecycleOwner(getViewLifecycleOwner());
        // The icon runs ClickHandler action 2: the quiz when purchased, the store otherwise.
        quizSetupBinding.startButton.setOnClickListener(new ClickHandler(2, this));
    }

    @Override
    public final Object generatedComponent() {
        // Checked once without the lock for speed, then again inside it, so concurrent callers
        // create only one manager.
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
        // Wraps the superclass factory, so Hilt can build the view models that the lazies above
        // request.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
