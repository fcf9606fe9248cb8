/*
 * Keeps the quiz state that layouts observe as LiveData and takes the player's answers. Every
 * input method returns at once while acceptingInput is false. selectChoice and submit close input
 * before passing the answer to QuizSession.submitAnswer, clearPending closes it directly, and
 * QuizFragment.onQuestionSwapped reopens it. QuizSession is given this view model as its target,
 * and resetQuiz zeroes the session and the counters here before advancing again.
 */
package com.draronix.kanalite.ui.exercise.quiz;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.draronix.kanalite.domain.Kana;

import java.util.List;

import app.sheet.KanaPlayer;

import app.ui2.QuizInputViewModel;

import app.billing.KanaRepository;
import app.billing.PerformanceStore;
import app.billing.SoundPlayer;

import app.kana.model.Choice;
import app.kana.model.Configuration;
import app.kana.model.QuizSession;
import app.kana.model.QuizTarget;
import app.kana.model.ResponseTimer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class QuizViewModel extends ViewModel implements QuizInputViewModel, QuizTarget, KanaPlayer {
    public Configuration configuration;
    /**
     * Set by QuizFragment.onCreate; the methods that need it throw
     * UninitializedPropertyAccessException while it is null.
     */
    public QuizSession quizSession;
    /**
     * Starts false, so all input is ignored until a question swap sets it.
     */
    public boolean acceptingInput;
    public final PerformanceStore performanceStore;
    public final KanaRepository kanaRepository;
    public final SoundPlayer soundPlayer;
    public final MutableLiveData index;
    public final MutableLiveData questionCount;
    public final MutableLiveData rightCount;
    public final MutableLiveData wrongCount;
    public final MutableLiveData remainingCount;
    public final MutableLiveData currentQuestion;
    public final MutableLiveData choices;
    public final MutableLiveData typedInput;
    public final MutableLiveData answerState;
    public final MutableLiveData result;

    @Override
    public final void selectChoice(int index) {
        if (!acceptingInput) {
            return;
        }

        MutableLiveData choices = this.choices;
        List currentChoices = (List) choices.getValue();
        if (currentChoices == null) {
            return;
        }
        // Input is closed before the selected flag is set, so a second tap cannot submit twice
        // while the answer is handled. index must lie within the choice list, or get throws
        // IndexOutOfBoundsException.
        acceptingInput = false;
        ((Choice) currentChoices.get(index)).isSelected = true;
        // Setting the same list again makes LiveData notify observers of the changed selection.
        choices.setValue(currentChoices);
        QuizSession session = this.quizSession;
        if (session == null) {
            Intrinsics.throwUninitializedPropertyAccessException("quiz");
            throw null;
        }
        session.submitAnswer(((Choice) currentChoices.get(index)).text);
    }

    public final void resetQuiz() {
        QuizSession session = this.quizSession;
        if (session == null) {
            Intrinsics.throwUninitializedPropertyAccessException("quiz");
            throw null;
        }
        // Returns the session to its start: no mistakes, a stopped timer with no elapsed time,
        // index -1 and zero scores; currentIndex -1 matches the index -1 set below.
        session.mistakeIndices.clear();
        ResponseTimer timer = session.timer;
        timer.startedAt = 0L;
        timer.elapsedMillis = 0L;
        session.currentIndex = -1;
        session.rightAnswers = 0;
        session.wrongAnswers = 0;
        // session.quizTarget must be a QuizViewModel, or this cast throws.
        QuizViewModel target = (QuizViewModel) session.quizTarget;
        target.index.setValue(-1);
        Integer zero = 0;
        target.rightCount.setValue(zero);
        target.wrongCount.setValue(zero);
        Integer total = (Integer) target.questionCount.getValue();
        // remainingCount is restored only when questionCount is set; otherwise it keeps its value.
        if (total != null) {
            target.remainingCount.setValue(total);
        }
        // advance then runs from the cleared state.
        session.advance();
    }

    public QuizViewModel(PerformanceStore performanceStore, KanaRepository kanaRepository, SoundPlayer soundPlayer) {
        super();
        this.performanceStore = performanceStore;
        this.kanaRepository = kanaRepository;
        this.soundPlayer = soundPlayer;
        index = new MutableLiveData();
        questionCount = new MutableLiveData();
        rightCount = new MutableLiveData();
        wrongCount = new MutableLiveData();
        // remainingCount starts at 46 until resetQuiz copies questionCount into it.
        remainingCount = new MutableLiveData(Integer.valueOf(46));
        currentQuestion = new MutableLiveData();
        choices = new MutableLiveData();
        typedInput = new MutableLiveData();
        answerState = new MutableLiveData();
        result = new MutableLiveData();
    }

    @Override
    public final MutableLiveData getInput() {
        return typedInput;
    }

    @Override
    public final void onKey(String value) {
        if (!acceptingInput) {
            return;
        }

        MutableLiveData typedInput = this.typedInput;
        String current = (String) typedInput.getValue();
        // Keys append only while fewer than three characters are held: "ka" plus "n" gives "kan",
        // and later keys are ignored. While typedInput holds no string, keys are ignored too.
        if (current != null && current.length() < 3) {
            typedInput.setValue(current.concat(value));
        }
    }

    @Override
    public final MutableLiveData getChoices() {
        return choices;
    }

    @Override
    public final void playKana(Kana kana) {
        soundPlayer.play(kana);
    }

    @Override
    public final void clear() {
        if (!acceptingInput) {
            return;
        }

        MutableLiveData typedInput = this.typedInput;
        String current = (String) typedInput.getValue();
        // Removes one trailing character; null or empty input is left as it is.
        if (current != null && current.length() > 0) {
            typedInput.setValue(StringsKt.dropLast(current, 1));
        }
    }

    @Override
    public final void submit() {
        if (!acceptingInput) {
            return;
        }

        String current = (String) typedInput.getValue();
        // A null input returns with input still open, while an empty string is submitted.
        if (current == null) {
            return;
        }
        acceptingInput = false;
        QuizSession session = this.quizSession;
        if (session == null) {
            Intrinsics.throwUninitializedPropertyAccessException("quiz");
            throw null;
        }
        session.submitAnswer(current);
    }

    /**
     * Closes input until the next question has swapped in.
     */
    public final void clearPending() {
        acceptingInput = false;
    }

    public final void incrementIndex() {
        MutableLiveData index = this.index;
        Integer current = (Integer) index.getValue();
        // A null index counts as -1, so both null and the -1 set by resetQuiz step to 0.
        index.setValue(current != null ? current.intValue() + 1 : 0);
    }
}
