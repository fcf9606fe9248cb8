/*
 * An answer option: its text, whether it is the right answer, whether it can be picked, and a
 * mutable selected flag. Equality and the hash cover all four fields. The option is written to a
 * Parcel as the text followed by three ints, each 0 or 1, and is read back through the shared
 * ModelParcelCreator.
 */
package app.kana.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.ModelParcelCreator;

import kotlin.jvm.internal.Intrinsics;

public final class Choice implements Parcelable {
    public static final Parcelable.Creator<Choice> CREATOR = new ModelParcelCreator(13);
    public final String text;
    public final boolean isRight;
    public final boolean isEnabled;
    /**
     * The only mutable field. Because equals and hashCode include it, changing it changes the
     * option's hash.
     */
    public boolean isSelected;

    // Bit 4 of mask falls back to isEnabled = true
    public Choice(String text, boolean isRight, boolean isEnabled, int mask) {
        // isSelected always starts false through this constructor. For example, mask 4 with
        // isEnabled false still yields isEnabled true.
        this(text, isRight, (mask & 4) != 0 ? true : isEnabled, false);
    }

    public Choice(String text, boolean isRight, boolean isEnabled, boolean isSelected) {
        // A null text throws here, before any field is set.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.isRight = isRight;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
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
        if (!(obj instanceof Choice)) {
            return false;
        }
        Choice choice = (Choice) obj;
        if (!Intrinsics.areEqual(this.text, choice.text) || this.isRight != choice.isRight || this.isEnabled != choice.isEnabled || this.isSelected != choice.isSelected) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplier-31 combination in which each boolean adds 1 or 0. With all three flags true,
        // the result is the text hash times 29791 plus 993.
        return (((((this.text.hashCode() * 31) + (this.isRight ? 1 : 0)) * 31) + (this.isEnabled ? 1 : 0)) * 31) + (this.isSelected ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "Choice(text=" + this.text + ", isRight=" + this.isRight + ", isEnabled=" + this.isEnabled + ", isSelected=" + this.isSelected + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The field order here must match the order in which the creator reads them back.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.text);
        parcel.writeInt(this.isRight ? 1 : 0);
        parcel.writeInt(this.isEnabled ? 1 : 0);
        parcel.writeInt(this.isSelected ? 1 : 0);
    }
}
