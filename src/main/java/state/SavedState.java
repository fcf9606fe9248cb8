/*
 * Base Parcelable state that wraps a parent superState and uses the shared EMPTY_STATE marker in
 * place of null. A null read from a parcel becomes EMPTY_STATE, and an EMPTY_STATE passed in is
 * stored as null.
 */
package state;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.q3_2;

public abstract class SavedState implements Parcelable {
	public static final Choice EMPTY_STATE;
	public static final Parcelable.Creator<SavedState> CREATOR;
	public final Parcelable superState;

	static {
		EMPTY_STATE = new Choice();
		CREATOR = new q3_2(3);
	}

	public SavedState() {
		this.superState = null;
	}

	public SavedState(final Parcel parcel, final ClassLoader classLoader) {
		Parcelable readParcelable = parcel.readParcelable(classLoader);
		// A missing parent state is replaced by EMPTY_STATE, so superState is never null after
		// reading from a parcel.
		if (readParcelable == null) {
			readParcelable = SavedState.EMPTY_STATE;
		}
		this.superState = readParcelable;
	}

	public SavedState(final Parcelable superState) {
		if (superState == null) {
			throw new IllegalArgumentException("superState must not be null");
		}
		Parcelable superState2;
		// Passing EMPTY_STATE stores null, so writeToParcel writes a null parcelable that reads
		// back as EMPTY_STATE.
		if (superState == SavedState.EMPTY_STATE) {
			superState2 = null;
		} else {
			superState2 = superState;
		}
		this.superState = superState2;
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel parcel, final int n) {
		parcel.writeParcelable(this.superState, n);
	}
}
