package app.ui.binding;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

/**
 * Returns the view-model store of the owner held by the Lazy, and behaves the same for every kind.
 */
public final class OwnerViewModelStoreProducer extends Lambda implements Function0 {
	public final int kind;
	public final Lazy owner;

	public OwnerViewModelStoreProducer(Lazy owner, int kind) {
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
				// Nothing is cached here; each call asks the owner for its store again.
				ViewModelStore gStore_2 = ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
				Intrinsics.checkNotNullExpressionValue(gStore_2, "owner.viewModelStore");
				return gStore_2;
			}
			case 1: {
				ViewModelStore gStore_1 = ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
				Intrinsics.checkNotNullExpressionValue(gStore_1, "owner.viewModelStore");
				return gStore_1;
			}
			case 2: {
				ViewModelStore gStore_2 = ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
				Intrinsics.checkNotNullExpressionValue(gStore_2, "owner.viewModelStore");
				return gStore_2;
			}
			case 3: {
				ViewModelStore gStore_1 = ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
				Intrinsics.checkNotNullExpressionValue(gStore_1, "owner.viewModelStore");
				return gStore_1;
			}
			case 4: {
				ViewModelStore gStore_2 = ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
				Intrinsics.checkNotNullExpressionValue(gStore_2, "owner.viewModelStore");
				return gStore_2;
			}
			case 5: {
				ViewModelStore gStore_1 = ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
				Intrinsics.checkNotNullExpressionValue(gStore_1, "owner.viewModelStore");
				return gStore_1;
			}
			case 6: {
				ViewModelStore gStore_2 = ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
				Intrinsics.checkNotNullExpressionValue(gStore_2, "owner.viewModelStore");
				return gStore_2;
			}
			default: {
				ViewModelStore gStore_1 = ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
				Intrinsics.checkNotNullExpressionValue(gStore_1, "owner.viewModelStore");
				return gStore_1;
			}
		}
	}
}
