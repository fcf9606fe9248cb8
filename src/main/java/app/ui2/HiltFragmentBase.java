/*
 * Fragment base that lazily builds a Hilt component manager, wraps its context and injects once on
 * attach. Both onAttach overloads call ensureHiltContext and then injectIfNeeded, so hiltContext
 * exists before injection. The kind passed to the constructor selects which injector and fragment
 * type injection checks. getContext, the layout inflater and the default ViewModel factory all go
 * through Hilt wrappers.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.home.HomeFragmentInjector;

import com.draronix.kanalite.ui.exercise.quiz.QuizFragment;
import com.draronix.kanalite.ui.home.HomeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Shared Hilt base: a kind of 0 injects a QuizFragment, any other kind a HomeFragment.
 */
public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager<Object> {

    public final Object componentLock = new Object();

    /**
     * Volatile, so the unsynchronised first null check in lazyComponentManager sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;

    public ContextWrapper hiltContext;

    public boolean injectionDone = false;

    public boolean disableGetContextFix;

    public final int fragmentKind;

    public HiltFragmentBase(int fragmentKind) {

        this.fragmentKind = fragmentKind;
    }

    private FragmentComponentManager lazyComponentManager() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                // Checked again under the lock, so two threads that both pass the first check
                // create only one manager.
                if (generatedComponentManager == null)
                    generatedComponentManager = new FragmentComponentManager(this);
            }
        }
        return generatedComponentManager;
    }

    public final FragmentComponentManager getGeneratedComponentManager() {
        return lazyComponentManager();
    }

    @Override
    public final void onAttach(Activity activity) {

        super.onAttach(activity);
        // A second attach must come from the same activity the existing wrapper was built for;
        // otherwise checkState throws.
        Preconditions.checkState(hiltContext == null
                || FragmentComponentManager.findActivity(hiltContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureHiltContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {

        super.onAttach(context);
        ensureHiltContext();
        injectIfNeeded();
    }

    public final void ensureHiltContext() {
        if (hiltContext == null) {
            // The wrapper is built once and reused. hilt-android 2.38.1 has no flag that keeps
            // the wrapper before attach, so disableGetContextFix stays false.
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = false;
        }
    }

    public final void injectIfNeeded() {
        if (!injectionDone) {
            // The flag is set before the casts, so even a failing cast leaves injection marked
            // done and later attaches skip it.
            injectionDone = true;
            // the injectors have nothing to set; only the component and fragment types are checked
            if (fragmentKind == 0) {
                // The casts throw ClassCastException if the component or this fragment is not the
                // type that the kind expects.
                QuizFragmentInjector injector = (QuizFragmentInjector) generatedComponent();
                QuizFragment fragment = (QuizFragment) this;
                injector.getClass();
            } else {
                HomeFragmentInjector injector = (HomeFragmentInjector) generatedComponent();
                HomeFragment fragment = (HomeFragment) this;
                injector.getClass();
            }
        }
    }

    @Override
    @NonNull
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call builds a fresh wrapper around the base inflater rather than reusing
        // hiltContext.
        return baseInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Nullable
    @Override
    public final Context getContext() {
        // Before attach super.getContext() is null, so this returns null while
        // disableGetContextFix is false.
        if (super.getContext() == null && !disableGetContextFix)
            return null;
        // After attach, every call returns the same wrapper.
        ensureHiltContext();
        return hiltContext;
    }

    @Override
    public final Object generatedComponent() {
        return getGeneratedComponentManager().generatedComponent();
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        // Hilt's fragment factory wraps the default factory from the superclass.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
