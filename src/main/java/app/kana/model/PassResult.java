/*
 * Holds the outcome of a quiz passed with no wrong answers: the total time in whole seconds and
 * the Performance saved before this pass. computeOutcome compares the time with the previous best,
 * and buildPerformance turns that outcome into the next Performance record. QuizSession.advance
 * stores that record under the configuration's index. Both methods read only the two fields, so
 * they can be called any number of times and give the same result.
 */
package app.kana.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.draronix.kanalite.domain.Quiz;

import util.RecordUtils;

public final class PassResult extends Quiz.Result {
    public static final Parcelable.Creator<PassResult> CREATOR = new androidx.activity.result.ModelParcelCreator(19);
    public final int completionTimeSeconds;
    public final Performance previousPerformance;

    public final Performance buildPerformance() {
        Performance previous;
        int outcome;
        int countOutcome;
        // The pass count always goes up by one. If the ordinal of the outcome is 0 or 1, this time
        // becomes the best time and its count starts again at 1. Ordinal 2 keeps the best time and
        // adds one to its count. Any other ordinal keeps both unchanged.
        return new Performance((previous = this.previousPerformance).passCount + 1,
                (outcome = RecordUtils.ordinal(computeOutcome())) != 0 && outcome != 1 ? previous.bestTimeSeconds : completionTimeSeconds,
                (countOutcome = RecordUtils.ordinal(computeOutcome())) != 0 && countOutcome != 1
                        ? countOutcome != 2 ? previous.bestTimeCount : 1 + previous.bestTimeCount
                        : 1);
    }

    // 1 for the first pass, else 2 when faster than the best time, 3 when as fast, 4 when slower
    public final int computeOutcome() {
        Performance previous = this.previousPerformance;
        int outcome = 1;
        // passCount 0 means there is no best time to compare with, so the outcome stays 1 whatever
        // the time. With a best time of 40, a time of 35 gives 2, 40 gives 3 and 45 gives 4.
        if (previous.passCount + 1 != 1) {
            int bestTime = previous.bestTimeSeconds;
            outcome = completionTimeSeconds < bestTime ? 2 : completionTimeSeconds == bestTime ? 3 : 4;
        }
        return outcome;
    }

    public PassResult(int completionTimeSeconds, Performance previousPerformance) {
        super();
        this.completionTimeSeconds = completionTimeSeconds;
        this.previousPerformance = previousPerformance;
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
        if (!(other instanceof PassResult)) {
            return false;
        }
        PassResult result = (PassResult) other;
        if (completionTimeSeconds != result.completionTimeSeconds) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(previousPerformance, result.previousPerformance)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The time is weighted by 31 and then added to the nested Performance's hash.
        int hash = completionTimeSeconds * 31;
        return previousPerformance.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "Pass(completionTimeSeconds=" + completionTimeSeconds + ", previousPerformance=" + previousPerformance + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeInt(completionTimeSeconds);
        // The nested Performance is written inline after the time, so the parcel holds four ints
        // in a row.
        previousPerformance.writeToParcel(out, flags);
    }
}
