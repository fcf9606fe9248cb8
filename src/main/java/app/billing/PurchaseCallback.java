package app.billing;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;

public final class PurchaseCallback {
	public final Purchase purchase;
	public final BillingManager billingSource;

	public PurchaseCallback(final Purchase purchase, final BillingManager billingSource) {
		this.purchase = purchase;
		this.billingSource = billingSource;
	}

	public final void emitPurchaseTime(final h1.e_2 billingResult) {
		final Purchase purchase = this.purchase;
		o3.e_2.k(purchase, "$purchase");
		final BillingManager billingManager = this.billingSource;
		o3.e_2.k(billingManager, "this$0");
		o3.e_2.k(billingResult, "billingResult");
		// Only a result code of 0 publishes anything. Any other code leaves every flow unchanged.
		if (billingResult.b == 0) {
			for (final String productId : (ArrayList<String>) purchase.a()) {

				o3.e_2.j(productId, "productId");
				// optLong gives 0 when the purchase has no purchaseTime.
				final PurchaseTimeState value2 = new PurchaseTimeState(purchase.c.optLong("purchaseTime"));
				final kotlinx.coroutines.flow.j_2 mutableStateFlow = (kotlinx.coroutines.flow.j_2) billingManager.productFlows.get(productId);
				// Products without a registered flow are ignored.
				if (mutableStateFlow == null) {
					continue;
				}
				mutableStateFlow.g(value2);
			}
		}
	}
}
