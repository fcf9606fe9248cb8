/*
 * Receives Play Billing query results and routes them into a BillingManager. Product details are
 * pushed into the manager's per-product state flows, and non-empty purchase lists are handed to
 * its handlePurchases. Both callbacks ignore any result whose response code is not 0, the
 * library's OK code, so an error leaves the flows unchanged.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class BillingResponseHandler implements PurchasesResponseListener, ProductDetailsResponseListener {
	public final BillingManager billingSource;

	public BillingResponseHandler(final BillingManager billingSource) {
		this.billingSource = billingSource;
	}

	public final void onProductDetailsResponse(final BillingResult billingResult, final List records) {
		final BillingManager billingManager = this.billingSource;
		Intrinsics.checkNotNullParameter(billingManager, "this$0");
		Intrinsics.checkNotNullParameter(billingResult, "billingResult");
		if (billingResult.getResponseCode() == 0) {
			for (final ProductDetails history : (List<ProductDetails>) records) {
				final String productId = history.getProductId();
				// Only product ids that already have a flow in purchaseFlows are updated; details
				// for any other id are dropped.
				final MutableStateFlow mutableStateFlow = billingManager.purchaseFlows.get(productId);
				if (mutableStateFlow == null) {
					continue;
				}
				mutableStateFlow.setValue(history);
			}
		}
	}

	public final void onQueryPurchasesResponse(final BillingResult billingResult, final List purchases) {
		final BillingManager billingManager = this.billingSource;
		Intrinsics.checkNotNullParameter(billingManager, "this$0");
		Intrinsics.checkNotNullParameter(billingResult, "billingResult");
		Intrinsics.checkNotNullParameter(purchases, "purchases");
		// An empty purchase list is not forwarded, so handlePurchases never runs with nothing to
		// process.
		if (billingResult.getResponseCode() == 0 && !purchases.isEmpty()) {
			billingManager.handlePurchases(purchases);
		}
	}
}
