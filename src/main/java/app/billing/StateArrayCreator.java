/*
 * Factory used by CombinedFlow that makes an empty PurchaseState array sized to the number of
 * source flows.
 */
package app.billing;

public final class StateArrayCreator extends o3.f_2 implements n3.a_2 {
	public final int index;
	public final kotlinx.coroutines.flow.a_2[] sources;

	public StateArrayCreator(final kotlinx.coroutines.flow.a_2[] sources, final int index) {
		super(0);
		this.index = index;
		this.sources = sources;
	}

	// Creates the array that holds the latest state of each source flow
	@Override
	public final Object c() {
		final kotlinx.coroutines.flow.a_2[] sources = this.sources;
		final int index = this.index;
		// Both index values produce the same array, with one slot per source flow.
		switch (index) {
			case 0:
				return new PurchaseState[sources.length];
			default:
				return new PurchaseState[sources.length];
		}
	}
}
