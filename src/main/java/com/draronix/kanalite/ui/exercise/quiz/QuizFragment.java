/*
 * Runs one kana quiz screen. onCreate builds a QuizSession from the Configuration held in
 * MainViewModel and stores it on the QuizViewModel. onCreateView and onViewCreated then bind the
 * layout, inflate the answer area for the chosen input mode and hand its binding to a
 * FeedbackAnimator. The fragment receives the animator's callbacks: the ends of the reveal and
 * bounce animations start the dismiss animation, the end of the dismissal advances the session,
 * and a swapped-in question reopens input and restarts the response timer. The timer stops when
 * the pause dialog opens and resumes when that dialog is cancelled; the result dialog shows a
 * Quiz.Result passed in its arguments.
 */
package com.draronix.kanalite.ui.exercise.quiz;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.FragmentViewModelProducer;
import androidx.lifecycle.ViewModelLazy;

import com.draronix.kanalite.domain.Quiz;
import com.draronix.kanalite.ui.MainViewModel;

import androidx.navigation.fragment.NavHostFragment;

import app.sheet.ExpandedBottomSheetDialogFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.animation.AnswerAnimationCallbacks;
import app.animation.FeedbackAnimator;

import app.ui.binding.OwnerCreationExtrasProducer;
import app.ui.binding.LiveDataObserver;
import app.ui.binding.OwnerViewModelStoreProducer;
import app.ui.binding.ViewInflateListener;
import app.ui.binding.OwnerViewModelFactoryProducer;
import app.ui.binding.ViewModelStoreOwnerProducer;

import app.ui2.HiltFragmentBase;
import app.ui2.QuizClickListener;
import app.ui2.QuizLongClickListener;
import app.ui2.QuizStateObserver;
import app.ui2.ResultClickListener;
import app.ui2.ResultLongClickListener;

import app.databinding.AbstractQuizResultBinding;
import app.databinding.MultipleChoiceBinding;
import app.databinding.QuizBinding;
import app.databinding.KanaKeyboardBinding;
import app.databinding.QuizBindingImpl;
import app.databinding.QuizResultBinding;
import app.databinding.QuizSummaryBindingImpl;
import app.databinding.SummaryBindingBase;

import app.kana.model.Configuration;
import app.kana.model.FailResult;
import app.kana.model.InputMode;
import app.kana.model.PassResult;
import app.kana.model.QuizSession;
import app.kana.model.ResponseTimer;

import app.store.ActivityCreationExtrasProducer;

import app.ui.ClickHandler;

public final class QuizFragment extends HiltFragmentBase implements AnswerAnimationCallbacks {
    /**
     * Set in onCreateView; every later reader throws UninitializedPropertyAccessException while it
     * is still null.
     */
    public QuizBinding binding;
    /**
     * Created in onViewCreated; the animation callbacks read it and throw if they run before that.
     */
    public FeedbackAnimator animator;
    /**
     * Neither this nor multipleChoiceBinding is assigned in this class; onViewCreated reads both
     * for the animator, so an unset one reaches it as null.
     */
    public KanaKeyboardBinding keyboardEntryBinding;
    public MultipleChoiceBinding multipleChoiceBinding;
    public TextView[] choiceViews;
    /**
     * Resolved on first getValue through the store, factory and extras producers built in the
     * constructor; getViewModel reads it.
     */
    public final ViewModelLazy quizViewModel;
    public final ViewModelLazy mainViewModel;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Reading the view model here creates it on first access, so the session below lands on
        // the same instance that onViewCreated later binds to the layout.
        QuizViewModel model = getViewModel();
        // The configuration has to be set in MainViewModel before this runs; onViewCreated reads the same
        // value again.
        Object value = ((MainViewModel) mainViewModel.getValue()).configuration.getValue();
        // checkNotNull throws NullPointerException when MainViewModel holds no configuration, so
        // the quiz cannot start without one.
        Intrinsics.checkNotNull(value);
        Configuration settings = (Configuration) value;
        model.configuration = settings;
        // The session gets the kana of the configured category and the view model itself as its
        // target, which resetQuiz later casts back to QuizViewModel.
        QuizSession session = new QuizSession(settings, model.kanaRepository.getKanaByCategory(settings.category), model);
        // Advancing once here loads the first question before any view exists.
        session.advance();
        model.quizSession = session;
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        QuizStateObserver onBack = new QuizStateObserver(this, 0);
        // The enabled callback is registered with this fragment as its lifecycle owner. It is
        // active only while the fragment is started and is removed when the fragment is destroyed.
        // While active it takes back presses away from the default handling and passes itself to
        // the QuizStateObserver.
        dispatcher.addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBack.invoke(this);
            }
        });
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        QuizBinding inflated = DataBindingUtil.inflate(inflater, com.myapps.hiragana.R.layout.fragment_quiz, group, false);
        // onViewCreated and the animator setup read binding and throw when it is still null, so it has to be
        // assigned here first.
        binding = inflated;
        return inflated.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Object value = ((MainViewModel) mainViewModel.getValue()).configuration.getValue();
        Intrinsics.checkNotNull(value);
        InputMode inputMode = ((Configuration) value).inputMode;
        QuizBinding quizBinding = this.binding;
        if (quizBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        QuizViewModel model = getViewModel();
        QuizBindingImpl bindingImpl = (QuizBindingImpl) quizBinding;
        // The generated binding field is written directly. Its dirty bit is then raised under the
        // binding's own lock, the property change is announced and a rebind is scheduled, so the
        // layout is evaluated against the new view model on its next pass.
        bindingImpl.viewModel = model;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 0x20L;
        }
        bindingImpl.notifyPropertyChanged(1);
        bindingImpl.requestRebind();
        // Using the view lifecycle makes LiveData expressions in the layout stop updating when the
        // view is destroyed while the fragment lives on.
        quizBinding.setLifecycleOwner(getViewLifecycleOwner());
        ClickHandler clickHandler = new ClickHandler(1, this);
        quizBinding.pauseButton.setOnClickListener(clickHandler);
        ViewStubProxy inputStub = quizBinding.inputStub;
        ViewInflateListener inflateListener = new ViewInflateListener(inputStub, inputMode, this, quizBinding, 1);
        ViewStub stub = inputStub.getViewStub();
        // Nothing is inflated when inputStub.getViewStub() is null.
        if (stub != null) {
            inputStub.setOnInflateListener(inflateListener);
        }
        if (stub != null) {
            // The answer area depends on the chosen input mode.
            int ordinal = inputMode.ordinal();
            // Ordinal 0 selects multiple choice and ordinal 1 the keyboard entry; any other
            // ordinal keeps the stub's default layout, which is still inflated. For example, a
            // mode with ordinal 1 inflates layout_any_keyboard_entry under the id
            // keyboard_entry_layout.
            if (ordinal != 0) {
                if (ordinal == 1) {
                    stub.setInflatedId(com.myapps.hiragana.R.id.keyboard_entry_layout);
                    stub.setLayoutResource(com.myapps.hiragana.R.layout.layout_any_keyboard_entry);
                }
            } else {
                stub.setInflatedId(com.myapps.hiragana.R.id.multiple_choice_layout);
                stub.setLayoutResource(com.myapps.hiragana.R.layout.layout_any_multiple_choice);
            }
            // inflate() runs the proxy's listener, and with it inflateListener, before returning.
            stub.inflate();
        }
        // This must come after stub.inflate(). keyboardEntryBinding and multipleChoiceBinding are read only at
        // this point and are handed to the animator as they are.
        Resources resources = getResources();
        QuizBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView question = currentBinding.questionText;
        // The animator gets the question text, both input bindings as they stand and this fragment
        // as the AnswerAnimationCallbacks it reports to.
        animator = new FeedbackAnimator(resources, question, this.multipleChoiceBinding, this.keyboardEntryBinding, null, this);
        // Both observers are tied to the view lifecycle, so they detach when the view is destroyed
        // and are added afresh each time onViewCreated runs.
        getViewModel().answerState.observe(getViewLifecycleOwner(), new LiveDataObserver(2, new QuizStateObserver(this, 1)));
        getViewModel().result.observe(getViewLifecycleOwner(), new LiveDataObserver(3, new QuizStateObserver(this, 2)));
    }

    @Override
    public final void onAnswerRevealEnd() {
        // Reaching the end of the answer reveal starts the dismiss animation; onBounceEnd does the
        // same.
        FeedbackAnimator animator = this.animator;
        if (animator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("animator");
            throw null;
        }
        animator.dismissSet.start();
    }

    /**
     * Pauses the quiz timer and shows the pause dialog.
     */
    public final void showPauseDialog() {
        QuizSession session = getViewModel().quizSession;
        if (session == null) {
            Intrinsics.throwUninitializedPropertyAccessException("quiz");
            throw null;
        }
        ResponseTimer timer = session.timer;
        // A startedAt of 0 marks a stopped timer. A running timer folds the span since it started
        // into elapsedMillis: startedAt 1000, elapsedMillis 500 and a clock of 4000 give 3500. A
        // second pause while the timer is stopped adds nothing.
        if (timer.startedAt != 0L) {
            timer.elapsedMillis = System.currentTimeMillis() - timer.startedAt + timer.elapsedMillis;
        }
        timer.startedAt = 0L;
        // The dialog is shown through the child fragment manager, so its parent fragment, which
        // its view model owner resolves to, is this fragment.
        new PauseDialog().show(getChildFragmentManager(), null);
    }

    @Override
    public final void onQuestionSwapped() {
        QuizViewModel model = getViewModel();
        // Reopens the input that selectChoice, submit or clearPending closed, and restarts the
        // timer from now while keeping elapsedMillis.
        model.acceptingInput = true;
        QuizSession session = model.quizSession;
        if (session == null) {
            Intrinsics.throwUninitializedPropertyAccessException("quiz");
            throw null;
        }
        session.timer.startedAt = System.currentTimeMillis();
    }

    @Override
    public final void onDismissEnd() {
        QuizSession session = getViewModel().quizSession;
        if (session == null) {
            Intrinsics.throwUninitializedPropertyAccessException("quiz");
            throw null;
        }
        // The quiz moves on only once the dismiss animation has ended.
        session.advance();
    }

    @Override
    public final void onBounceEnd() {
        FeedbackAnimator animator = this.animator;
        if (animator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("animator");
            throw null;
        }
        animator.dismissSet.start();
    }

    public QuizFragment() {
        super(0);
        // Each ViewModelLazy defers its lookup until the first getValue, so building them here
        // touches no view model store before the fragment is attached.
        FragmentViewModelProducer ownerProducer = new FragmentViewModelProducer(15, this);
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProducer(ownerProducer, 4));
        quizViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(QuizViewModel.class), new OwnerViewModelStoreProducer(owner, 4), new OwnerViewModelFactoryProducer(this, owner, 4), new OwnerCreationExtrasProducer(owner, 4));
        mainViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), new FragmentViewModelProducer(13, this), new FragmentViewModelProducer(14, this), new ActivityCreationExtrasProducer(this, 5));
    }

    public final QuizViewModel getViewModel() {
        return (QuizViewModel) quizViewModel.getValue();
    }

    /**
     * Pause dialog shown while a quiz is running.
     */
    public static final class PauseDialog extends ExpandedBottomSheetDialogFragment {
        public SummaryBindingBase binding;
        public final ViewModelLazy quizViewModel;
        public final ViewModelLazy mainViewModel;

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
            SummaryBindingBase inflated = DataBindingUtil.inflate(inflater, com.myapps.hiragana.R.layout.fragment_quiz_pause_dialog, group, false);
            binding = inflated;
            return inflated.getRoot();
        }

        @Override
        public final void onViewCreated(View view, Bundle savedInstanceState) {
            SummaryBindingBase pauseBinding = binding;
            if (pauseBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            QuizViewModel viewModel = (QuizViewModel) quizViewModel.getValue();
            QuizSummaryBindingImpl bindingImpl = (QuizSummaryBindingImpl) pauseBinding;
            bindingImpl.viewModel = viewModel;
            // Same order as in QuizFragment.onViewCreated: assign, raise the dirty bit under the lock, then
            // rebind.
            synchronized (bindingImpl) {
                bindingImpl.dirtyFlags |= 0x10L;
            }
            bindingImpl.notifyPropertyChanged(1);
            bindingImpl.requestRebind();
            // Unlike the quiz view model, MainViewModel goes through the binding's generated
            // setter.
            pauseBinding.setMainViewModel((MainViewModel) mainViewModel.getValue());
            pauseBinding.setLifecycleOwner(getViewLifecycleOwner());
            View restartButton = pauseBinding.restartButton;
            // Each button gets a long-click listener and a click listener with the same index: 0
            // for restart, 1 for resume and 2 for abort.
            restartButton.setOnLongClickListener(new QuizLongClickListener(this, 0));
            View resumeButton = pauseBinding.resumeButton;
            resumeButton.setOnLongClickListener(new QuizLongClickListener(this, 1));
            View abortButton = pauseBinding.abortButton;
            abortButton.setOnLongClickListener(new QuizLongClickListener(this, 2));
            restartButton.setOnClickListener(new QuizClickListener(this, 0));
            resumeButton.setOnClickListener(new QuizClickListener(this, 1));
            abortButton.setOnClickListener(new QuizClickListener(this, 2));
        }

        @Override
        public final void onCancel(DialogInterface dialog) {
            // Cancelling, by back press or a touch outside, resumes the timer from now, and
            // elapsedMillis keeps the time counted before the pause. With 3500 stored and a cancel
            // at 10000, a stop at 12000 leaves 5500. A plain dismiss does not come through here,
            // so it leaves the timer stopped.
            QuizSession session = ((QuizViewModel) quizViewModel.getValue()).quizSession;
            if (session == null) {
                Intrinsics.throwUninitializedPropertyAccessException("quiz");
                throw null;
            }
            session.timer.startedAt = System.currentTimeMillis();
        }

        public PauseDialog() {
            // The lazy owner wraps the parent-fragment lookup and is shared by the store, factory
            // and extras producers below, so it is computed once, on the first view model access.
            PauseDialogOwner ownerProducer = new PauseDialogOwner(this);
            Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProducer(ownerProducer, 2));
            quizViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(QuizViewModel.class), new OwnerViewModelStoreProducer(owner, 2), new OwnerViewModelFactoryProducer(this, owner, 2), new OwnerCreationExtrasProducer(owner, 2));
            mainViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), new FragmentViewModelProducer(9, this), new FragmentViewModelProducer(10, this), new ActivityCreationExtrasProducer(this, 3));
        }
    }

    /**
     * Result dialog shown when a quiz ends.
     */
    public static final class ResultDialog extends ExpandedBottomSheetDialogFragment {
        public AbstractQuizResultBinding binding;
        public final ViewModelLazy quizViewModel;
        public final ViewModelLazy mainViewModel;

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
            AbstractQuizResultBinding inflated = DataBindingUtil.inflate(inflater, com.myapps.hiragana.R.layout.fragment_quiz_result_dialog, group, false);
            binding = inflated;
            return inflated.getRoot();
        }

        @Override
        public final void onViewCreated(View view, Bundle savedInstanceState) {
            // requireArguments throws IllegalStateException when the dialog has no arguments, and
            // a missing result entry ends in IllegalArgumentException just below.
            Quiz.Result result = requireArguments().getParcelable("result");
            if (result == null) {
                throw new IllegalArgumentException();
            }
            AbstractQuizResultBinding resultBinding = binding;
            if (resultBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            QuizViewModel viewModel = (QuizViewModel) quizViewModel.getValue();
            MainViewModel mainModel = (MainViewModel) mainViewModel.getValue();
            QuizResultBinding bindingImpl = (QuizResultBinding) resultBinding;
            // The main view model is written into the binding field with the same dirty-bit,
            // notify and rebind steps used by the other bindings here.
            bindingImpl.mainViewModel = mainModel;
            synchronized (bindingImpl) {
                bindingImpl.mDirtyFlags |= 8L;
            }
            bindingImpl.notifyPropertyChanged(4);
            bindingImpl.requestRebind();
            resultBinding.setLifecycleOwner(getViewLifecycleOwner());
            // The layout receives the result before the result stub is inflated.
            resultBinding.setResult(result);
            ViewStubProxy resultStub = resultBinding.resultStub;
            // The listener receives the result and is attached only while the stub is still
            // uninflated.
            ViewInflateListener inflateListener = new ViewInflateListener(resultStub, result, this, resultBinding, 2);
            ViewStub stub = resultStub.getViewStub();
            if (stub != null) {
                resultStub.setOnInflateListener(inflateListener);
            }
            if (stub != null) {
                // The result layout depends on whether the quiz was passed.
                // A result that is neither PassResult nor FailResult keeps the stub's own layout,
                // which is still inflated.
                if (result instanceof PassResult) {
                    stub.setInflatedId(com.myapps.hiragana.R.id.pass_layout);
                    stub.setLayoutResource(com.myapps.hiragana.R.layout.layout_quiz_result_pass);
                } else if (result instanceof FailResult) {
                    stub.setInflatedId(com.myapps.hiragana.R.id.fail_layout);
                    stub.setLayoutResource(com.myapps.hiragana.R.layout.layout_quiz_result_fail);
                }
                // For example, a PassResult inflates layout_quiz_result_pass with the id
                // pass_layout.
                stub.inflate();
            }
            View repeatButton = resultBinding.repeatButton;
            // Repeat takes index 0 and done takes index 1 in both the long-click and the click
            // listener classes.
            repeatButton.setOnLongClickListener(new ResultLongClickListener(this, 0));
            View doneButton = resultBinding.doneButton;
            doneButton.setOnLongClickListener(new ResultLongClickListener(this, 1));
            repeatButton.setOnClickListener(new ResultClickListener(this, 0));
            doneButton.setOnClickListener(new ResultClickListener(this, 1));
        }

        public ResultDialog() {
            // Built like PauseDialog's owner: the parent-fragment lookup is wrapped in a lazy
            // owner that is computed at most once, on the first QuizViewModel access.
            ResultDialogOwner ownerProducer = new ResultDialogOwner(this);
            Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProducer(ownerProducer, 3));
            quizViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(QuizViewModel.class), new OwnerViewModelStoreProducer(owner, 3), new OwnerViewModelFactoryProducer(this, owner, 3), new OwnerCreationExtrasProducer(owner, 3));
            mainViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), new FragmentViewModelProducer(11, this), new FragmentViewModelProducer(12, this),
                    new ActivityCreationExtrasProducer(this, 4));
        }

        @Override
        public final void onCancel(DialogInterface dialog) {
            // Cancelling the result pops every destination above homeFragment but keeps
            // homeFragment itself, since inclusive is false. If homeFragment is not on the back
            // stack, nothing is popped.
            NavHostFragment.findNavController(this).popBackStack(com.myapps.hiragana.R.id.homeFragment, false);
        }
    }
}
