package app.ui.binding;

import androidx.lifecycle.Observer;

import com.draronix.kanalite.ui.exercise.practice.PracticeFragment;
import com.draronix.kanalite.ui.home.HomeFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.ui.PracticeSetupFragment;

import app.ui.QuizSetupFragment;

/**
 * Kind selects the owning screen. Every kind passes the observed value to callback unchanged.
 */
public final class LiveDataObserver implements Observer {
	public final int kind;
	public final Function1 callback;

	public LiveDataObserver(int kind, Function1 callback) {
		this.kind = kind;
		this.callback = callback;
	}

	// Every case reads a static field of the owning class before forwarding the value.
	@Override
	public final void onChanged(Object p0) {
		// Cases differ only in the static field read; any kind outside 0 to 5 takes the default
		// branch.
		switch(this.kind) {
			case 2: {
				Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
				this.callback.invoke(p0);
				return;
			}
			case 3: {
				Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
				this.callback.invoke(p0);
				return;
			}
			case 0: {
				int h = PracticeFragment.defaultIndex;
				Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
				this.callback.invoke(p0);
				return;
			}
			case 4: {
				int index = QuizSetupFragment.DEFAULT_INDEX;
				Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
				this.callback.invoke(p0);
				return;
			}
			case 5: {
				int f0 = HomeFragment.INITIAL_PAGE;
				Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
				this.callback.invoke(p0);
				return;
			}
			default: {
				int initialPage = HomeFragment.HomeCategoryFragment.INITIAL_PAGE;
				Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
				this.callback.invoke(p0);
				return;
			}
			case 1:
				int defaultIndex = PracticeSetupFragment.DEFAULT_INDEX;
				Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
				this.callback.invoke(p0);
				return;
		}
	}
}
