/*
 * Checks that MainViewModel restores its exercise and configuration from the ids stored in the
 * "preferences" file, and that an unknown id throws. restore writes the ids, then builds a view
 * model on a real billing manager and that same preferences file.
 */
package com.draronix.kanalite.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.billing.BillingFlows;
import app.billing.BillingManager;
import app.billing.PreferencesHolder;
import app.kana.model.Category;
import app.kana.model.Configuration;
import app.kana.model.InputMode;
import app.kana.model.Mode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainViewModelTest {
    private static MainViewModel restore(int exercise, int category, int inputMode) {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences preferences = app.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        // commit writes synchronously, so the ids are stored before the constructor reads them.
        preferences.edit().putInt("exercise", exercise).putInt("category", category).putInt("input_mode", inputMode).commit();
        return new MainViewModel(new BillingFlows(new BillingManager(app)), new PreferencesHolder(preferences));
    }

    @Test
    public void storedIdsComeBack() {
        // Exercise id 1 restores QUIZ, category 2 restores COMBINATIONS and input mode 1 restores
        // KEYBOARD_ENTRY.
        MainViewModel viewModel = restore(1, 2, 1);
        assertEquals(Mode.QUIZ, viewModel.exercise.getValue());
        assertEquals(new Configuration(Category.COMBINATIONS, InputMode.KEYBOARD_ENTRY), viewModel.configuration.getValue());
    }

    @Test(expected = IllegalArgumentException.class)
    public void unknownExerciseIdThrows() {
        restore(5, 0, 0);
    }

    @Test(expected = IllegalArgumentException.class)
    public void unknownInputModeIdThrows() {
        restore(0, 0, 5);
    }
}
