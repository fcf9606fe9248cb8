package com.draronix.kanalite.ui;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.k_2;

import app.billing.BillingFlows;
import app.billing.PreferencesHolder;

import model.EnumCompanion;

import app.kana.model.Category;
import app.kana.model.Configuration;
import app.kana.model.InputMode;
import kana.Mode;

import app.store.ExerciseViewModel;

import internal.Intrinsics;

/**
 * Holds the selected exercise, the question options and the billing state.
 */
public final class MainViewModel extends ViewModel implements ExerciseViewModel {
    public final BillingFlows billingRepository;
    public final PreferencesHolder dataManager;

    public final k_2 billingState;
    public final k_2 purchaseState;

    public final MutableLiveData exerciseMode;
    public final MutableLiveData inputState;

    /**
     * Restores the last exercise, category and input mode from preferences. A stored "exercise" or
     * "input_mode" id that matches no Mode or InputMode constant throws IllegalArgumentException.
     * Since a missing key reads as 0, some constant of each enum must have id 0, or a first start
     * fails.
     */
    public MainViewModel(BillingFlows billingRepository, PreferencesHolder dataManager) {
        Intrinsics.k(billingRepository, "billingRepository");
        Intrinsics.k(dataManager, "dataManager");

        this.billingRepository = billingRepository;
        this.dataManager = dataManager;
        this.billingState = i1.a_2.h(billingRepository.productsFlow);
        this.purchaseState = i1.a_2.h(billingRepository.purchasesFlow);

        // initial values for application start; unknown stored ids are rejected
        Mode mode = Mode.PRACTICE;
        SharedPreferences preferences = dataManager.preferences;
        // The index starts the InputMode scan. The inner loop runs at most once per constructor,
        // because it ends in either a return or a throw.
        int i = 0;
        int exercise = preferences.getInt("exercise", 0);
        for (Mode value : Mode.values()) {
            if (value.id == exercise) {
                exerciseMode = new MutableLiveData(value);
                PreferencesHolder holder = this.dataManager;
                EnumCompanion categories = Category.Companion;
                SharedPreferences options = holder.preferences;
                Category category = EnumCompanion.categoryFromId(options.getInt("category", 0));
                EnumCompanion inputModes = InputMode.Companion;
                int inputModeId = options.getInt("input_mode", 0);
                InputMode[] values = InputMode.values();
                int length = values.length;
                for (; i < length; i++) {
                    InputMode inputMode = values[i];
                    if (inputMode.id == inputModeId) {
                        Configuration configuration = new Configuration(category, inputMode);
                        this.inputState = new MutableLiveData(configuration);
                        // Returning here is the only normal exit, so both final LiveData fields
                        // are always assigned when construction succeeds.
                        return;
                    }
                }
                throw new IllegalArgumentException();
            }
        }
        throw new IllegalArgumentException();
    }

    /**
     * Replaces the whole Configuration in inputState. Nothing is written back to preferences here.
     */
    public final void setInputOptions(Category category, InputMode inputMode) {
        Intrinsics.k(inputMode, "inputMode");
        this.inputState.j(new Configuration(category, inputMode));
    }
}
