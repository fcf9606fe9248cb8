/*
 * Exposes a BillingManager's product and purchase flows as fields read once in the constructor,
 * and keeps a reference to the manager as well.
 */
package app.billing;

import kotlinx.coroutines.flow.Flow;

public final class BillingFlows {
	public final BillingManager billingDataSource;
	public final Flow productsFlow;
	public final Flow purchasesFlow;

	public BillingFlows(final BillingManager billingDataSource) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingDataSource, "billingDataSource");
		this.billingDataSource = billingDataSource;
		this.productsFlow = billingDataSource.productFlow;
		this.purchasesFlow = billingDataSource.purchaseFlow;
	}
}
