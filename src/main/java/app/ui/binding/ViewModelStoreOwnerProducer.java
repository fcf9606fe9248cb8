/*
 * Adapts a Function0 into a producer of ViewModelStoreOwner. invoke and storeOwner both switch on
 * kind, but every branch does the same thing: call the wrapped producer and cast its result. No
 * caching happens here; callers such as QuizSetupFragment wrap it in a kotlin Lazy for that.
 */
package app.ui.binding;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Every kind returns the producer's value cast to ViewModelStoreOwner; kind tells instances apart without
 * changing behavior.
 */
public final class ViewModelStoreOwnerProducer extends Lambda implements Function0 {
	public final int kind;
	public final Function0 producer;

	public ViewModelStoreOwnerProducer(Function0 producer, int kind) {
		super(0);
		this.kind = kind;
		this.producer = producer;
	}

	@Override
	public final Object invoke() {
		// Any kind, including values outside 0 to 6, reaches storeOwner.
		switch(this.kind) {
			case 0:
				return storeOwner();
			case 1:
				return storeOwner();
			case 2:
				return storeOwner();
			case 3:
				return storeOwner();
			case 4:
				return storeOwner();
			case 5:
				return storeOwner();
			case 6:
				return storeOwner();
			default:
				return storeOwner();
		}
	}

	/**
	 * Calls the wrapped producer again on every call, so a producer that builds new objects yields
	 * a new owner each time.
	 */
	public final ViewModelStoreOwner storeOwner() {
		switch(this.kind) {
			case 0:
				// A producer value that is not a ViewModelStoreOwner fails here with ClassCastException.
				return ((ViewModelStoreOwner)this.producer.invoke());
			case 1:
				return ((ViewModelStoreOwner)this.producer.invoke());
			case 2:
				return ((ViewModelStoreOwner)this.producer.invoke());
			case 3:
				return ((ViewModelStoreOwner)this.producer.invoke());
			case 4:
				return ((ViewModelStoreOwner)this.producer.invoke());
			case 5:
				return ((ViewModelStoreOwner)this.producer.invoke());
			case 6:
				return ((ViewModelStoreOwner)this.producer.invoke());
			default:
				return ((ViewModelStoreOwner)this.producer.invoke());
		}
	}
}
