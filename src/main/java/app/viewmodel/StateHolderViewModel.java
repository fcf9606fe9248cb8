/*
 * Keeps a ProgressStore of entries. When i() reaches its clearing loop, it nulls each value slot
 * below count, then resets count to 0 and clears the garbage flag.
 */
package app.viewmodel;

import androidx.fragment.app.r0_2;
import androidx.lifecycle.c1_2;

import iterators.ProgressStore;

import results.ResultUtils;

public final class StateHolderViewModel extends c1_2 {
	public static final r0_2 FACTORY = new r0_2(1);
	public final ProgressStore entries = new ProgressStore();

	@Override
	public final void i() {
		ProgressStore s;
		int i, size;
		s = this.entries;
		if(s.size() > 0) {
			ResultUtils.accept(s.valueAt(0));
			throw null;
		}
		size = s.count;
		Object[] values = s.values;
		for(i = 0; i < size; i++) {
			values[i] = null;
		}
		s.count = 0;
		s.garbage = false;
	}
}
