package com.draronix.kanalite.ui.exercise.quiz.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.BillingClient;
import com.draronix.kanalite.ui.MainActivity;
import com.draronix.kanalite.ui.MainViewModel;
import com.myapps.hiragana.R;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.kana.model.Category;
import app.kana.model.Configuration;
import app.kana.model.InputMode;
import app.store.StoreDialogFragment;
import app.ui.MainFragment;

@RunWith(RobolectricTestRunner.class)
public class QuizSetupTest {
    private MainActivity activity;

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private void click(View view) {
        assertTrue(view.performClick());
        idle();
    }

    private MainActivity start() {
        // The stand-in's purchases are static: another test may have set one.
        BillingClient.setPurchasesForTest(Collections.emptyList());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    private <T extends Fragment> T find(Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T child = find(fragment.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    private MainViewModel main() {
        return new ViewModelProvider(activity).get(MainViewModel.class);
    }

    private int destination() {
        return NavHostFragment.findNavController(find(NavHostFragment.class)).getCurrentDestination().getId();
    }

    /** Home in quiz mode, then the setup dialog; the given button of the given input mode's row is tapped. */
    private MainFragment setup(int row, int button) {
        click(activity.findViewById(R.id.mode_icon));
        click(activity.findViewById(R.id.secondary_action_icon));
        MainFragment dialog = find(MainFragment.class);
        click(dialog.getView().findViewById(row).findViewById(button));
        return dialog;
    }

    @Test
    public void setupShowsEachCategorysBestPerformanceAndSelectsIt() {
        RuntimeEnvironment.getApplication().getSharedPreferences("quiz_performance", Context.MODE_PRIVATE).edit()
                .putInt("pass_count_4", 3).putInt("best_time_4", 37).putInt("best_time_count_4", 2).commit();
        start();
        MainFragment dialog = setup(R.id.keyboard_entry_option, R.id.variants_button);
        TextView badge = dialog.getView().findViewById(R.id.keyboard_entry_option).findViewById(R.id.variants_button);
        assertTrue(badge.getText().toString().contains("37"));
        assertEquals(new Configuration(Category.VARIANTS, InputMode.KEYBOARD_ENTRY), main().configuration.getValue());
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
