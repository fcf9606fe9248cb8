package com.draronix.kanalite.ui.exercise.quiz;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.q_2;
import androidx.appcompat.widget.w_2;
import androidx.databinding.d_2;
import androidx.fragment.app.f1_2;
import androidx.fragment.app.g1_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;

import com.draronix.kanalite.domain.Quiz;
import com.draronix.kanalite.ui.MainViewModel;

import d2.j_2;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import app.animation.AnswerAnimationCallbacks;
import app.animation.FeedbackAnimator;

import app.ui.binding.CreationExtrasFactory;
import app.ui.binding.LiveDataObserver;
import app.ui.binding.OwnerViewModelStoreProducer;
import app.ui.binding.ViewInflateListener;
import app.ui.binding.ViewModelFactory;
import app.ui.binding.ViewModelStoreProducer;

import app.ui2.HiltFragmentBase;
import app.ui2.QuizClickListener;
import app.ui2.QuizLongClickListener;
import app.ui2.QuizStateObserver;
import app.ui2.ResultClickListener;
import app.ui2.ResultLongClickListener;

import app.databinding.AbstractQuizResultBinding;
import app.databinding.KeyboardItemBinding;
import app.databinding.PracticeHeaderBinding;
import app.databinding.QuestionViews;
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

import producers.ExtrasProducer;

import app.ui.ClickHandler;

/**
 * Runs a quiz. It builds the session from the shared configuration, picks the answer area for the
 * input mode, and drives the response timer through the animation callbacks.
 */
public final class QuizFragment extends HiltFragmentBase implements AnswerAnimationCallbacks {
    public static final int DEFAULT_INDEX;
    public PracticeHeaderBinding binding;
    public FeedbackAnimator animator;
    public QuestionViews kanaSource;
    public KeyboardItemBinding keyboardBinding;
    public TextView[] choiceViews;
    public final ViewModelLazy quizViewModel;
    public final ViewModelLazy mainViewModel;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final void C(Bundle bundle) {
        super.C(bundle);
        QuizViewModel model = getViewModel();
        // The configuration has to be set in MainViewModel before this runs; N reads the same
        // value again.
        Object value = ((MainViewModel) mainViewModel.getValue()).configuration.getValue();
        o3.e_2.h(value);
        Configuration settings = (Configuration) value;
        model.currentSettings = settings;
        List list = model.kanaRepository.getKana(settings.selection);
        QuizSession session = new QuizSession(settings, list, model);
        // The session is advanced once before it is stored; resetQuiz keeps the same order after
        // clearing.
        session.advance();
        model.quizSession = session;
        OnBackPressedDispatcher dispatcher = Q().h;
        QuizStateObserver onBack = new QuizStateObserver(this, 0);
        // The back handler is tied to this fragment's lifecycle, so it is dropped when the
        // fragment is destroyed.
        dispatcher.addCallback(this, new q_2(onBack, true));
    }

    @Override
    public final View D(LayoutInflater inflater, ViewGroup group) {
        int bindingId = PracticeHeaderBinding.BINDING_ID;
        PracticeHeaderBinding inflated = (PracticeHeaderBinding) d_2.c(inflater, com.myapps.hiragana.R.layout.fragment_quiz, group, false);
        // N and the animator setup read binding and throw when it is still null, so it has to be
        // assigned here first.
        binding = inflated;
        View root = inflated.e;
        return root;
    }

    @Override
    public final void N(View view) {
        Object value = ((MainViewModel) mainViewModel.getValue()).configuration.getValue();
        o3.e_2.h(value);
        InputMode inputMode = ((Configuration) value).inputMode;
        PracticeHeaderBinding quizBinding = this.binding;
        if (quizBinding == null) {
            o3.e_2.a0("binding");
            throw null;
        }
        QuizViewModel model = getViewModel();
        QuizBindingImpl bindingImpl = (QuizBindingImpl) quizBinding;
        bindingImpl.viewModel = model;
        // The view model is assigned, its dirty bit is raised under the binding's lock, and then
        // the binding runs again, in that order. Otherwise the next pass may miss the new model.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 0x20L;
        }
        bindingImpl.b(1);
        bindingImpl.n();
        quizBinding.q(s());
        ClickHandler clickHandler = new ClickHandler(1, this);
        quizBinding.actionButton.setOnClickListener(clickHandler);
        w_2 inputStub = quizBinding.inputStub;
        ViewInflateListener inflateListener = new ViewInflateListener(inputStub, inputMode, this, quizBinding, 1);
        ViewStub stub = (ViewStub) inputStub.a;
        // Nothing is inflated when inputStub.a is null.
        if (stub != null) {
            inputStub.d = inflateListener;
        }
        if (stub != null) {
            // The answer area depends on the chosen input mode.
            int ordinal = inputMode.ordinal();
            int layout;
            if (ordinal != 0) {
                if (ordinal == 1) {
                    stub.setInflatedId(com.myapps.hiragana.R.id.keyboard_entry_layout);
                    layout = com.myapps.hiragana.R.layout.layout_any_keyboard_entry;
                    stub.setLayoutResource(layout);
                }
            } else {
                stub.setInflatedId(com.myapps.hiragana.R.id.multiple_choice_layout);
                layout = com.myapps.hiragana.R.layout.layout_any_multiple_choice;
                stub.setLayoutResource(layout);
            }
            stub.inflate();
        }
        // This must come after stub.inflate(). kanaSource and keyboardBinding are read only at
        // this point and are handed to the animator as they are.
        Resources resources = r();
        PracticeHeaderBinding currentBinding = this.binding;
        if (currentBinding == null) {
            o3.e_2.a0("binding");
            throw null;
        }
        TextView question = currentBinding.question;
        QuestionViews questionViews = kanaSource;
        KeyboardItemBinding keyboard = this.keyboardBinding;
        animator = new FeedbackAnimator(resources, question, questionViews, keyboard, null, this);
        // These observers are registered after animator is assigned, so an update they receive
        // always finds it set.
        MutableLiveData feedback = getViewModel().feedback;
        f1_2 feedbackOwner = s();
        QuizStateObserver feedbackObserver = new QuizStateObserver(this, 1);
        feedback.observe(feedbackOwner, new LiveDataObserver(2, feedbackObserver));
        MutableLiveData state = getViewModel().state;
        f1_2 stateOwner = s();
        QuizStateObserver stateObserver = new QuizStateObserver(this, 2);
        state.observe(stateOwner, new LiveDataObserver(3, stateObserver));
    }

    @Override
    public final void onAnswerRevealEnd() {
        FeedbackAnimator animator = this.animator;
        if (animator == null) {
            o3.e_2.a0("animator");
            throw null;
        }
        animator.animation.start();
    }

    /**
     * Pauses the quiz timer and shows the pause dialog.
     */
    public final void showPauseDialog() {
        QuizSession session = getViewModel().quizSession;
        if (session == null) {
            o3.e_2.a0("quiz");
            throw null;
        }
        ResponseTimer timer = session.timer;
        if (timer.startedAt != 0L) {
            long elapsed = timer.elapsed;
            timer.elapsed = System.currentTimeMillis() - timer.startedAt + elapsed;
        }
        timer.startedAt = 0L;
        new PauseDialog().e0(n(), null);
    }

    @Override
    public final void onQuestionSwapped() {
        QuizViewModel model = getViewModel();
        model.acceptingInput = true;
        QuizSession session = model.quizSession;
        if (session == null) {
            o3.e_2.a0("quiz");
            throw null;
        }
        ResponseTimer timer = session.timer;
        timer.startedAt = System.currentTimeMillis();
    }

    @Override
    public final void onDismissEnd() {
        QuizSession session = getViewModel().quizSession;
        if (session == null) {
            o3.e_2.a0("quiz");
            throw null;
        }
        session.advance();
    }

    @Override
    public final void onBounceEnd() {
        FeedbackAnimator animator = this.animator;
        if (animator == null) {
            o3.e_2.a0("animator");
            throw null;
        }
        animator.animation.start();
    }

    /**
     * Both view models are resolved only on their first getValue(). They come from different store
     * producers, so they need not share a scope.
     */
    public QuizFragment() {
        super(0);
        g1_2 ownerProducer = new g1_2(15, this);
        Lazy owner = i1.a_2.P(new OwnerViewModelStoreProducer(ownerProducer, 4));
        quizViewModel = i1.a_2.A(this, Reflection.getOrCreateKotlinClass(QuizViewModel.class), new ViewModelStoreProducer(owner, 4), new CreationExtrasFactory(owner, 4), new ViewModelFactory(this, owner, 4));
        mainViewModel = i1.a_2.A(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new g1_2(13, this), new ExtrasProducer(this, 5), new g1_2(14, this));
    }

    public final QuizViewModel getViewModel() {
        return (QuizViewModel) quizViewModel.getValue();
    }

    /**
     * Pause dialog shown while a quiz is running.
     */
    public static final class PauseDialog extends j_2 {
        public static final int DEFAULT_INDEX;
        public SummaryBindingBase binding;
        public final ViewModelLazy quizViewModel;
        public final ViewModelLazy mainViewModel;

        static {
            DEFAULT_INDEX = 0;
        }

        @Override
        public final View D(LayoutInflater inflater, ViewGroup group) {
            int bindingId = SummaryBindingBase.BINDING_ID;
            SummaryBindingBase inflated = (SummaryBindingBase) d_2.c(inflater, com.myapps.hiragana.R.layout.fragment_quiz_pause_dialog, group, false);
            binding = inflated;
            View root = inflated.e;
            return root;
        }

        @Override
        public final void N(View view) {
            SummaryBindingBase pauseBinding = binding;
            if (pauseBinding == null) {
                o3.e_2.a0("binding");
                throw null;
            }
            QuizViewModel viewModel = (QuizViewModel) quizViewModel.getValue();
            QuizSummaryBindingImpl bindingImpl = (QuizSummaryBindingImpl) pauseBinding;
            bindingImpl.viewModel = viewModel;
            // Same order as in QuizFragment.N: assign, raise the dirty bit under the lock, then
            // rebind.
            synchronized (bindingImpl) {
                bindingImpl.dirtyFlags |= 0x10L;
            }
            bindingImpl.b(1);
            bindingImpl.n();
            pauseBinding.setMainViewModel((MainViewModel) mainViewModel.getValue());
            pauseBinding.q(s());
            QuizLongClickListener resumeLongClick = new QuizLongClickListener(this, 0);
            View resumeButton = pauseBinding.resumeButton;
            resumeButton.setOnLongClickListener(resumeLongClick);
            QuizLongClickListener navigationLongClick = new QuizLongClickListener(this, 1);
            View navigationButton = pauseBinding.navigationButton;
            navigationButton.setOnLongClickListener(navigationLongClick);
            QuizLongClickListener failLongClick = new QuizLongClickListener(this, 2);
            View failButton = pauseBinding.failButton;
            failButton.setOnLongClickListener(failLongClick);
            resumeButton.setOnClickListener(new QuizClickListener(this, 0));
            navigationButton.setOnClickListener(new QuizClickListener(this, 1));
            failButton.setOnClickListener(new QuizClickListener(this, 2));
        }

        @Override
        public final void onCancel(DialogInterface dialog) {
            QuizSession session = ((QuizViewModel) quizViewModel.getValue()).quizSession;
            if (session == null) {
                o3.e_2.a0("quiz");
                throw null;
            }
            ResponseTimer timer = session.timer;
            timer.startedAt = System.currentTimeMillis();
        }

        public PauseDialog() {
            // The quiz model is scoped through PauseDialogOwner, so this dialog uses whatever
            // QuizViewModel that owner's store holds.
            PauseDialogOwner ownerProducer = new PauseDialogOwner(this);
            Lazy owner = i1.a_2.P(new OwnerViewModelStoreProducer(ownerProducer, 2));
            quizViewModel = i1.a_2.A(this, Reflection.getOrCreateKotlinClass(QuizViewModel.class), new ViewModelStoreProducer(owner, 2), new CreationExtrasFactory(owner, 2), new ViewModelFactory(this, owner, 2));
            mainViewModel = i1.a_2.A(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new g1_2(9, this), new ExtrasProducer(this, 3), new g1_2(10, this));
        }
    }

    /**
     * Result dialog shown when a quiz ends.
     */
    public static final class ResultDialog extends j_2 {
        public static final int DEFAULT_INDEX;
        public AbstractQuizResultBinding binding;
        public final ViewModelLazy quizViewModel;
        public final ViewModelLazy mainViewModel;

        static {
            DEFAULT_INDEX = 0;
        }

        @Override
        public final View D(LayoutInflater inflater, ViewGroup group) {
            int bindingId = AbstractQuizResultBinding.BINDING_ID;
            AbstractQuizResultBinding inflated = (AbstractQuizResultBinding) d_2.c(inflater, com.myapps.hiragana.R.layout.fragment_quiz_result_dialog, group, false);
            binding = inflated;
            View root = inflated.e;
            return root;
        }

        @Override
        public final void N(View view) {
            o3.e_2.q(this);
            // The "result" argument is required; without it IllegalArgumentException is thrown.
            Quiz.Result result = (Quiz.Result) R().getParcelable("result");
            if (result == null) {
                throw new IllegalArgumentException();
            }
            AbstractQuizResultBinding resultBinding = binding;
            if (resultBinding == null) {
                o3.e_2.a0("binding");
                throw null;
            }
            QuizViewModel viewModel = (QuizViewModel) quizViewModel.getValue();
            MainViewModel mainModel = (MainViewModel) mainViewModel.getValue();
            QuizResultBinding bindingImpl = (QuizResultBinding) resultBinding;
            bindingImpl.mainViewModel = mainModel;
            synchronized (bindingImpl) {
                bindingImpl.dirtyFlags |= 8L;
            }
            bindingImpl.b(4);
            bindingImpl.n();
            resultBinding.q(s());
            resultBinding.setResult(result);
            w_2 resultStub = resultBinding.resultStub;
            ViewInflateListener inflateListener = new ViewInflateListener(resultStub, result, this, resultBinding, 2);
            ViewStub stub = (ViewStub) resultStub.a;
            if (stub != null) {
                resultStub.d = inflateListener;
            }
            if (stub != null) {
                // The result layout depends on whether the quiz was passed.
                int layout;
                // A result that is neither PassResult nor FailResult keeps the stub's own layout,
                // which is still inflated.
                if (result instanceof PassResult) {
                    stub.setInflatedId(com.myapps.hiragana.R.id.pass_layout);
                    layout = com.myapps.hiragana.R.layout.layout_quiz_result_pass;
                    stub.setLayoutResource(layout);
                } else if (result instanceof FailResult) {
                    stub.setInflatedId(com.myapps.hiragana.R.id.fail_layout);
                    layout = com.myapps.hiragana.R.layout.layout_quiz_result_fail;
                    stub.setLayoutResource(layout);
                }
                stub.inflate();
            }
            ResultLongClickListener primaryLongClick = new ResultLongClickListener(this, 0);
            View primaryButton = resultBinding.primaryButton;
            primaryButton.setOnLongClickListener(primaryLongClick);
            ResultLongClickListener secondaryLongClick = new ResultLongClickListener(this, 1);
            View secondaryButton = resultBinding.secondaryButton;
            secondaryButton.setOnLongClickListener(secondaryLongClick);
            primaryButton.setOnClickListener(new ResultClickListener(this, 0));
            secondaryButton.setOnClickListener(new ResultClickListener(this, 1));
        }

        public ResultDialog() {
            // The quiz model is scoped through ResultDialogOwner, in the same way as the pause
            // dialog.
            ResultDialogOwner ownerProducer = new ResultDialogOwner(this);
            Lazy owner = i1.a_2.P(new OwnerViewModelStoreProducer(ownerProducer, 3));
            quizViewModel = i1.a_2.A(this, Reflection.getOrCreateKotlinClass(QuizViewModel.class), new ViewModelStoreProducer(owner, 3), new CreationExtrasFactory(owner, 3), new ViewModelFactory(this, owner, 3));
            mainViewModel = i1.a_2.A(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new g1_2(11, this), new ExtrasProducer(this, 4),
                    new g1_2(12, this));
        }

        @Override
        public final void onCancel(DialogInterface dialog) {
            i1.a_2.D(this).m(com.myapps.hiragana.R.id.homeFragment, false);
        }
    }
}
