/*
 * Supplies a ViewModelStore taken from an owner resolved through a Lazy. invoke forwards to
 * viewModelStore, and every kind, default included, follows the same path: resolve the Lazy, cast
 * the value to ViewModelStoreOwner, and return that owner's store after a null check. The owner is
 * resolved only when a store is requested, not at construction.
 */
package app.ui.binding;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class OwnerViewModelStoreProducer extends Lambda implements Function0 {
	public final int kind;
	/**
	 * Read through getValue on each request; a Lazy keeps its first resolved value, so repeated
	 * requests reach the same owner.
	 */
	public final Lazy owner;

	public OwnerViewModelStoreProducer(Lazy owner, int kind) {
		// Arity 0 tells the Lambda base that invoke takes no arguments, as Function0 requires.
		super(0);
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final Object invoke() {
		switch(this.kind) {
			case 0:
				return viewModelStore();
			case 1:
				return viewModelStore();
			case 2:
				return viewModelStore();
			case 3:
				return viewModelStore();
			case 4:
				return viewModelStore();
			case 5:
				return viewModelStore();
			case 6:
				return viewModelStore();
			default:
				return viewModelStore();
		}
	}

	public final ViewModelStore viewModelStore() {
		switch(this.kind) {
			case 0: {
				// The cast throws ClassCastException if the lazy value is not a
				// ViewModelStoreOwner.
				ViewModelStore store = ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
				// A null store stops here with an exception rather than escaping as a non-null
				// result.
				Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
				return store;
			}
			case 1: {
				ViewModelStore store = ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
				Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
				return store;
			}
			case 2: {
				ViewModelStore store = ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
				Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
				return store;
			}
			case 3: {
				ViewModelStore store = ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
				Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
				return store;
			}
			case 4: {
				ViewModelStore store = ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
				Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
				return store;
			}
			case 5: {
				ViewModelStore store = ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
				Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
				return store;
			}
			case 6: {
				ViewModelStore store = ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
				Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
				return store;
			}
			default: {
				ViewModelStore store = ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
				Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
				return store;
			}
		}
	}
}
