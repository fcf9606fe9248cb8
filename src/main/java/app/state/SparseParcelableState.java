/*
 * Stores an int-keyed sparse array of Parcelables alongside the super state: writeToParcel writes
 * the super state, then a count, the key array and the value array, and the Parcel constructor
 * reads count, keys and values back in that order.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.appcompat.widget.q3_2;

import state.SavedState;

public final class SparseParcelableState extends SavedState {
	public static final Parcelable.Creator<SparseParcelableState> CREATOR = new q3_2(2);
	public SparseArray sparseParcelables;

	public SparseParcelableState(Parcel parcel, ClassLoader cl) {
		super(parcel, cl);

		int size = parcel.readInt();
		int[] keys = new int[size];
		parcel.readIntArray(keys);
		Parcelable[] parcelables = parcel.readParcelableArray(cl);
		this.sparseParcelables = new SparseArray(size);

		// keyAt walks keys in ascending order, so append here rebuilds the array in key order.
		for(int i = 0; i < size; ++i) {
			this.sparseParcelables.append(keys[i], parcelables[i]);
		}
	}

	public SparseParcelableState(Parcelable superState) {
		super(superState);
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(this.superState, flags);
		SparseArray<Parcelable> s = this.sparseParcelables;
		// A null array is written as count 0 and comes back as an empty array.
		int size = s != null?s.size():0;
		dest.writeInt(size);
		int[] keys = new int[size];
		Parcelable[] values = new Parcelable[size];

		for(int i = 0; i < size; ++i) {
			keys[i] = s.keyAt(i);
			values[i] = (Parcelable)s.valueAt(i);
		}

		dest.writeIntArray(keys);
		dest.writeParcelableArray(values, flags);
	}
}
