/*
 * A selectable group with an integer id and a display label; two groups are equal only when both
 * fields match.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class Group {
    public final int id;
    public final String label;

    public Group(String label, int id) {
        this.id = id;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Group)) {
            return false;
        }
        Group group = (Group) obj;
        if (this.id != group.id || !Intrinsics.areEqual(this.label, group.label)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is label.hashCode() + 31 * id, which agrees with equals. For example, id 2 and
        // a label hash of 100 give 162.
        return this.label.hashCode() + (this.id * 31);
    }

    @Override
    public final String toString() {
        return "Group(id=" + this.id + ", label=" + this.label + ")";
    }
}
