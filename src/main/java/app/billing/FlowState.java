package app.billing;

/**
 * Three shared instances used as distinct state markers.
 */
public final class FlowState extends PurchaseState {
	public static final FlowState ACTIVE;
	public static final FlowState FINISHED;
	public static final FlowState IDLE;

	static {
		IDLE = new FlowState();
		ACTIVE = new FlowState();
		FINISHED = new FlowState();
	}
}
