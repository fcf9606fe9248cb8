/*
 * Runs practice rules against the real PracticeViewModel, reached by starting the app and tapping
 * the start icon. A helper builds a PracticeSession of goal 3 from a list of levels and points the
 * view model's options and configuration at it, so the view model receives the session's choices
 * and progress. The tests check level changes, learned tasks, where a wrong answer is requeued,
 * guided choices, and the settings loader resetting an under-selected configuration.
 */
package app.kana.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;


import com.draronix.kanalite.AppTest;
import com.draronix.kanalite.domain.Kana;
import com.draronix.kanalite.ui.exercise.practice.PracticeFragment;
import com.draronix.kanalite.ui.exercise.practice.PracticeViewModel;
import com.myapps.hiragana.R;

import java.util.LinkedHashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.billing.PracticeSettingsLoader;
import kotlin.Pair;

/** The rules the practice rests on, run on the app's own view model, kana and settings loader. */
@RunWith(RobolectricTestRunner.class)
public class PracticeSessionTest extends AppTest {
    /**
     * Basic category with multiple choice; its index picks the preferences file in the reset test.
     */
    private static final Configuration BASIC = new Configuration(Category.BASIC, InputMode.MULTIPLE_CHOICE);
    private PracticeViewModel model;
    private List<Kana> kana;

    @Before
    public void openPractice() {
        // Opening the practice screen through the UI gives the test the same view model and kana
        // repository the app uses.
        start();
        click(R.id.start_icon);
        model = find(PracticeFragment.class).getPracticeViewModel();
        kana = model.kanaRepository.getKanaByCategory(Category.BASIC);
    }

    /** A session of goal 3 where kana i has levels[i] and every other kana is excluded. */
    private PracticeSession session(boolean guided, int... levels) {
        // Maps each kana id to its level; kana past the given levels get -1, which keeps them out
        // of the session.
        LinkedHashMap map = new LinkedHashMap();
        for (int i = 0; i < kana.size(); i++) {
            map.put(kana.get(i).getId(), i < levels.length ? levels[i] : -1);
        }
        // The empty selection map, THREE_X duration and guided flag are passed positionally;
        // THREE_X yields the goal of 3.
        Options options = new Options(new LinkedHashMap(), app.kana.model.Duration.THREE_X, false, guided);
        // Set on the view model too, so the session's reports go to a model with matching
        // settings.
        model.options = options;
        model.configuration = BASIC;
        PracticeSession session = new PracticeSession(BASIC, kana, options, new Progress(map), model);
        // Fills the view model's answer list for the current task, which the guided test reads.
        session.updateChoices();
        return session;
    }

    private String answer(PracticeSession session) {
        return session.currentTask().kana.getTransliteration();
    }

    @Test
    public void levelsRiseToTheGoalAndFallToZero() {
        // Level 3 equals the goal, so a right answer keeps the points at 3.
        PracticeSession learned = session(true, 3, 3, 3);
        Task task = learned.currentTask();
        learned.submitAnswer(answer(learned));
        assertEquals(3, task.pointCount);
        PracticeSession fresh = session(true, 0, 0, 0);
        task = fresh.currentTask();
        // At level 0, a wrong answer leaves the points at 0 rather than going negative.
        fresh.submitAnswer("wrong");
        assertEquals(0, task.pointCount);
        task = fresh.currentTask();
        // The next task, also at 0, rises to 1 on a right answer.
        fresh.submitAnswer(answer(fresh));
        assertEquals(1, task.pointCount);
    }

    @Test
    public void aLearnedKanaLeavesTheActiveTasks() {
        // Five kana at level 2 and one new kana; a right answer takes the current one to the goal
        // of 3.
        PracticeSession session = session(true, 2, 2, 2, 2, 2, 0);
        Task task = session.currentTask();
        session.submitAnswer(answer(session));
        assertFalse(session.activeTasks.contains(task));
        assertTrue(session.learnedTasks.contains(task));
        assertEquals(5, session.activeTasks.size());
        // Progress counts learned kana, so one learned kana gives 1.
        assertEquals(1, model.progress.getValue());
    }

    @Test
    public void aWrongAnswerGoesBehindTheLastNewTask() {
        // Active in order: kana 0, 3, 4 (level 1), then the new kana 1 and 2.
        PracticeSession session = session(true, 1, 0, 0, 1, 1);
        Task task = session.currentTask();
        session.submitAnswer("wrong");
        // With five active tasks, index 4 is the last, behind the two new kana.
        assertSame(task, session.activeTasks.get(4));
        assertNotSame(task, session.currentTask());
    }

    @Test
    public void guidedLearningEnablesOnlyTheRightChoiceOfANewKana() {
        // All five kana are new, so guided learning applies to the current task.
        PracticeSession guided = session(true, 0, 0, 0, 0, 0);
        int enabled = 0;
        for (Object item : (List) model.answerList.getValue()) {
            Choice choice = (Choice) item;
            enabled += choice.isEnabled ? 1 : 0;
            // Any enabled choice must be the right one.
            assertTrue(!choice.isEnabled || choice.isRight);
        }
        assertEquals(1, enabled);
        // With guidance off, every choice of the new kana stays enabled.
        session(false, 0, 0, 0, 0, 0);
        for (Object item : (List) model.answerList.getValue()) {
            assertTrue(((Choice) item).isEnabled);
        }
    }

    @Test
    public void aConfigurationWithFewerThanThreeSelectedKanaIsReset() {
        // One preferences file per configuration index, named practice_session_0 to
        // practice_session_5, as the loader expects.
        SharedPreferences[] preferences = new SharedPreferences[6];
        for (int i = 0; i < 6; i++) {
            preferences[i] = RuntimeEnvironment.getApplication().getSharedPreferences("practice_session_" + i, Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = preferences[BASIC.getIndex()].edit();
        for (Kana k : kana) {
            // Only the first kana keeps a level of 2; every other kana is saved as excluded.
            editor.putInt(String.valueOf(k.getId()), k == kana.get(0) ? 2 : -1);
        }
        // Group 0 is also saved as unselected, which leaves fewer than three selected kana.
        editor.putBoolean("group_0", false).commit();
        Pair pair = (Pair) new PracticeSettingsLoader(preferences, model.kanaRepository).settingsByConfig.get(BASIC);
        // The loader restores the group as selected.
        assertEquals(Boolean.TRUE, ((Options) pair.getFirst()).selectionByGroupId.get(0));
        // After the reset, 46 kana are active again.
        assertEquals(46, ((Progress) pair.getSecond()).getActiveCount());
        // The reset is written back, so the first kana's stored level is now 0 instead of 2.
        assertEquals(0, preferences[BASIC.getIndex()].getInt(String.valueOf(kana.get(0).getId()), -1));
    }
}
