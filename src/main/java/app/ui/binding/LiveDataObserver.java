package app.ui.binding;

import androidx.lifecycle.n0_2;

import com.draronix.kanalite.ui.exercise.practice.PracticeFragment;
import com.draronix.kanalite.ui.exercise.quiz.QuizFragment;
import com.draronix.kanalite.ui.home.HomeFragment;

import functions.Callback;

import runtime.BindingAdapters;

import app.ui.PracticeSetupFragment;

import main.MainFragment;

/**
 * Kind selects the owning screen. Every kind passes the observed value to callback unchanged.
 */
public final class LiveDataObserver implements n0_2 {
	public final int kind;
	public final Callback callback;

	public LiveDataObserver(int kind, Callback callback) {
		this.kind = kind;
		this.callback = callback;
	}

	// Every case reads a static field of the owning class before forwarding the value.
	@Override
	public final void d(Object p0) {
		// Cases differ only in the static field read; any kind outside 0 to 5 takes the default
		// branch.
		switch(this.kind) {
			case 2: {
				int defaultIndex = QuizFragment.defaultIndex;
				BindingAdapters.checkNotNullParameter(this.callback, "$tmp0");
				this.callback.invoke(p0);
				return;
			}
			case 3: {
				int defaultIndex = QuizFragment.defaultIndex;
				BindingAdapters.checkNotNullParameter(this.callback, "$tmp0");
				this.callback.invoke(p0);
				return;
			}
			case 0: {
				int h = PracticeFragment.defaultIndex;
				BindingAdapters.checkNotNullParameter(this.callback, "$tmp0");
				this.callback.invoke(p0);
				return;
			}
			case 4: {
				int index = MainFragment.DEFAULT_INDEX;
				BindingAdapters.checkNotNullParameter(this.callback, "$tmp0");
				this.callback.invoke(p0);
				return;
			}
			case 5: {
				int f0 = HomeFragment.INITIAL_PAGE;
				BindingAdapters.checkNotNullParameter(this.callback, "$tmp0");
				this.callback.invoke(p0);
				return;
			}
			default: {
				int initialPage = HomeFragment.HomeCategoryFragment.INITIAL_PAGE;
				BindingAdapters.checkNotNullParameter(this.callback, "$tmp0");
				this.callback.invoke(p0);
				return;
			}
			case 1:
				int defaultIndex = PracticeSetupFragment.DEFAULT_INDEX;
				BindingAdapters.checkNotNullParameter(this.callback, "$tmp0");
				this.callback.invoke(p0);
				return;
		}
	}
}
