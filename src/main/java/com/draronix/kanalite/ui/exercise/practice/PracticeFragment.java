package com.draronix.kanalite.ui.exercise.practice;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelProducer;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.draronix.kanalite.ui.MainViewModel;
import com.myapps.hiragana.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import java.util.List;

import app.databinding.TaskProgressBinding;
import app.databinding.MultipleChoiceBinding;
import app.databinding.PracticeProgressBinding;
import app.databinding.KanaKeyboardBinding;
import app.databinding.ToolbarProgressBinding;

import app.kana.model.Configuration;
import app.kana.model.InputMode;
import app.kana.model.Options;
import app.kana.model.PracticeSession;
import app.kana.model.Progress;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.animation.AnswerAnimationCallbacks;
import app.animation.FeedbackAnimator;

import app.ui.binding.OwnerCreationExtrasProducer;
import ui.PracticeFragmentInjector;
import app.ui.binding.LiveDataObserver;
import app.ui.binding.OwnerViewModelStoreProducer;
import app.ui.binding.PracticeClickListener;
import app.ui.binding.ViewInflateListener;
import app.ui.binding.OwnerViewModelFactoryProducer;
import app.ui.binding.ViewModelStoreOwnerProducer;

import app.model.Callback;

import app.store.ActivityCreationExtrasProducer;

/**
 * Runs a practice session: inflates the answer layout for the selected input mode and plays
 * the feedback animations.
 */
public final class PracticeFragment extends Fragment implements AnswerAnimationCallbacks, GeneratedComponentManager {
    /**
     * Resolved lazily. onCreate reads the session state from it, and onViewCreated binds it to the layout.
     */
    public final ViewModelLazy practiceViewModel;
    public final ViewModelLazy mainViewModel;

    public ToolbarProgressBinding binding;
    public KanaKeyboardBinding keyboardEntryBinding;
    public FeedbackAnimator animator;
    public MultipleChoiceBinding multipleChoiceBinding;
    public TextView[] choiceViews;

    public PracticeFragment() {
        super();
        FragmentViewModelProducer ownerProducer = new FragmentViewModelProducer(5, this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProducer(ownerProducer, 0));
        this.practiceViewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(PracticeViewModel.class),
                new OwnerViewModelStoreProducer(ownerLazy, 0),
                new OwnerViewModelFactoryProducer(this, ownerLazy, 0),
                new OwnerCreationExtrasProducer(ownerLazy, 0));

        this.mainViewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(MainViewModel.class),
                new FragmentViewModelProducer(3, this),
                new FragmentViewModelProducer(4, this),
                new ActivityCreationExtrasProducer(this, 1));
    }

    /**
     * Builds the Hilt context before injecting. The injected flag keeps injection to one run
     * even when both onAttach overloads are called.
     */
    @Override public final void onAttach(Context context) {
        super.onAttach(context);
        ensureHiltContext();
        if (injected) return;

        injected = true;
        ((PracticeFragmentInjector) generatedComponent()).getClass();
    }

    /**
     * The check passes on the first attach, or when the existing Hilt context was built for
     * this same activity.
     */
    @Override public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Preconditions.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureHiltContext();
        if (!injected) {
            injected = true;
            ((PracticeFragmentInjector) generatedComponent()).getClass();
        }
    }

    /**
     * Starts a fresh PracticeSession every time the fragment is created, overwriting the fields
     * the view model kept. MainViewModel.configuration must already hold a Configuration, and the
     * settings loader's settingsByConfig must hold an entry for it.
     */
    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PracticeViewModel viewModel = getPracticeViewModel();
        Object state = ((MainViewModel) mainViewModel.getValue()).configuration.getValue();
        Intrinsics.checkNotNull(state);
        Configuration configuration = (Configuration) state;

        viewModel.configuration = configuration;

        List kanaList = viewModel.kanaRepository.getKanaByCategory(configuration.category);
        Object saved = viewModel.settingsLoader.settingsByConfig.get(configuration);
        Intrinsics.checkNotNull(saved);
        Pair snapshot = (Pair) saved;

        Options option = (Options) snapshot.getFirst();
        Progress progress = (Progress) snapshot.getSecond();

        // The configuration and options are stored before the session is built, because the
        // session receives this view model as its target.
        viewModel.options = option;
        PracticeSession practice = new PracticeSession(configuration, kanaList, option, progress, viewModel);
        // Until updateChoices returns, viewModel.practice still holds the previous session or null.
        // It is only replaced afterwards.
        practice.updateChoices();
        viewModel.practice = practice;
    }

    /**
     * Inflates without attaching to the container, since the fragment attaches the returned root
     * itself. binding stays set for onViewCreated and the later lookups.
     */
    @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ToolbarProgressBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_practice, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, container, false)");
        binding = inflated;
        View root = inflated.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);

        // Views inflated by this fragment get the fragment's component context
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * Order matters here. The inflate listener is stored before the stub is inflated, and the
     * animator is built only after inflation, so it reads multipleChoiceBinding and keyboardEntryBinding as they
     * stand once the answer layout exists.
     */
    @Override public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        Object value = ((MainViewModel) mainViewModel.getValue()).configuration.getValue();
        Intrinsics.checkNotNull(value);
        InputMode inputMode = ((Configuration) value).inputMode;

        ToolbarProgressBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        PracticeViewModel viewModel = getPracticeViewModel();
        PracticeProgressBinding progressBinding = (PracticeProgressBinding) binding;
        // The view model is assigned to the field directly, so its dirty bit is set by hand before
        // rebinding.
        progressBinding.viewModel = viewModel;
        synchronized (progressBinding) {
            progressBinding.dirtyFlags |= 0x20L;
        }
        progressBinding.notifyPropertyChanged(1);
        progressBinding.requestRebind();

        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.navigationButton.setOnClickListener(new PracticeClickListener(this, 0));
        ViewStubProxy stubProxy = binding.inputModeViewStub;
        ViewInflateListener inflateListener = new ViewInflateListener(stubProxy, inputMode, this, binding, 0);
        ViewStub stub = stubProxy.getViewStub();
        // A null stub means nothing is inflated in this method and no listener is stored.
        if (stub != null) {
            stubProxy.setOnInflateListener(inflateListener);
        }
        // Inflates the answer layout that fits the input mode
        if (stub != null) {
            // Ordinal 0 selects the multiple-choice layout and ordinal 1 the keyboard layout. Any
            // other ordinal keeps the stub's declared layout, and that layout is still inflated.
            int ordinal = inputMode.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    stub.setInflatedId(R.id.keyboard_entry_layout);
                    stub.setLayoutResource(R.layout.layout_any_keyboard_entry);
                }
            } else {
                stub.setInflatedId(R.id.multiple_choice_layout);
                stub.setLayoutResource(R.layout.layout_any_multiple_choice);
            }
            stub.inflate();
        }

        // Feedback animations for the question and the answer views
        final Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        ToolbarProgressBinding questionBinding = this.binding;
        if (questionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final TextView question = questionBinding.questionText;
        Intrinsics.checkNotNullExpressionValue(question, "binding.question");
        ToolbarProgressBinding starsBinding = this.binding;
        if (starsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final TaskProgressBinding pointViews = starsBinding.taskProgress;

        animator = new FeedbackAnimator(resources, question, multipleChoiceBinding, keyboardEntryBinding, pointViews, this);
        getPracticeViewModel().answerState
                .observe(getViewLifecycleOwner(), new LiveDataObserver(0, new Callback(1, this)));
    }

    public ContextWrapper hiltContext;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public volatile FragmentComponentManager componentManager;

    /**
     * Creates the wrapper only once. disableGetContextFix stays false, so getContext() returns null
     * while the fragment has no base context.
     */
    public final void ensureHiltContext() {
        if (hiltContext == null) {
            this.hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = false;
        }
    }

    public boolean disableGetContextFix = false;

    /**
     * Returns null only when there is no base context and the get-context fix is not disabled.
     * Otherwise callers always get the component wrapper, not the base context.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureHiltContext();
        return hiltContext;
    }

    @Override public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking. The field is volatile so another thread never sees a partly built
     * manager.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Requires onViewCreated to have built the animator; before that, this callback ends in an exception.
     */
    @Override public final void onAnswerRevealEnd() {
        FeedbackAnimator animator = this.animator;
        if (animator != null) {
            animator.dismissSet.start();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("animator");
            throw null;
        }
    }

    /**
     * Ends the same way as onAnswerRevealEnd, by starting the answer animation.
     */
    @Override public final void onBounceEnd() {
        FeedbackAnimator animator = this.animator;
        if (animator != null) {
            animator.dismissSet.start();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("animator");
            throw null;
        }
    }

    /**
     * Re-opens input once the next question is shown. Until then the view model ignores taps,
     * typing and submits.
     */
    @Override public final void onQuestionSwapped() {
        getPracticeViewModel().inputEnabled = true;
    }

    /**
     * Moving to the next question happens only after the dismiss animation ends.
     */
    @Override public final void onDismissEnd() {
        PracticeSession practice = getPracticeViewModel().practice;
        if (practice == null) {
            Intrinsics.throwUninitializedPropertyAccessException("practice");
            throw null;
        }
        practice.updateChoices();
    }

    public final PracticeViewModel getPracticeViewModel() {
        return (PracticeViewModel)practiceViewModel.getValue();
    }
}
