/*
 * Tracks point counts per kana id. The constructor keeps the given map as the initial counts and
 * starts pointCountByKanaId as a separate LinkedHashMap copy, so later changes to either map leave
 * the other alone. getActiveCount counts the working entries whose value is zero or more.
 * Equality, the hash and toString use only the initial map.
 */
package app.kana.model;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class Progress {
    public final Map<Integer, Integer> initialPointCountByKanaId;
    public final LinkedHashMap pointCountByKanaId;

    public Progress(LinkedHashMap initialPointCountByKanaId) {
        this.initialPointCountByKanaId = initialPointCountByKanaId;
        // The copy keeps the source map's insertion order.
        this.pointCountByKanaId = new LinkedHashMap(this.initialPointCountByKanaId);
    }

    // Number of entries with a non-negative point count
    public final int getActiveCount() {
        LinkedHashMap pointCounts = this.pointCountByKanaId;
        int isNonNegative = 0;
        // An empty map gives 0 at once. Otherwise each value is read as a Number, so values {3, 0,
        // -1} give 2, since only -1 is excluded.
        if (!pointCounts.isEmpty()) {
            Iterator it = pointCounts.entrySet().iterator();
            int activeCount = 0;
            while (it.hasNext()) {
                if (((Number) ((Map.Entry) it.next()).getValue()).intValue() >= 0) {
                    isNonNegative = 1;
                } else {
                    isNonNegative = 0;
                }
                if (isNonNegative != 0) {
                    activeCount++;
                }
            }
            return activeCount;
        }
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Progress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.initialPointCountByKanaId, ((Progress) obj).initialPointCountByKanaId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.initialPointCountByKanaId.hashCode();
    }

    @Override
    public final String toString() {
        return "Progress(initialPointCountByKanaId=" + this.initialPointCountByKanaId + ")";
    }
}
