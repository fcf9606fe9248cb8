package app.billing;

public final class BillingFlows {
	public final BillingManager billingDataSource;
	public final CombinedFlow productsFlow;
	public final CombinedFlow purchasesFlow;

	public BillingFlows(final BillingManager billingDataSource) {
		o3.e_2.k(billingDataSource, "billingDataSource");
		this.billingDataSource = billingDataSource;
		// Exposes the manager's flows directly, and both references are fixed at construction.
		this.productsFlow = billingDataSource.productFlow;
		this.purchasesFlow = billingDataSource.purchaseFlow;
	}
}
