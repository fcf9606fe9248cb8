/*
 * Drives the practice screens through the running app. Each test starts MainActivity, opens the
 * setup dialog from the home screen's secondary icon and starts a practice. It then clicks
 * choices, keys and buttons, and checks the PracticeViewModel, the views and the
 * "practice_session_0" preferences. practice sets the category and input mode on MainViewModel
 * before opening the setup, so the practice that starts is of the chosen kind. The helpers click
 * through AppTest, which idles three seconds after each click, so feedback and the move to the
 * next task are done by the time a test looks, except where a test calls performClick itself.
 */
package com.draronix.kanalite.ui.exercise.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.SoundPool;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draronix.kanalite.AppTest;
import com.myapps.hiragana.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import app.kana.model.AnswerState;
import app.kana.model.Category;
import app.kana.model.InputMode;
import app.kana.model.Options;
import app.kana.model.Task;
import app.ui.PracticeSetupFragment;
import com.draronix.kanalite.ui.exercise.practice.setup.PracticeSetupViewModel;

/** The practice, tried through the running app by clicking its views. */
@RunWith(RobolectricTestRunner.class)
public class PracticeScreenTest extends AppTest {
    private PracticeSetupFragment setup() {
        click(activity.findViewById(R.id.secondary_action_icon));
        return find(PracticeSetupFragment.class);
    }

    private PracticeFragment practice(InputMode inputMode) {
        // Idling lets the new configuration reach the screens before the setup dialog opens.
        main().selectConfiguration(Category.BASIC, inputMode);
        idle();
        click(setup().getView().findViewById(R.id.start_button));
        return find(PracticeFragment.class);
    }

    /** Clicks the right (or a wrong) enabled choice of the current task. */
    private static void choose(PracticeFragment practice, boolean right) {
        // When right is true, picks the first visible choice that matches the expected
        // transliteration; when false, picks the first visible one that does not. In guided
        // learning only the right choice is visible, so asking for a wrong one then throws.
        String expected = ((Task) practice.getPracticeViewModel().currentTask.getValue()).kana.getTransliteration();
        for (TextView choice : practice.choiceViews) {
            if (choice.getVisibility() == View.VISIBLE && expected.equals(choice.getText().toString()) == right) {
                click(choice);
                return;
            }
        }
        // Reached only when no visible choice fits the request.
        throw new AssertionError("no such choice");
    }

    /** The sum of the levels of the practice's active tasks. */
    private static int levels(PracticeFragment practice) {
        int levels = 0;
        for (Task task : practice.getPracticeViewModel().practice.activeTasks) {
            // pointCount counts as each task's level here, so after one right answer on a new kana
            // the sum is 1.
            levels += task.pointCount;
        }
        return levels;
    }

    @Test
    public void setupListsTheGroupsAndSelectAllTogglesThem() {
        start();
        PracticeSetupFragment dialog = setup();
        PracticeSetupViewModel model = (PracticeSetupViewModel) dialog.setupViewModel.getValue();
        RecyclerView groups = dialog.getView().findViewById(R.id.group_recycler_view);
        // The basic category lists 11 groups, with 46 kana selected at the start and that count
        // shown in the subtitle.
        assertEquals(11, groups.getAdapter().getItemCount());
        assertEquals(46, model.mediator.getValue());
        TextView title = dialog.getView().findViewById(R.id.subtitle_text);
        assertTrue(title.getText().toString(), title.getText().toString().contains("46"));
        View startButton = dialog.getView().findViewById(R.id.start_button);
        assertTrue(startButton.isEnabled());
        // A RecyclerView creates view holders only on layout, so without these two calls
        // findViewHolderForAdapterPosition returns null. The wide layout gives the rows room.
        groups.measure(0, 0);
        groups.layout(0, 0, 4000, 200);
        // With all 46 selected, row 0 drops the count to 0 and disables start. Row 1 then selects
        // 5 kana and enables start again.
        click(groups.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(0, model.mediator.getValue());
        assertFalse(startButton.isEnabled());
        click(groups.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(5, model.mediator.getValue());
        assertTrue(startButton.isEnabled());
    }

    @Test
    public void startSavesTheChoicesWhichComeBackAfterARestart() {
        start();
        PracticeSetupFragment dialog = setup();
        click(dialog.getView().findViewById(R.id.duration_3));
        click(dialog.getView().findViewById(R.id.shuffle_toggle));
        click(dialog.getView().findViewById(R.id.start_button));
        assertEquals(R.id.practiceFragment, destination());
        // The three-times duration is stored as id 1. The second start builds a new activity, so
        // the choices can come back only from storage.
        assertEquals(1, RuntimeEnvironment.getApplication().getSharedPreferences("practice_session_0", Context.MODE_PRIVATE).getInt("duration", -1));
        start();
        Options options = (Options) ((PracticeSetupViewModel) setup().setupViewModel.getValue()).source.getValue();
        assertEquals(app.kana.model.Duration.THREE_X, options.duration);
        assertTrue(options.shuffle);
    }

    @Test
    public void multipleChoiceJudgesTheAnswerAndSavesTheLevel() {
        start();
        PracticeFragment practice = practice(InputMode.MULTIPLE_CHOICE);
        PracticeViewModel model = practice.getPracticeViewModel();
        Task task = (Task) model.currentTask.getValue();
        // Guided learning on a new kana: only the right choice is enabled.
        int enabled = 0;
        for (TextView choice : practice.choiceViews) {
            enabled += choice.getVisibility() == View.VISIBLE ? 1 : 0;
        }
        // For a new kana exactly one choice is visible.
        assertEquals(1, enabled);
        choose(practice, true);
        assertEquals(1, task.pointCount);
        // The level is saved with the kana's id as the key.
        assertEquals(1, RuntimeEnvironment.getApplication().getSharedPreferences("practice_session_0", Context.MODE_PRIVATE).getInt(String.valueOf(task.kana.getId()), -1));
        assertEquals(AnswerState.PENDING, model.answerState.getValue());
        // A right answer moves straight on to a new task, and the answer state returns to PENDING.
        assertTrue(task != model.currentTask.getValue());
    }

    @Test
    public void keyboardEntryTypesAndSubmits() {
        start();
        PracticeFragment practice = practice(InputMode.KEYBOARD_ENTRY);
        PracticeViewModel model = practice.getPracticeViewModel();
        Task task = (Task) model.currentTask.getValue();
        // Guided learning fills in the answer of a new kana; deleting it leaves the box empty.
        assertEquals(task.kana.getTransliteration(), model.inputText.getValue());
        // Three clears delete the filled-in answer of this first task, as the next assert checks.
        for (int i = 0; i < 3; i++) {
            click(practice.keyboardEntryBinding.clearButton);
        }
        assertEquals("", model.inputText.getValue());
        for (char key : "zzzz".toCharArray()) {
            // Keys are looked up by the name key_ plus the letter and clicked without idling. Only
            // three of the four z's reach the box, so the box holds at most three letters.
            practice.getView().findViewById(activity.getResources().getIdentifier("key_" + key, "id", activity.getPackageName())).performClick();
        }
        idle();
        assertEquals("zzz", practice.keyboardEntryBinding.inputView.getText().toString());
        click(practice.keyboardEntryBinding.submitButton);
        // A wrong submission leaves the level at 0.
        assertEquals(0, task.pointCount);
    }

    @Test
    public void wrongAnswerShowsTheExpectedAnswerBeforeTheNextTask() {
        start();
        PracticeFragment practice = practice(InputMode.KEYBOARD_ENTRY);
        Task task = (Task) practice.getPracticeViewModel().currentTask.getValue();
        for (int i = 0; i < 3; i++) {
            click(practice.keyboardEntryBinding.clearButton);
        }
        click(practice.getView().findViewById(R.id.key_z));
        // By default each frame moves Robolectric's clock on, so any idle plays the animations to
        // their end; paused, the clock moves only as far as the test idles.
        ShadowChoreographer.setPaused(true);
        // performClick is used instead of click, whose three-second idle would run past the
        // feedback.
        assertTrue(practice.keyboardEntryBinding.submitButton.performClick());
        // After 300 ms on the paused clock, the expected answer is on show and the task has not
        // yet changed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        TextView expected = practice.getView().findViewById(R.id.expected_input);
        assertEquals(View.VISIBLE, expected.getVisibility());
        assertEquals(task.kana.getTransliteration(), expected.getText().toString());
        assertSame(task, practice.getPracticeViewModel().currentTask.getValue());
        ShadowChoreographer.setPaused(false);
        // Unpaused, a three-second idle plays the feedback to its end, so the hint is hidden and a
        // new task is current.
        idle();
        assertEquals(View.GONE, expected.getVisibility());
        assertNotSame(task, practice.getPracticeViewModel().currentTask.getValue());
    }

    @Test
    public void progressShowsLearnedOfTotalAndComesBack() {
        start();
        PracticeFragment practice = practice(InputMode.MULTIPLE_CHOICE);
        // A basic practice has a goal of 46 kana and 10 stars.
        assertEquals(46, practice.getPracticeViewModel().goal.getValue());
        assertEquals(10, practice.getPracticeViewModel().starCount.getValue());
        choose(practice, true);
        assertTrue(practice.binding.progressText.getText().toString().contains("46"));
        // Back leaves for home. Tapping start_icon there resumes the practice, and a level sum of
        // 1 shows that the right answer was kept.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(R.id.homeFragment, destination());
        click(activity.findViewById(R.id.start_icon));
        assertEquals(1, levels(find(PracticeFragment.class)));
    }

    @Test
    public void backIconLeavesForHomeAndKeepsTheProgress() {
        start();
        PracticeFragment practice = practice(InputMode.MULTIPLE_CHOICE);
        choose(practice, true);
        // The navigation button leads home just as back does, and the progress is kept in the same
        // way.
        click(practice.binding.navigationButton);
        assertEquals(R.id.homeFragment, destination());
        click(activity.findViewById(R.id.start_icon));
        assertEquals(1, levels(find(PracticeFragment.class)));
    }

    @Test
    public void audioButtonsSayTheCurrentKanaAgain() {
        for (InputMode inputMode : new InputMode[] {InputMode.MULTIPLE_CHOICE, InputMode.KEYBOARD_ENTRY}) {
            // Each pass starts a new activity, so each input mode gets a fresh practice.
            start();
            PracticeFragment practice = practice(inputMode);
            PracticeViewModel model = practice.getPracticeViewModel();
            SoundPool sounds = model.soundPlayer.soundPool;
            // Clears earlier plays, so only the audio button's play counts.
            shadowOf(sounds).clearPlayed();
            click(inputMode == InputMode.MULTIPLE_CHOICE ? practice.multipleChoiceBinding.audioButton : practice.keyboardEntryBinding.audioButton);
            // The sound is a raw resource named from the kana id padded to three digits; for
            // example, id 7 gives snd_007.
            int sound = activity.getResources().getIdentifier(String.format("snd_%03d", ((Task) model.currentTask.getValue()).kana.getId()), "raw", activity.getPackageName());
            assertTrue(inputMode.name(), shadowOf(sounds).wasResourcePlayed(sound));
        }
    }
}
