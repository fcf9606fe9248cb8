/*
 * Holds the outcome of a failed quiz: the number of right and wrong answers and the questions that
 * were answered wrongly, in quiz order. QuizSession.advance builds it once every question is
 * answered and at least one was wrong. writeToParcel writes the right count, the wrong count, the
 * mistake count and then each question, so whatever reads it back must follow that same order.
 * equals and hashCode use all three fields.
 */
package app.kana.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.draronix.kanalite.domain.Quiz;

import java.util.ArrayList;
import java.util.List;

public final class FailResult extends Quiz.Result {
    public static final Parcelable.Creator<FailResult> CREATOR = new androidx.activity.result.ModelParcelCreator(18);
    public final int rightCount;
    public final int wrongCount;
    public final List<Quiz.Question> mistakes;

    public FailResult(int rightCount, int wrongCount, ArrayList<Quiz.Question> mistakes) {
        super();
        this.rightCount = rightCount;
        this.wrongCount = wrongCount;
        this.mistakes = mistakes;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailResult)) {
            return false;
        }
        FailResult result = (FailResult) other;
        if (rightCount != result.rightCount) {
            return false;
        }
        if (wrongCount != result.wrongCount) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(mistakes, result.mistakes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the counts the way Performance.hashCode does: rightCount 3 and wrongCount 2
        // give (3*31+2)*31 = 2945, and the list's hash is added to that.
        int hash = (rightCount * 31 + wrongCount) * 31;
        return mistakes.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "Fail(rightAnswerCount=" + rightCount + ", wrongAnswerCount=" + wrongCount + ", mistakes=" + mistakes + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeInt(rightCount);
        out.writeInt(wrongCount);
        List<Quiz.Question> mistakes = this.mistakes;
        // The size goes before the elements so a reader knows how many questions follow; an empty
        // list writes only the 0.
        out.writeInt(mistakes.size());
        for (Quiz.Question question : mistakes) {
            question.writeToParcel(out, flags);
        }
    }
}
