package app.kana.model;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class Progress {
    public final Map<Integer, Integer> initialPointCountByKanaId;
    public final LinkedHashMap pointCountByKanaId;

    public Progress(LinkedHashMap linkedHashMap) {
        this.initialPointCountByKanaId = linkedHashMap;
        // Working counts live in a separate copy, so the initial map stays as passed.
        this.pointCountByKanaId = new LinkedHashMap(this.initialPointCountByKanaId);
    }

    // Number of entries with a non-negative point count
    public final int getActiveCount() {
        // Example: {1=2, 2=-1, 3=0} gives 2, because zero counts are included. An empty map gives
        // 0.
        LinkedHashMap linkedHashMap = this.pointCountByKanaId;
        int i = 0;
        if (!linkedHashMap.isEmpty()) {
            Iterator it = linkedHashMap.entrySet().iterator();
            int i2 = 0;
            while (it.hasNext()) {
                if (((Number) ((Map.Entry) it.next()).getValue()).intValue() >= 0) {
                    i = 1;
                } else {
                    i = 0;
                }
                if (i != 0) {
                    i2++;
                }
            }
            return i2;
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
        // Only the initial map is compared. Changes in the working counts do not affect equality
        // or the hash.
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
