/*
 * Checks the quiz setup dialog, reached from home in quiz mode through the secondary action icon.
 * A category button shows the best result stored in the quiz_performance preferences. Once tapped,
 * it selects its category and input mode and turns the pager to that page. Starting while unpaid
 * opens the store and keeps home as the destination.
 */
package com.draronix.kanalite.ui.exercise.quiz.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.BillingClient;
import com.draronix.kanalite.AppTest;
import com.myapps.hiragana.R;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.kana.model.Category;
import app.kana.model.Configuration;
import app.kana.model.InputMode;
import app.store.StoreDialogFragment;
import app.ui.QuizSetupFragment;

@RunWith(RobolectricTestRunner.class)
public class QuizSetupTest extends AppTest {
    // The stand-in's purchases are static: another test may have set one.
    @Before
    public void unpaid() {
        BillingClient.setPurchasesForTest(Collections.emptyList());
    }

    /** Home in quiz mode, then the setup dialog; the given button of the given input mode's row is tapped. */
    private QuizSetupFragment setup(int row, int button) {
        // Call only after start(). The mode icon switches home from practice to quiz; without it
        // the secondary icon would open the practice dialog instead.
        click(activity.findViewById(R.id.mode_icon));
        click(activity.findViewById(R.id.secondary_action_icon));
        QuizSetupFragment dialog = find(QuizSetupFragment.class);
        click(dialog.getView().findViewById(row).findViewById(button));
        return dialog;
    }

    @Test
    public void setupShowsEachCategorysBestPerformanceAndSelectsIt() {
        // Written before start() so the dialog finds them; commit() writes at once. The test
        // expects the keys ending in 4 to feed the keyboard-entry variants button.
        RuntimeEnvironment.getApplication().getSharedPreferences("quiz_performance", Context.MODE_PRIVATE).edit()
                .putInt("pass_count_4", 3).putInt("best_time_4", 37).putInt("best_time_count_4", 2).commit();
        start();
        QuizSetupFragment dialog = setup(R.id.keyboard_entry_option, R.id.variants_button);
        TextView badge = dialog.getView().findViewById(R.id.keyboard_entry_option).findViewById(R.id.variants_button);
        assertTrue(badge.getText().toString().contains("37"));
        assertEquals(new Configuration(Category.VARIANTS, InputMode.KEYBOARD_ENTRY), main().configuration.getValue());
        // Page 1 is variants, the same index as its home tab.
        assertEquals(1, ((ViewPager2) activity.findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void startOpensTheStoreWhileUnpaid() {
        start();
        click(setup(R.id.multiple_choice_option, R.id.basic_button).getView().findViewById(R.id.start_button));
        assertNotNull(find(StoreDialogFragment.class));
        assertEquals(R.id.homeFragment, destination());
    }
}
