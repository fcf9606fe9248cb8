package app.ui.binding;

import androidx.lifecycle.i1_2;

import common.Lazy;

import helpers.TextBindingAdapters;

import runtime.BaseProvider;

import runtime.BindingAdapters;

import functions.Provider;

/**
 * Returns the view-model store of the owner held by the Lazy, and behaves the same for every kind.
 */
public final class OwnerViewModelStoreProducer extends BaseProvider implements Provider {
	public final int kind;
	public final Lazy owner;

	public OwnerViewModelStoreProducer(Lazy owner, int kind) {
		super(0);
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final Object get() {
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

	public final i1_2 viewModelStore() {
		switch(this.kind) {
			case 0: {
				// Nothing is cached here; each call asks the owner for its store again.
				i1_2 gStore_2 = TextBindingAdapters.ownerOf(this.owner).e();
				BindingAdapters.checkNotNullExpressionValue(gStore_2, "owner.viewModelStore");
				return gStore_2;
			}
			case 1: {
				i1_2 gStore_1 = TextBindingAdapters.ownerOf(this.owner).e();
				BindingAdapters.checkNotNullExpressionValue(gStore_1, "owner.viewModelStore");
				return gStore_1;
			}
			case 2: {
				i1_2 gStore_2 = TextBindingAdapters.ownerOf(this.owner).e();
				BindingAdapters.checkNotNullExpressionValue(gStore_2, "owner.viewModelStore");
				return gStore_2;
			}
			case 3: {
				i1_2 gStore_1 = TextBindingAdapters.ownerOf(this.owner).e();
				BindingAdapters.checkNotNullExpressionValue(gStore_1, "owner.viewModelStore");
				return gStore_1;
			}
			case 4: {
				i1_2 gStore_2 = TextBindingAdapters.ownerOf(this.owner).e();
				BindingAdapters.checkNotNullExpressionValue(gStore_2, "owner.viewModelStore");
				return gStore_2;
			}
			case 5: {
				i1_2 gStore_1 = TextBindingAdapters.ownerOf(this.owner).e();
				BindingAdapters.checkNotNullExpressionValue(gStore_1, "owner.viewModelStore");
				return gStore_1;
			}
			case 6: {
				i1_2 gStore_2 = TextBindingAdapters.ownerOf(this.owner).e();
				BindingAdapters.checkNotNullExpressionValue(gStore_2, "owner.viewModelStore");
				return gStore_2;
			}
			default: {
				i1_2 gStore_1 = TextBindingAdapters.ownerOf(this.owner).e();
				BindingAdapters.checkNotNullExpressionValue(gStore_1, "owner.viewModelStore");
				return gStore_1;
			}
		}
	}
}
