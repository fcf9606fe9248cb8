/*
 * An immutable record of one configuration's quiz passes: how many passes there were, the best
 * completion time in seconds, and how many passes reached exactly that time.
 * PassResult.buildPerformance derives the next record from the previous one. QuizSession.advance
 * saves its three fields under per-configuration preference keys and caches it. In a parcel it is
 * the three ints in field order.
 */
package app.kana.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class Performance implements Parcelable {
    public static final Parcelable.Creator<Performance> CREATOR = new androidx.activity.result.ModelParcelCreator(16);
    public final int passCount;
    public final int bestTimeSeconds;
    public final int bestTimeCount;

    public Performance(int passCount, int bestTimeSeconds, int bestTimeCount) {
        this.passCount = passCount;
        this.bestTimeSeconds = bestTimeSeconds;
        this.bestTimeCount = bestTimeCount;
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
        if (!(other instanceof Performance)) {
            return false;
        }
        Performance performance = (Performance) other;
        if (passCount != performance.passCount) {
            return false;
        }
        if (bestTimeSeconds != performance.bestTimeSeconds) {
            return false;
        }
        return bestTimeCount == performance.bestTimeCount;
    }

    @Override
    public final int hashCode() {
        // For example, passCount 2, best time 30 and count 1 give (2*31+30)*31+1 = 2853.
        return (passCount * 31 + bestTimeSeconds) * 31 + bestTimeCount;
    }

    @Override
    public final String toString() {
        return "Performance(passCount=" + passCount + ", bestTimeSeconds=" + bestTimeSeconds + ", bestTimeCount=" + bestTimeCount + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeInt(passCount);
        out.writeInt(bestTimeSeconds);
        out.writeInt(bestTimeCount);
    }
}
