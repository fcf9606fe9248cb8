/*
 * Orders items by a mode fixed at construction: mode 0 puts views with higher Z first, mode 2
 * orders views by top edge, mode 1 ranks prefetch tasks, and other modes put constructors with
 * more parameters first. compareViews offers the view rules on typed arguments, using top edge for
 * every mode but 0.
 */
package app.state;

import android.view.View;

import java.lang.reflect.Constructor;
import java.util.Comparator;
import java.util.WeakHashMap;

import prefetch.PrefetchTask;

import views.ViewDepth;
import views.ViewRegistry;

public final class ViewComparator implements Comparator {
	/**
	 * compare casts both arguments to the type its mode expects, so a mismatched pair throws
	 * ClassCastException.
	 */
	public final int mode;

	// Mode 0 orders views by Z, highest first; other modes by their top edge.
	public final int compareViews(View first, View second) {
		switch(this.mode) {
			default:
				// Tops of 10 and 30 give -20, so the upper view sorts first.
				return first.getTop() - second.getTop();
			case 0:
				WeakHashMap viewMap = ViewRegistry.viewMap;
				float elev1 = ViewDepth.getZ(first);
				float elev2 = ViewDepth.getZ(second);
				return elev1 > elev2?-1:(elev1 < elev2?1:0);
		}
	}

	public ViewComparator(int mode) {
		this.mode = mode;
	}

	@Override
	public final int compare(Object o1, Object o2) {
		switch(this.mode) {
			default:
				// Constructors with more parameters come first.
				Constructor<?> ctor1 = (Constructor<?>)o1;
				Constructor<?> ctor2 = (Constructor<?>)o2;
				// Counts are swapped: ctor1 with 3 parameters and ctor2 with 1 gives
				// 1.compareTo(3), negative, so ctor1 sorts first.
				Integer count1 = ctor2.getParameterTypes().length;
				Integer count2 = ctor1.getParameterTypes().length;
				return count1 == count2?0:(count1 != null?(count2 == null?1:count1.compareTo(count2)):-1);
			case 0:
				View view1 = (View)o1;
				View view2 = (View)o2;
				WeakHashMap viewMap = ViewRegistry.viewMap;
				float elev1 = ViewDepth.getZ(view1);
				float elev2 = ViewDepth.getZ(view2);
				return elev1 > elev2?-1:(elev1 < elev2?1:0);
			case 2:
				return ((View)o1).getTop() - ((View)o2).getTop();
			case 1:
				PrefetchTask task1, task2;
				boolean noView1;
				task1 = (PrefetchTask)o1;
				task2 = (PrefetchTask)o2;
				// Tasks with a RecyclerView beat those without, immediate beats deferred, higher
				// velocity wins (5 against 2 gives 2 - 5 = -3, task1 first), then smaller
				// distance.
				noView1 = task1.recyclerView == null;
				if(noView1 != (task2.recyclerView == null)) {
					return noView1?1:-1;
				} else if(task1.immediate != task2.immediate) {
					return task1.immediate?-1:1;
				} else {
					int diff = task2.velocity - task1.velocity;
					if(diff != 0) {
						return diff;
					} else {
						diff = task1.distance - task2.distance;
						if(diff != 0) {
							return diff;
						} else {
							return 0;
						}
					}
				}
		}
	}
}
