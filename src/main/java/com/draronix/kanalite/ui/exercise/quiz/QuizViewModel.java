package com.draronix.kanalite.ui.exercise.quiz;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.draronix.kanalite.domain.Kana;

import java.util.List;

import adapter.ItemCallbacks;

import app.ui2.QuizEvents;

import app.billing.KanaRepository;
import app.billing.ProgressStore;
import app.billing.SoundPlayer;

import model.Choice;
import app.kana.model.Configuration;
import app.kana.model.QuizSession;
import model.QuizTarget;
import app.kana.model.ResponseTimer;

import o3.e_2;

public final class QuizViewModel extends ViewModel implements QuizEvents, QuizTarget, ItemCallbacks {
    public Configuration currentSettings;
    public QuizSession quizSession;
    public boolean acceptingInput;
    public final ProgressStore dataManager;
    public final KanaRepository kanaRepository;
    public final SoundPlayer audioManager;
    public final MutableLiveData index;
    public final MutableLiveData questionTotal;
    public final MutableLiveData selectedChoice;
    public final MutableLiveData score;
    public final MutableLiveData questionCount;
    public final MutableLiveData results;
    public final MutableLiveData answerResults;
    public final MutableLiveData inputText;
    public final MutableLiveData feedback;
    public final MutableLiveData state;

    @Override
    public final void selectAnswer(int index) {
        // Input is closed before submitting, so a second tap before the next question is dropped;
        // onQuestionSwapped reopens it. index must lie within the choices, or get throws.
        if (!acceptingInput) {
            return;
        }

        MutableLiveData answerResults = this.answerResults;
        List currentChoices = (List) answerResults.getValue();
        if (currentChoices == null) {
            return;
        }
        acceptingInput = false;
        ((Choice) currentChoices.get(index)).selected = true;
        // The same list is posted again so observers see the selection.
        answerResults.j(currentChoices);
        QuizSession session = this.quizSession;
        if (session == null) {
            e_2.a0("quiz");
            throw null;
        }
        session.submitAnswer(((Choice) currentChoices.get(index)).text);
    }

    public final void resetQuiz() {
        QuizSession session = this.quizSession;
        if (session == null) {
            e_2.a0("quiz");
            throw null;
        }
        session.resetProgress();
        session.answers.clear();
        ResponseTimer timer = session.timer;
        timer.startedAt = 0L;
        timer.elapsed = 0L;
        session.questionIndex = -1;
        session.correctAnswers = 0;
        session.wrongAnswers = 0;
        // session.target must be a QuizViewModel, or this cast throws.
        QuizViewModel target = (QuizViewModel) session.target;
        // -1 makes the next incrementIndex yield 0.
        target.index.j(-1);
        MutableLiveData selected = target.selectedChoice;
        Integer zero = 0;
        selected.j(zero);
        target.score.j(zero);
        Integer total = (Integer) target.questionTotal.getValue();
        // questionCount is restored only when questionTotal is set; otherwise it keeps its value.
        if (total != null) {
            target.questionCount.j(total);
        }
        // Everything above is reset before advance(), so the first question starts from clean
        // counters.
        session.advance();
    }

    public QuizViewModel(ProgressStore dataManager, KanaRepository kanaRepository, SoundPlayer audioManager) {
        super();
        this.dataManager = dataManager;
        this.kanaRepository = kanaRepository;
        this.audioManager = audioManager;
        index = new MutableLiveData();
        questionTotal = new MutableLiveData();
        selectedChoice = new MutableLiveData();
        score = new MutableLiveData();
        // questionCount starts at 46 until resetQuiz copies questionTotal into it.
        questionCount = new MutableLiveData(Integer.valueOf(46));
        results = new MutableLiveData();
        answerResults = new MutableLiveData();
        inputText = new MutableLiveData();
        feedback = new MutableLiveData();
        state = new MutableLiveData();
    }

    @Override
    public final MutableLiveData getInputText() {
        return inputText;
    }

    @Override
    public final void appendInput(String value) {
        if (!acceptingInput) {
            return;
        }

        MutableLiveData inputText = this.inputText;
        String current = (String) inputText.getValue();
        // Input is capped at three characters: "abc" plus "d" stays "abc". While the value is
        // null, appends are ignored.
        if (current != null && current.length() < 3) {
            inputText.j(current.concat(value));
        }
    }

    @Override
    public final MutableLiveData getAnswerResults() {
        return answerResults;
    }

    @Override
    public final void playKana(Kana kana) {
        audioManager.play(kana);
    }

    @Override
    public final void deleteInput() {
        if (!acceptingInput) {
            return;
        }

        MutableLiveData inputText = this.inputText;
        String current = (String) inputText.getValue();
        // Deleting from an empty or null value does nothing.
        if (current != null && current.length() > 0) {
            inputText.j(v3.e_2.u0(current));
        }
    }

    @Override
    public final void submitInput() {
        if (!acceptingInput) {
            return;
        }

        String current = (String) inputText.getValue();
        // A null value is not submitted and input stays open. An empty string is submitted.
        if (current == null) {
            return;
        }
        acceptingInput = false;
        QuizSession session = this.quizSession;
        if (session == null) {
            e_2.a0("quiz");
            throw null;
        }
        session.submitAnswer(current);
    }

    public final void incrementIndex() {
        MutableLiveData index = this.index;
        Integer current = (Integer) index.getValue();
        // A null value counts as -1, so the first call sets 0.
        index.j(current != null ? current.intValue() + 1 : 0);
    }
}
