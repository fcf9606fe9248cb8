package app.ui.binding;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the owner's default view-model factory, or the fragment's when the owner has none; the
 * same for every kind.
 */
public final class OwnerViewModelFactoryProducer extends Lambda implements Function0 {
	public final Fragment fragment;
	public final Lazy owner;
	public final int kind;

	public OwnerViewModelFactoryProducer(Fragment fragment, Lazy owner, int kind) {
		super(0);
		this.fragment = fragment;
		this.owner = owner;
		this.kind = kind;
	}

	@Override
	public final Object invoke() {
		Object owner = this.owner.getValue();
		return owner instanceof HasDefaultViewModelProviderFactory
				? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory()
				: fragment.getDefaultViewModelProviderFactory();
	}
}
