/*
 * Pairs a Kana with a mutable point count, compared by both fields. getState classifies the count
 * against a target as a code from 1 to 4.
 */
package app.kana.model;

import com.draronix.kanalite.domain.Kana;

import kotlin.jvm.internal.Intrinsics;

public final class Task {
    public final Kana kana;
    /**
     * Mutable and part of equals and hashCode, so changing it alters both.
     */
    public int pointCount;

    public Task(Kana kana, int pointCount) {
        this.kana = kana;
        this.pointCount = pointCount;
    }

    // 1: point count -1, 2: no points, 4: target reached, 3: otherwise
    public final int getState(int target) {
        int points = this.pointCount;
        // The checks run in order, so -1 and 0 take precedence over the target. With target 0, a
        // count of 0 returns 2, never 4, and a count of -2 falls through to 3.
        if (points == -1) {
            return 1;
        }
        if (points == 0) {
            return 2;
        }
        if (points == target) {
            return 4;
        }
        return 3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Task)) {
            return false;
        }
        Task task = (Task) obj;
        if (!Intrinsics.areEqual(this.kana, task.kana) || this.pointCount != task.pointCount) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (this.kana.hashCode() * 31) + this.pointCount;
    }

    @Override
    public final String toString() {
        return "Task(kana=" + this.kana + ", pointCount=" + this.pointCount + ")";
    }
}
