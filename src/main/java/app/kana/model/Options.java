/*
 * Holds session options: which groups are selected, keyed by group id, plus a Duration and the
 * shuffle and guided-learning flags. It is Serializable and compares by value over all four
 * fields. copy builds a modified instance in which each set mask bit keeps the existing field.
 */
package app.kana.model;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class Options implements Serializable {
    public final Map<String, Boolean> selectionByGroupId;
    public final Duration duration;
    public final boolean shuffle;
    public final boolean guidedLearning;

    public Options(LinkedHashMap selectionByGroupId) {
        // Defaults: TEN_X duration, no shuffle, guided learning on.
        this(selectionByGroupId, Duration.TEN_X, false, true);
    }

    /**
     * Only duration is null-checked here. The map is stored by reference, so later changes to it
     * show through this object and its hash.
     */
    public Options(Map<String, Boolean> map, Duration duration, boolean shuffle, boolean guidedLearning) {
        Intrinsics.checkNotNullParameter(duration, "duration");
        this.selectionByGroupId = map;
        this.duration = duration;
        this.shuffle = shuffle;
        this.guidedLearning = guidedLearning;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Options)) {
            return false;
        }
        Options options = (Options) obj;
        if (!Intrinsics.areEqual(this.selectionByGroupId, options.selectionByGroupId) || this.duration != options.duration || this.shuffle != options.shuffle || this.guidedLearning != options.guidedLearning) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With d as the duration hash, m as the map hash and both flags false, the result is (d +
        // 31m) * 961.
        return ((((this.duration.hashCode() + (this.selectionByGroupId.hashCode() * 31)) * 31 + (this.shuffle ? 1 : 0)) * 31) + (this.guidedLearning ? 1 : 0));
    }

    @Override
    public final String toString() {
        return "Options(selectionByGroupId=" + this.selectionByGroupId + ", duration=" + this.duration + ", shuffle=" + this.shuffle + ", guidedLearning=" + this.guidedLearning + ")";
    }

    public static Options copy(Options options, Map selectionByGroupId, Duration duration, boolean shuffle, boolean guidedLearning, int mask) {
        Map map = selectionByGroupId;
        // Bits 1, 2, 4 and 8 keep selectionByGroupId, duration, shuffle and guidedLearning, in
        // that order. For example, mask 13 (1 + 4 + 8) replaces only duration. The null checks run
        // after masking, so a null argument is accepted when its bit is set.
        if ((mask & 1) != 0) {
            map = options.selectionByGroupId;
        }
        if ((mask & 2) != 0) {
            duration = options.duration;
        }
        if ((mask & 4) != 0) {
            shuffle = options.shuffle;
        }
        if ((mask & 8) != 0) {
            guidedLearning = options.guidedLearning;
        }
        Intrinsics.checkNotNullParameter(map, "selectionByGroupId");
        Intrinsics.checkNotNullParameter(duration, "duration");
        return new Options(map, duration, shuffle, guidedLearning);
    }
}
