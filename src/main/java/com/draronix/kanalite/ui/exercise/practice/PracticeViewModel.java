/*
 * Holds the LiveData for the practice screen and passes choice taps and keyboard input on to the
 * PracticeSession. The fragment assigns configuration, options and practice in its onCreate.
 * inputEnabled gates every input method here: selectChoice and submit clear it before answering,
 * and only outside code such as the fragment's question-swap callback sets it true again.
 */
package com.draronix.kanalite.ui.exercise.practice;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import app.billing.KanaRepository;
import app.billing.PracticeSettingsLoader;
import app.billing.SoundPlayer;

import app.kana.model.Choice;
import app.kana.model.Configuration;
import app.kana.model.Options;
import app.kana.model.PracticeSession;
import kana.PracticeTarget;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.ui.binding.PracticeInputViewModel;

/**
 * Holds the state of a practice session and passes the user's answers on to it.
 */
public final class PracticeViewModel extends ViewModel implements PracticeInputViewModel, PracticeTarget {
    public final PracticeSettingsLoader settingsLoader;
    public final KanaRepository kanaRepository;
    public final SoundPlayer soundPlayer;

    public final MutableLiveData goal;
    public final MutableLiveData progress;
    public final MutableLiveData starCount;
    public final MutableLiveData currentTask;
    public final MutableLiveData answerList;
    public final MutableLiveData inputText;
    public final MutableLiveData answerState;

    public Configuration configuration;
    public Options options;
    /**
     * Starts false, so all input is ignored until a question has been shown and the flag is set.
     */
    public boolean inputEnabled;
    /**
     * Null until the fragment's onCreate assigns it; selectChoice and submit throw if they reach
     * it while it is still null.
     */
    public PracticeSession practice;

    public PracticeViewModel(PracticeSettingsLoader settingsLoader, KanaRepository kanaRepository, SoundPlayer soundPlayer) {
        Intrinsics.checkNotNullParameter(settingsLoader, "settingsLoader");
        Intrinsics.checkNotNullParameter(kanaRepository, "kanaRepository");
        Intrinsics.checkNotNullParameter(soundPlayer, "soundPlayer");

        this.settingsLoader = settingsLoader;
        this.kanaRepository = kanaRepository;
        this.soundPlayer = soundPlayer;

        // Each LiveData starts with no value, so getValue returns null until something sets it;
        // the input methods below return early on null.
        this.goal = new MutableLiveData();
        this.progress = new MutableLiveData();
        this.starCount = new MutableLiveData();
        this.currentTask = new MutableLiveData();
        this.answerList = new MutableLiveData();
        this.inputText = new MutableLiveData();
        this.answerState = new MutableLiveData();
    }

    @Override public final void selectChoice(int index) {
        if (!inputEnabled) return;

        MutableLiveData list = this.answerList;
        List<Choice> value = (List<Choice>) list.getValue();
        if (value == null) return;

        // The flag is cleared before the answer is submitted, so a second tap during the feedback
        // animation is ignored.
        inputEnabled = false;
        // The choice is marked in place and the same list is set back, which still notifies
        // observers so the selection is redrawn.
        value.get(index).isSelected = true;
        list.setValue(value);
        PracticeSession practice = this.practice;
        if (practice == null) {
            Intrinsics.throwUninitializedPropertyAccessException("practice");
            throw null;
        }
        practice.submitAnswer((value.get(index)).text);
    }

    // Callbacks for input views

    @Override public final MutableLiveData getInput() {
        return this.inputText;
    }

    @Override public final void onKey(String key) {
        if (!inputEnabled) return;

        MutableLiveData inputText = this.inputText;
        String value = (String) inputText.getValue();
        // Keys are appended only while the text is shorter than three characters: "shi" ignores
        // further keys, while "sh" accepts one more.
        if(value == null || value.length() >= 3) return;

        inputText.setValue(value.concat(key));
    }

    @Override public final MutableLiveData getChoices() { return this.answerList; }

    @Override public final void clear() {
        if (!inputEnabled) return;

        MutableLiveData inputText = this.inputText;
        String value = (String) inputText.getValue();
        // Null or empty text is left alone; "ka" becomes "k".
        if(value == null || !(value.length() > 0)) return;

        inputText.setValue(StringsKt.dropLast(value, 1));
    }

    @Override
    public final void submit() {
        if (!inputEnabled) return;
        final String value = (String) this.inputText.getValue();
        // Only null stops a submit, so an empty string is passed on to the session as an answer.
        if (value == null) return;
        inputEnabled = false;
        final PracticeSession practice = this.practice;
        if (practice == null) {
            Intrinsics.throwUninitializedPropertyAccessException("practice");
            throw null;
        }
        practice.submitAnswer(value);
    }
}
