package app.ui.binding;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the creation extras of the owner held by the Lazy, the same for every kind.
 */
public final class OwnerCreationExtrasProducer extends Lambda implements Function0 {
	public final Lazy owner;
	public final int kind;

	public OwnerCreationExtrasProducer(Lazy owner, int kind) {
		super(0);
		this.owner = owner;
		this.kind = kind;
	}

	@Override
	public final Object invoke() {
		Object owner = this.owner.getValue();
		return owner instanceof HasDefaultViewModelProviderFactory
				? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
				: CreationExtras.Empty.INSTANCE;
	}
}
