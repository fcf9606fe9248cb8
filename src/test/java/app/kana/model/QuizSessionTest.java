/*
 * Checks quiz scoring on a real QuizViewModel taken from the started app. The @Before step starts
 * the activity, gives the model the basic keyboard configuration and loads the basic kana, and
 * each test then builds a session on the first few of them. A session must be installed in the
 * model and advanced once before any answer, because answer reads the current question and result
 * reads the value the model publishes once the last question is passed. The pass comparison is
 * checked on its own, without a session.
 */
package app.kana.model;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.ViewModelProvider;

import com.draronix.kanalite.AppTest;
import com.draronix.kanalite.domain.Kana;
import com.draronix.kanalite.domain.Quiz;
import com.draronix.kanalite.ui.exercise.quiz.QuizViewModel;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.sheet.QuizResultHolder;

/** The rules the quiz rests on, run on the app's own view model, kana and performance store. */
@RunWith(RobolectricTestRunner.class)
public class QuizSessionTest extends AppTest {
    private static final Configuration BASIC = new Configuration(Category.BASIC, InputMode.KEYBOARD_ENTRY);
    private QuizViewModel model;
    private List<Kana> kana;

    @Before
    public void viewModel() {
        start();
        model = new ViewModelProvider(activity).get(QuizViewModel.class);
        model.configuration = BASIC;
        kana = model.kanaRepository.getKanaByCategory(Category.BASIC);
    }

    private QuizSession session(int size) {
        // Installing the session in the model lets the finished quiz publish its result through
        // model.result.
        QuizSession session = new QuizSession(BASIC, kana.subList(0, size), model);
        model.quizSession = session;
        session.advance();
        return session;
    }

    /** Answers the current question after the given time on it, then moves on. */
    private static void answer(QuizSession session, boolean right, long millis) {
        // Backdating the start makes the time measured on this question equal millis, with no
        // waiting.
        session.timer.startedAt = System.currentTimeMillis() - millis;
        session.submitAnswer(right ? session.currentQuestion().getKana().getTransliteration() : "x");
        session.advance();
    }

    private Quiz.Result result() {
        return (Quiz.Result) ((QuizResultHolder) model.result.getValue()).value;
    }

    @Test
    public void eachAnswerCountsAtMostTenSecondsAndTheTotalIsRoundedUp() {
        QuizSession session = session(4);
        // 25000 ms is over the cap, so the first answer is recorded as 10000 ms. With the next
        // three answers the capped sum is 10000 + 400 + 1000 + 1000 = 12400 ms, which rounds up to
        // 13 seconds.
        answer(session, true, 25000L);
        assertEquals(10000L, session.questions.get(0).getResponseTimeMillis());
        answer(session, true, 400L);
        answer(session, true, 1000L);
        answer(session, true, 1000L);
        // 12.4 s in all
        assertEquals(13, ((PassResult) result()).completionTimeSeconds);
    }

    @Test
    public void aPassIsComparedWithTheEarlierBestTime() {
        // Read through the asserts, the earlier performance holds two passes and a best of 40 s
        // reached three times. Every case starts from this same object, so each case expects it to
        // be unchanged by the cases before.
        Performance earlier = new Performance(2, 40, 3);
        // Faster than 40 s gives outcome 2 and a new best counted once. Equal to 40 s gives
        // outcome 3 and raises the count to 4. Slower gives outcome 4 and keeps both the best and
        // its count.
        int[][] cases = {
                // time, outcome, best time, best time count
                {35, 2, 35, 1},
                {40, 3, 40, 4},
                {45, 4, 40, 3},
        };
        for (int[] c : cases) {
            PassResult pass = new PassResult(c[0], earlier);
            assertEquals(c[1], pass.computeOutcome());
            Performance next = pass.buildPerformance();
            assertEquals(3, next.passCount);
            assertEquals(c[2], next.bestTimeSeconds);
            assertEquals(c[3], next.bestTimeCount);
        }
        // With no earlier pass the outcome is 1, and the first time becomes the best, counted
        // once.
        PassResult first = new PassResult(50, new Performance(0, 0, 0));
        assertEquals(1, first.computeOutcome());
        assertEquals(50, first.buildPerformance().bestTimeSeconds);
        assertEquals(1, first.buildPerformance().bestTimeCount);
    }

    @Test
    public void aFailKeepsTheMistakesInQuestionOrder() {
        QuizSession session = session(6);
        // This pattern gives 4 right and 2 wrong answers, the wrong ones at indices 1 and 4.
        boolean[] right = {true, false, true, true, false, true};
        for (boolean r : right) {
            answer(session, r, 100L);
        }
        FailResult fail = (FailResult) result();
        assertEquals(4, fail.rightCount);
        assertEquals(2, fail.wrongCount);
        assertEquals(Arrays.asList(session.questions.get(1), session.questions.get(4)), fail.mistakes);
    }
}
