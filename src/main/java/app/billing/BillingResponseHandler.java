package app.billing;

import java.util.ArrayList;
import java.util.List;

public final class BillingResponseHandler {
	public final BillingManager billingSource;

	public BillingResponseHandler(final BillingManager billingSource) {
		this.billingSource = billingSource;
	}

	public final void onPurchaseHistoryResponse(final h1.e_2 billingResult, final ArrayList records) {
		final BillingManager billingManager = this.billingSource;
		o3.e_2.k(billingManager, "this$0");
		o3.e_2.k(billingResult, "billingResult");
		// Only a result code of 0 updates flows. Other codes leave the existing values in place.
		if (billingResult.b == 0) {
			for (final h1.h_2 history : (ArrayList<h1.h_2>) records) {
				final String productId = history.c;
				final kotlinx.coroutines.flow.j_2 mutableStateFlow = (kotlinx.coroutines.flow.j_2) billingManager.purchaseFlows.get(productId);
				// History records for product ids without a flow are skipped.
				if (mutableStateFlow == null) {
					continue;
				}
				mutableStateFlow.g(history);
			}
		}
	}

	public final void onPurchasesUpdated(final h1.e_2 billingResult, final List purchases) {
		final BillingManager billingManager = this.billingSource;
		o3.e_2.k(billingManager, "this$0");
		o3.e_2.k(billingResult, "billingResult");
		o3.e_2.k(purchases, "purchases");
		// Failed results and empty purchase lists never reach handlePurchases.
		if (billingResult.b == 0 && !purchases.isEmpty()) {
			billingManager.handlePurchases(purchases);
		}
	}
}
