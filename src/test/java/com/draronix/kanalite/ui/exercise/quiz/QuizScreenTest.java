/*
 * Plays the timed quiz through the running app. quiz sets one owned, acknowledged upgrade before
 * start so the app starts premium, selects the category and input mode, then taps the mode icon,
 * the secondary icon and the setup's start button to reach QuizFragment; the @After step clears
 * the purchases again. answer clicks with performClick and does not idle, so the colour and sound
 * of the feedback can be checked before they end, and a later idle lets the quiz move on. Results
 * are read from the ResultDialog, the quiz_performance preferences and the home screen.
 */
package com.draronix.kanalite.ui.exercise.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.draronix.kanalite.AppTest;
import com.draronix.kanalite.domain.Kana;
import com.draronix.kanalite.domain.Quiz;
import com.myapps.hiragana.R;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.kana.model.Category;
import app.kana.model.InputMode;
import app.ui.QuizSetupFragment;
import app.util.BindingAdapters;

/** The timed quiz, tried through the running app with the upgrade bought by the test. */
@RunWith(RobolectricTestRunner.class)
public class QuizScreenTest extends AppTest {
    @After
    public void unpaid() {
        BillingClient.setPurchasesForTest(Collections.emptyList());
    }

    /** Buys the upgrade on the stand-in, then starts a basic quiz from the setup dialog's start icon. */
    private QuizFragment quiz(InputMode inputMode) throws JSONException {
        // Purchases must be set before start, because the app reads them as it starts.
        BillingClient.setPurchasesForTest(Collections.singletonList(new Purchase("{\"productId\":\"hira_pro_upgrade\",\"purchaseState\":1,\"acknowledged\":true,\"purchaseToken\":\"token\",\"purchaseTime\":1704110400000}", "")));
        start();
        main().selectConfiguration(Category.BASIC, inputMode);
        click(R.id.mode_icon);
        click(R.id.secondary_action_icon);
        click(find(QuizSetupFragment.class).getView().findViewById(R.id.start_button));
        return find(QuizFragment.class);
    }

    private static Quiz.Question question(QuizFragment quiz) {
        return (Quiz.Question) quiz.getViewModel().currentQuestion.getValue();
    }

    /** Taps the right (or a wrong) choice without letting the feedback run. */
    private static void answer(QuizFragment quiz, boolean right) {
        String expected = question(quiz).getKana().getTransliteration();
        for (TextView choice : quiz.choiceViews) {
            // Takes the first choice whose text equals the expected transliteration (right true)
            // or differs from it (right false). Unlike practice, the choice's visibility is not
            // checked.
            if (expected.equals(choice.getText().toString()) == right) {
                assertTrue(choice.performClick());
                return;
            }
        }
        throw new AssertionError("no such choice");
    }

    private static int count(QuizFragment quiz, int id) {
        // Throws NumberFormatException when the counter text is not a whole number.
        return Integer.parseInt(((TextView) quiz.getView().findViewById(id)).getText().toString());
    }

    private static void answerAll(QuizFragment quiz, boolean firstRight) {
        // Only the first answer can be wrong, and every later one is right, with an idle after
        // each so the next question is shown. The loop stops once the model publishes a result.
        answer(quiz, firstRight);
        idle();
        while (quiz.getViewModel().result.getValue() == null) {
            answer(quiz, true);
            idle();
        }
    }

    @Test
    public void startIconOpensTheQuizWhenBought() throws JSONException {
        QuizFragment quiz = quiz(InputMode.MULTIPLE_CHOICE);
        assertEquals(R.id.quizFragment, destination());
        // The question shows the kana's literal.
        assertEquals(question(quiz).getKana().getLiteral(), quiz.binding.questionText.getText().toString());
    }

    @Test
    public void everyKanaComesOnceAndEachAnswerShowsItsFeedback() throws JSONException {
        QuizFragment quiz = quiz(InputMode.MULTIPLE_CHOICE);
        QuizViewModel model = quiz.getViewModel();
        Kana first = question(quiz).getKana();
        shadowOf(model.soundPlayer.soundPool).clearPlayed();
        answer(quiz, true);
        // A right answer turns the question text the right colour at once and plays the kana's
        // sound, before any idle.
        assertEquals(BindingAdapters.rightColor(quiz.binding.questionText), quiz.binding.questionText.getCurrentTextColor());
        int sound = activity.getResources().getIdentifier(String.format("snd_%03d", first.getId()), "raw", activity.getPackageName());
        assertTrue(shadowOf(model.soundPlayer.soundPool).wasResourcePlayed(sound));
        idle();
        assertEquals(1, count(quiz, R.id.right_count_text));
        // After one of 46 questions, the progress bar reads 45 against a goal of 46.
        assertEquals(45, quiz.binding.progressBar.progress);
        assertEquals(46, quiz.binding.progressBar.goal);
        answer(quiz, false);
        assertEquals(BindingAdapters.wrongColor(quiz.binding.questionText), quiz.binding.questionText.getCurrentTextColor());
        idle();
        assertEquals(1, count(quiz, R.id.wrong_count_text));
        Set<Integer> seen = new HashSet<>();
        // Across the whole session each kana id appears once and no response time passes the 10 s
        // cap. With 46 distinct ids, every question in the session is checked.
        for (Quiz.Question question : model.quizSession.questions) {
            assertTrue(seen.add(question.getKana().getId()));
            assertTrue(question.getResponseTimeMillis() <= 10000L);
        }
        assertEquals(46, seen.size());
    }

    @Test
    public void keyboardEntryShowsTheExpectedAnswerOfAWrongOne() throws JSONException {
        QuizFragment quiz = quiz(InputMode.KEYBOARD_ENTRY);
        String expected = question(quiz).getKana().getTransliteration();
        // Typing x and submitting gives a wrong answer, which is counted at once, and the expected
        // transliteration is shown.
        click(quiz.keyboardEntryBinding.keyXButton);
        assertTrue(quiz.keyboardEntryBinding.submitButton.performClick());
        assertEquals(1, quiz.getViewModel().wrongCount.getValue());
        assertEquals(View.VISIBLE, quiz.keyboardEntryBinding.transliterationView.getVisibility());
        assertEquals(expected, quiz.keyboardEntryBinding.transliterationView.getText().toString());
    }

    @Test
    public void pauseStopsTheTimerAndItsButtonsWork() throws JSONException {
        QuizFragment quiz = quiz(InputMode.MULTIPLE_CHOICE);
        answer(quiz, true);
        idle();
        click(R.id.navigation_button);
        QuizFragment.PauseDialog pause = find(QuizFragment.PauseDialog.class);
        // While the pause dialog is up, the timer's start is 0, and the dialog shows 1 right
        // answer out of 46 questions.
        assertEquals(0L, quiz.getViewModel().quizSession.timer.startedAt);
        assertEquals("1", ((TextView) pause.getView().findViewById(R.id.right_count_text)).getText().toString());
        assertEquals("46", ((TextView) pause.getView().findViewById(R.id.question_count_text)).getText().toString());
        // A long click on restart only shows its label as a toast.
        assertTrue(pause.getView().findViewById(R.id.restart_button).performLongClick());
        assertEquals("Restart", ShadowToast.getTextOfLatestToast());
        click(pause.getView().findViewById(R.id.resume_button));
        assertNull(find(QuizFragment.PauseDialog.class));
        // Resuming closes the dialog and sets the timer running again.
        assertTrue(quiz.getViewModel().quizSession.timer.startedAt != 0L);

        // Back also opens the pause dialog. Restart clears the counts and stays on the quiz, while
        // abort leaves for home.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        click(find(QuizFragment.PauseDialog.class).getView().findViewById(R.id.restart_button));
        assertEquals(0, count(quiz, R.id.right_count_text));
        assertEquals(R.id.quizFragment, destination());
        click(R.id.navigation_button);
        click(find(QuizFragment.PauseDialog.class).getView().findViewById(R.id.abort_button));
        assertEquals(R.id.homeFragment, destination());
    }

    @Test
    public void aPassIsSavedAndShowsAtHomeAndInTheSetup() throws JSONException {
        QuizFragment quiz = quiz(InputMode.MULTIPLE_CHOICE);
        answerAll(quiz, true);
        QuizFragment.ResultDialog result = find(QuizFragment.ResultDialog.class);
        assertNotNull(result.getView().findViewById(R.id.pass_layout));
        // All right answers on a first pass show the pass layout with "First record" and save one
        // pass under pass_count_0.
        assertEquals("First record", ((TextView) result.getView().findViewById(R.id.result_text)).getText().toString());
        assertEquals(1, RuntimeEnvironment.getApplication().getSharedPreferences("quiz_performance", Context.MODE_PRIVATE).getInt("pass_count_0", 0));
        click(result.getView().findViewById(R.id.done_button));
        assertEquals(R.id.homeFragment, destination());
        // Home shows the pass count. The setup's basic button in the multiple-choice option shows
        // the same badge as home, a time in m:ss form.
        assertEquals("1", ((TextView) activity.findViewById(R.id.counter_text)).getText().toString());
        click(R.id.secondary_action_icon);
        TextView badge = find(QuizSetupFragment.class).getView().findViewById(R.id.multiple_choice_option).findViewById(R.id.basic_button);
        assertEquals(((TextView) activity.findViewById(R.id.badge_text)).getText().toString(), badge.getText().toString());
        assertTrue(badge.getText().toString().matches(".*\\d:\\d\\d.*"));
    }

    @Test
    public void aFailListsTheMistakesAndRepeatStartsAgain() throws JSONException {
        QuizFragment quiz = quiz(InputMode.MULTIPLE_CHOICE);
        Kana missed = question(quiz).getKana();
        // Only the first question is answered wrong, so it is the missed one.
        answerAll(quiz, false);
        QuizFragment.ResultDialog result = find(QuizFragment.ResultDialog.class);
        assertNotNull(result.getView().findViewById(R.id.fail_layout));
        assertEquals("Finished", ((TextView) result.getView().findViewById(R.id.result_text)).getText().toString());
        RecyclerView mistakes = result.getView().findViewById(R.id.mistakes_recycler_view);
        // There is one mistake row, for the missed kana, and layout is needed before its view
        // holder exists.
        assertEquals(1, mistakes.getAdapter().getItemCount());
        mistakes.measure(0, 0);
        mistakes.layout(0, 0, 1000, 240);
        View row = mistakes.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(missed.getLiteral(), ((TextView) row.findViewById(R.id.literal_text)).getText().toString());
        shadowOf(quiz.getViewModel().soundPlayer.soundPool).clearPlayed();
        // Tapping the row plays the missed kana's sound.
        click(row);
        int sound = activity.getResources().getIdentifier(String.format("snd_%03d", missed.getId()), "raw", activity.getPackageName());
        assertTrue(shadowOf(quiz.getViewModel().soundPlayer.soundPool).wasResourcePlayed(sound));
        // Repeat closes the dialog and starts again with a wrong count of 0, still on the quiz
        // screen.
        click(result.getView().findViewById(R.id.repeat_button));
        assertNull(find(QuizFragment.ResultDialog.class));
        assertEquals(0, count(quiz, R.id.wrong_count_text));
        assertEquals(R.id.quizFragment, destination());
    }
}
