/*
 * Restores the last exercise mode, category and input mode from SharedPreferences into LiveData,
 * and exposes the billing repository's product and purchase flows as LiveData. The constructor
 * matches the stored ids against Mode and InputMode and throws if either has no match.
 * selectConfiguration writes the category and input mode ids back under the same keys, so the next
 * construction restores that choice.
 */
package com.draronix.kanalite.ui;

import android.content.SharedPreferences;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.billing.BillingFlows;
import app.billing.PreferencesHolder;

import app.kana.model.Companion;

import app.kana.model.Category;
import app.kana.model.Configuration;
import app.kana.model.InputMode;
import app.kana.model.Mode;

import app.store.ExerciseViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the selected exercise, the question options and the billing state.
 */
public final class MainViewModel extends ViewModel implements ExerciseViewModel {
    public final BillingFlows billingRepository;
    public final PreferencesHolder preferencesHolder;

    public final LiveData premium;
    public final LiveData purchaseDate;

    public final MutableLiveData exercise;
    public final MutableLiveData configuration;

    public MainViewModel(BillingFlows billingRepository, PreferencesHolder preferencesHolder) {
        Intrinsics.checkNotNullParameter(billingRepository, "billingRepository");
        Intrinsics.checkNotNullParameter(preferencesHolder, "preferencesHolder");

        this.billingRepository = billingRepository;
        this.preferencesHolder = preferencesHolder;
        // asLiveData collects the flow only while the LiveData has active observers, so premium
        // and purchaseDate stay empty until something observes them.
        this.premium = FlowLiveDataConversions.asLiveData(billingRepository.productsFlow);
        this.purchaseDate = FlowLiveDataConversions.asLiveData(billingRepository.purchasesFlow);

        // initial values for application start; unknown stored ids are rejected
        SharedPreferences preferences = preferencesHolder.preferences;
        int i = 0;
        // A missing key reads as 0, so a fresh install looks for the Mode with id 0.
        int exerciseId = preferences.getInt("exercise", 0);
        for (Mode mode : Mode.values()) {
            if (mode.id == exerciseId) {
                this.exercise = new MutableLiveData(mode);
                Category category = Companion.categoryFromId(preferences.getInt("category", 0));
                int inputModeId = preferences.getInt("input_mode", 0);
                InputMode[] values = InputMode.values();
                int length = values.length;
                // The outer loop either returns or throws after its first matching Mode, so this
                // inner loop runs at most once and i needs no reset.
                for (; i < length; i++) {
                    InputMode inputMode = values[i];
                    if (inputMode.id == inputModeId) {
                        Configuration configuration = new Configuration(category, inputMode);
                        this.configuration = new MutableLiveData(configuration);
                        // Both final LiveData fields are assigned by this point; returning here is
                        // the only way the constructor completes.
                        return;
                    }
                }
                // Reached when the stored exercise id matched a Mode but no InputMode has the
                // stored input mode id.
                throw new IllegalArgumentException();
            }
        }
        // Reached when no Mode has the stored exercise id.
        throw new IllegalArgumentException();
    }

    /**
     * Replaces the whole Configuration in configuration and stores its ids, which the constructor
     * restores.
     */
    public final void selectConfiguration(Category category, InputMode inputMode) {
        Intrinsics.checkNotNullParameter(inputMode, "inputMode");
        this.configuration.setValue(new Configuration(category, inputMode));
        // The LiveData is set before the preferences write, and apply writes asynchronously, so
        // observers see the new Configuration before the ids are on disk.
        this.preferencesHolder.preferences.edit().putInt("category", category.id).putInt("input_mode", inputMode.id).apply();
    }
}
