/*
 * Acknowledgement callback for one purchase. When the billing library reports success, each
 * product in that purchase whose id has a flow in the BillingManager's productFlows gets a
 * PurchaseTimeState carrying the purchase time. A failed acknowledgement changes nothing.
 */
package app.billing;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PurchaseCallback implements AcknowledgePurchaseResponseListener {
	public final Purchase purchase;
	public final BillingManager billingSource;

	public PurchaseCallback(final Purchase purchase, final BillingManager billingSource) {
		this.purchase = purchase;
		this.billingSource = billingSource;
	}

	public final void onAcknowledgePurchaseResponse(final BillingResult billingResult) {
		final Purchase purchase = this.purchase;
		Intrinsics.checkNotNullParameter(purchase, "$purchase");
		final BillingManager billingManager = this.billingSource;
		Intrinsics.checkNotNullParameter(billingManager, "this$0");
		Intrinsics.checkNotNullParameter(billingResult, "billingResult");
		if (billingResult.getResponseCode() == 0) {
			for (final String productId : (List<String>) purchase.getProducts()) {

				Intrinsics.checkNotNullExpressionValue(productId, "productId");
				// A new state object is built for each product, all with the same purchase time;
				// products with no flow in productFlows are skipped.
				final PurchaseTimeState value2 = new PurchaseTimeState(purchase.getPurchaseTime());
				final MutableStateFlow mutableStateFlow = billingManager.productFlows.get(productId);
				if (mutableStateFlow == null) {
					continue;
				}
				mutableStateFlow.setValue(value2);
			}
		}
	}
}
