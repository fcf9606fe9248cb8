/*
 * Pairs a question Category with an InputMode as a parcelable value, written as the two enum
 * names. getIndex maps each pair to a single int. copy builds a new instance in which each set
 * mask bit keeps the original field and each clear bit takes the passed value.
 */
package app.kana.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.ModelParcelCreator;

import kotlin.jvm.internal.Intrinsics;

public final class Configuration implements Parcelable {
    public static final Parcelable.Creator<Configuration> CREATOR = new ModelParcelCreator(14);
    public final Category category;
    public final InputMode inputMode;

    public Configuration(Category category, InputMode inputMode) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(inputMode, "inputMode");
        this.category = category;
        this.inputMode = inputMode;
    }

    // Combined index over all category and input mode pairs
    public final int getIndex() {
        int id = this.inputMode.id;
        // Grouped by input mode: if getCount() returns c, then KEYBOARD_ENTRY (id 1) with VARIANTS
        // (id 1) gives c + 1, which is 4 when c is 3.
        return Category.Companion.getCount() * id + this.category.id;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Configuration)) {
            return false;
        }
        Configuration configuration = (Configuration) obj;
        if (this.category != configuration.category || this.inputMode != configuration.inputMode) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Enum hashCode is identity-based, so this value is only meaningful within one process.
        return this.inputMode.hashCode() + (this.category.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Configuration(category=" + this.category + ", inputMode=" + this.inputMode + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Enums are stored by name, so renaming a constant breaks reading Parcels written before
        // the rename, and the reader must take category first.
        parcel.writeString(this.category.name());
        parcel.writeString(this.inputMode.name());
    }

    public static Configuration copy(Configuration configuration, Category category, InputMode inputMode, int mask) {
        // Bit 1 keeps the current category and bit 2 the current input mode. For example, mask 2
        // with Category.BASIC yields BASIC plus the original input mode. A null argument throws
        // only when its bit is clear.
        if ((mask & 1) != 0) {
            category = configuration.category;
        }
        if ((mask & 2) != 0) {
            inputMode = configuration.inputMode;
        }
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(inputMode, "inputMode");
        return new Configuration(category, inputMode);
    }
}
