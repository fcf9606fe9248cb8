package app.ui.binding;

import androidx.lifecycle.j1_2;

import functions.Provider;

import runtime.BaseProvider;

/**
 * Every kind returns the producer's value cast to j1_2; kind tells instances apart without
 * changing behavior.
 */
public final class ViewModelStoreProducer extends BaseProvider implements Provider {
	public final int kind;
	public final Provider producer;

	public ViewModelStoreProducer(Provider producer, int kind) {
		super(0);
		this.kind = kind;
		this.producer = producer;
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

	public final j1_2 viewModelStore() {
		switch(this.kind) {
			case 0:
				// A producer value that is not a j1_2 fails here with ClassCastException.
				return ((j1_2)this.producer.get());
			case 1:
				return ((j1_2)this.producer.get());
			case 2:
				return ((j1_2)this.producer.get());
			case 3:
				return ((j1_2)this.producer.get());
			case 4:
				return ((j1_2)this.producer.get());
			case 5:
				return ((j1_2)this.producer.get());
			case 6:
				return ((j1_2)this.producer.get());
			default:
				return ((j1_2)this.producer.get());
		}
	}
}
