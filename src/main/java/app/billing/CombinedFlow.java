/*
 * A flow over several source flows that, when collected, hands them to a helper together with a
 * StateArrayCreator and a ProductsFlowCollector built for the same mode.
 */
package app.billing;

public final class CombinedFlow implements kotlinx.coroutines.flow.a_2 {
	public final kotlinx.coroutines.flow.a_2[] flows;
	public final int mode;

	public CombinedFlow(final kotlinx.coroutines.flow.a_2[] flows, final int mode) {
		this.mode = mode;
		this.flows = flows;
	}

	@Override
	public final Object a(final kotlinx.coroutines.flow.b_2 flowCollector, final h3.e_2 continuation) {
		final Object unit = f3.i_2.a;
		final i3.a_2 suspended = i3.a_2.COROUTINE_SUSPENDED;
		final int mode = this.mode;
		final kotlinx.coroutines.flow.a_2[] flows = this.flows;
		Object n = null;
		// Mode 0 builds its helpers with index 0 and any other mode uses index 1. A suspended
		// result is passed straight up so the caller resumes later; otherwise collection has
		// finished and the unit value is returned.
		switch (mode) {
			case 0:
				n = o3.e_2.n(continuation, new StateArrayCreator(flows, 0), new ProductsFlowCollector(0, null), flowCollector, flows);
				if (n == suspended) {
					return n;
				}
				break;
			default: {
				n = o3.e_2.n(continuation, new StateArrayCreator(flows, 1), new ProductsFlowCollector(1, null), flowCollector, flows);
				if (n == suspended) {
					return n;
				}
				break;
			}
		}
		return unit;
	}
}
