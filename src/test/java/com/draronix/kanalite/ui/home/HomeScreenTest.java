/*
 * Checks the home screen: the three category tabs and their kana grids, and the sound played when
 * a cell is tapped. It checks that the mode, input mode and category choices are saved to the
 * preferences file and restored by a second start(). It checks the icons that open the setup
 * dialogs or, for an unpaid quiz, the store, and the app info dialog whose buttons open web
 * addresses. page() finds a category's grid among HomeFragment's child pages, and preferences()
 * reads the same file the app saves to.
 */
package com.draronix.kanalite.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.draronix.kanalite.domain.Kana;
import com.draronix.kanalite.AppTest;
import com.google.android.material.tabs.TabLayout;
import com.myapps.hiragana.R;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.kana.model.Category;
import app.kana.model.Configuration;
import app.kana.model.InputMode;
import app.kana.model.Mode;
import app.store.StoreDialogFragment;
import app.ui.QuizSetupFragment;
import app.ui.PracticeSetupFragment;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest extends AppTest {
    private static SharedPreferences preferences() {
        return org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("preferences", Context.MODE_PRIVATE);
    }

    /** The grid of the page that shows the category with this id. */
    private RecyclerView page(int categoryId) {
        // Matches each child page's category_id argument and returns null when no child page has
        // that id, so callers fail on the null.
        for (Fragment page : find(HomeFragment.class).getChildFragmentManager().getFragments()) {
            if (page.requireArguments().getInt("category_id") == categoryId) {
                return ((HomeFragment.HomeCategoryFragment) page).binding.recyclerView;
            }
        }
        return null;
    }

    @Test
    public void tabsNameTheCategoriesAndPagesShowTheirKanaGrids() {
        start();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Basic", tabs.getTabAt(0).getText().toString());
        assertEquals("Variants", tabs.getTabAt(1).getText().toString());
        assertEquals("Combinations", tabs.getTabAt(2).getText().toString());
        RecyclerView basic = page(0);
        assertEquals(5, ((GridLayoutManager) basic.getLayoutManager()).getSpanCount());
        // 46 kana and the five empty cells of the ya and wa rows
        assertEquals(51, basic.getAdapter().getItemCount());
        assertEquals(5, ((GridLayoutManager) page(1).getLayoutManager()).getSpanCount());
        assertEquals(3, ((GridLayoutManager) page(2).getLayoutManager()).getSpanCount());
        // Tapping a tab moves the pager and makes its category the configuration's.
        tabs.getTabAt(1).select();
        // idle() lets the tab selection reach the pager and the configuration before they are
        // read.
        idle();
        assertEquals(1, ((ViewPager2) activity.findViewById(R.id.view_pager)).getCurrentItem());
        assertEquals(Category.VARIANTS, ((Configuration) main().configuration.getValue()).category);
    }

    @Test
    public void tappingACellPlaysItsKana() {
        start();
        RecyclerView basic = page(0);
        // The cast assumes position 0 holds a kana rather than an empty cell.
        Kana kana = (Kana) ((HomeKanaAdapter) basic.getAdapter()).items.get(0);
        assertTrue(basic.findViewHolderForAdapterPosition(0).itemView.performClick());
        idle();
        HomeFragment home = find(HomeFragment.class);
        // The sound is found by name: snd_ plus the kana id padded to three digits, so id 7 looks
        // up snd_007. A missing resource gives 0, and the check below then fails.
        int sound = activity.getResources().getIdentifier(String.format("snd_%03d", kana.getId()), "raw", activity.getPackageName());
        // Robolectric's SoundPool shadow records which resource ids were played, so no audio is
        // needed.
        assertTrue(shadowOf(((HomeViewModel) home.homeViewModel$delegate.getValue()).soundPlayer.soundPool).wasResourcePlayed(sound));
    }

    @Test
    public void modeAndInputTogglesAreSavedAndRestored() {
        start();
        // One click on each icon flips them from practice and the starting input mode to quiz and
        // keyboard entry, which the asserts below expect to find stored.
        click(R.id.mode_icon);
        click(R.id.input_mode_icon);
        assertEquals(Mode.QUIZ.id, preferences().getInt("exercise", -1));
        assertEquals(InputMode.KEYBOARD_ENTRY.id, preferences().getInt("input_mode", -1));
        // The second start() must bring back the saved choices, not the defaults.
        start();
        assertEquals(Mode.QUIZ, main().exercise.getValue());
        assertEquals(InputMode.KEYBOARD_ENTRY, ((Configuration) main().configuration.getValue()).inputMode);
    }

    @Test
    public void theChosenCategoryIsRestored() {
        start();
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(2).select();
        idle();
        // The category is stored by its id, here that of combinations, the third tab.
        assertEquals(Category.COMBINATIONS.id, preferences().getInt("category", -1));
        start();
        assertEquals(2, ((ViewPager2) activity.findViewById(R.id.view_pager)).getCurrentItem());
        assertEquals(2, ((TabLayout) activity.findViewById(R.id.tab_layout)).getSelectedTabPosition());
    }

    @Test
    public void iconsLeadToTheDialogsAndTheUnpaidQuizToTheStore() {
        start();
        click(R.id.secondary_action_icon);
        assertNotNull(find(PracticeSetupFragment.class));
        // The long press shows a toast naming the current mode, still practice before the mode
        // icon is clicked.
        assertTrue(activity.findViewById(R.id.mode_icon).performLongClick());
        assertEquals("Practice", ShadowToast.getTextOfLatestToast());
        click(R.id.mode_icon);
        click(R.id.secondary_action_icon);
        assertNotNull(find(QuizSetupFragment.class));
        // With no purchase, start opens the store instead of leaving the home destination.
        click(R.id.start_icon);
        assertNotNull(find(StoreDialogFragment.class));
        assertEquals(R.id.homeFragment, destination());
    }

    @Test
    public void infoButtonOpensTheAppInfoWhoseButtonsOpenTheirAddresses() {
        start();
        click(R.id.info_button);
        AppInfoDialogFragment dialog = find(AppInfoDialogFragment.class);
        View view = dialog.getView();
        // The subtitle is the app_info_subtitle format filled with the version name.
        assertEquals(activity.getString(R.string.app_info_subtitle, activity.getString(R.string.version_name)),
                ((TextView) view.findViewById(R.id.app_info_subtitle_text)).getText().toString());
        int[] buttons = {R.id.send_feedback_button, R.id.help_translate_button, R.id.download_legacy_version_button};
        int[] addresses = {R.string.address_send_feedback, R.string.address_help_translate, R.string.address_download_legacy_version};
        // buttons and addresses are paired by index. Each click must start exactly one VIEW
        // intent, since getNextStartedActivity takes the started intents in turn.
        for (int i = 0; i < 3; i++) {
            assertTrue(view.findViewById(buttons[i]).performClick());
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(activity.getString(addresses[i]), intent.getDataString());
        }
    }
}
