/*
 * Three singleton ProductState markers with no fields, so they differ only by identity.
 */
package app.billing;

public final class FlowState extends ProductState {
	public static final FlowState UNACKNOWLEDGED;
	public static final FlowState PENDING;
	public static final FlowState NOT_PURCHASED;

	static {
		NOT_PURCHASED = new FlowState();
		UNACKNOWLEDGED = new FlowState();
		PENDING = new FlowState();
	}
}
