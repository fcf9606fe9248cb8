/*
 * Relays each LiveData change to a Kotlin callback. Every branch of the switch on kind runs the
 * same two steps, a null check on the callback that throws when it is null, then invoking it with
 * the new value, so kind has no effect on what happens.
 */
package app.ui.binding;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserver implements Observer {
	public final int kind;
	/**
	 * Receives the emitted value unchanged; its return value is ignored.
	 */
	public final Function1 callback;

	public LiveDataObserver(int kind, Function1 callback) {
		this.kind = kind;
		this.callback = callback;
	}

	@Override
	public final void onChanged(Object value) {
		// Any kind outside 0 to 5 takes the default branch.
		switch(this.kind) {
			case 2: {
				Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
				this.callback.invoke(value);
				return;
			}
			case 3: {
				Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
				this.callback.invoke(value);
				return;
			}
			case 0: {
				Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
				this.callback.invoke(value);
				return;
			}
			case 4: {
				Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
				this.callback.invoke(value);
				return;
			}
			case 5: {
				Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
				this.callback.invoke(value);
				return;
			}
			default: {
				Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
				this.callback.invoke(value);
				return;
			}
			case 1:
				Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
				this.callback.invoke(value);
				return;
		}
	}
}
