/*
 * Checks the kana model under Robolectric. A question and both result kinds are written to a
 * Parcel, rewound, read back and compared by equals. Configuration indexes fill 0 to 5 once each.
 * Task states map levels to the codes 1 to 4. An unknown category id throws.
 */
package app.kana.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.app.Application;
import android.os.Parcel;

import com.draronix.kanalite.domain.Kana;
import com.draronix.kanalite.domain.Quiz;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ModelTest {
    @Test
    public void questionWithChoicesAndVerdictSurvivesParcel() {
        // Both choices use the same trailing value 8, and the wrong one is marked selected, so the
        // selection flag must also survive the round trip.
        Kana kana = new Kana(7, "き", "ki", Category.BASIC, 1);
        Choice right = new Choice("ki", true, true, 8);
        Choice wrong = new Choice("sa", false, true, 8);
        wrong.isSelected = true;
        Quiz.Question question = new Quiz.Question(3, kana, Arrays.asList(right, wrong), "sa", 2500L, Verdict.WRONG);
        Parcel parcel = Parcel.obtain();
        question.writeToParcel(parcel, 0);
        // Rewinds the parcel so that reading starts at the first written byte.
        parcel.setDataPosition(0);
        Quiz.Question copy = Quiz.Question.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // The copy must be a new object that is still equal, so equals must compare contents and
        // not identity.
        assertNotSame(question, copy);
        assertEquals(question, copy);
    }

    @Test
    public void resultsSurviveParcel() {
        Kana kana = new Kana(1, "あ", "a", Category.BASIC, 0);
        ArrayList<Quiz.Question> mistakes = new ArrayList<>();
        mistakes.add(new Quiz.Question(0, kana, null, "×", 10000L, Verdict.WRONG));
        // Covers a FailResult carrying a mistakes list and a PassResult carrying a Performance; a
        // null choice list in the mistake is written as well.
        List<Quiz.Result> results = Arrays.asList(new FailResult(45, 1, mistakes), new PassResult(80, new Performance(2, 75, 1)));
        for (Quiz.Result result : results) {
            Parcel parcel = Parcel.obtain();
            result.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            // Each result type is read back with its own CREATOR.
            Object copy = result instanceof PassResult ? PassResult.CREATOR.createFromParcel(parcel) : FailResult.CREATOR.createFromParcel(parcel);
            parcel.recycle();
            assertEquals(result, copy);
        }
        Parcel parcel = Parcel.obtain();
        new Configuration(Category.COMBINATIONS, InputMode.KEYBOARD_ENTRY).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(new Configuration(Category.COMBINATIONS, InputMode.KEYBOARD_ENTRY), Configuration.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }

    @Test
    public void configurationIndexCoversEveryPairOnce() {
        // Six slots; an index outside 0 to 5 would throw ArrayIndexOutOfBoundsException here.
        boolean[] seen = new boolean[6];
        for (InputMode inputMode : InputMode.values()) {
            for (Category category : Category.values()) {
                int index = new Configuration(category, inputMode).getIndex();
                // For example, input mode id 1 and category id 2 give 3·1+2 = 5.
                assertEquals(3 * inputMode.id + category.id, index);
                seen[index] = true;
            }
        }
        for (boolean s : seen) {
            assertEquals(true, s);
        }
        // allConfigurations must list the six pairs in index order, so its last entry has index 5.
        assertEquals(6, Companion.allConfigurations().size());
        assertEquals(5, Companion.allConfigurations().get(5).getIndex());
    }

    @Test
    public void taskStateHasFourOutcomes() {
        Kana kana = new Kana(1, "あ", "a", Category.BASIC, 0);
        // Against a goal of 5, levels -1, 0, 3 and 5 give codes 1 to 4; RecordUtils.ordinal turns
        // these into 0 to 3.
        assertEquals(1, new Task(kana, -1).getState(5));
        assertEquals(2, new Task(kana, 0).getState(5));
        assertEquals(3, new Task(kana, 3).getState(5));
        assertEquals(4, new Task(kana, 5).getState(5));
    }

    @Test(expected = IllegalArgumentException.class)
    public void unknownCategoryIdThrows() {
        // Id 1 maps to VARIANTS, while id 3 has no category and must throw
        // IllegalArgumentException.
        assertEquals(Category.VARIANTS, Companion.categoryFromId(1));
        Companion.categoryFromId(3);
    }
}
