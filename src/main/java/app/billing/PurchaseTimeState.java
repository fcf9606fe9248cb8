/*
 * ProductState holding a purchase's time, as returned by Purchase.getPurchaseTime in milliseconds.
 */
package app.billing;

public final class PurchaseTimeState extends ProductState {
	public final long purchaseTime;

	public PurchaseTimeState(final long purchaseTime) {
		this.purchaseTime = purchaseTime;
	}
}
