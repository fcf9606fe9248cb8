// Stands in for Google Play Billing (com.android.billingclient:billing), which no registry here serves:
// only the members the app calls. It answers unpaid; see BillingClient.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Connects at once, finds no purchase and gives the details of each product asked for; a purchase
// flow ends as if the user cancelled it. Only a test's own call of setPurchasesForTest makes the
// purchase query report purchases.
public class BillingClient {
    private static List<Purchase> testPurchases = Collections.emptyList();
    private final PurchasesUpdatedListener purchasesUpdatedListener;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static void setPurchasesForTest(List<Purchase> purchases) {
        testPurchases = purchases;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        stateListener.onBillingSetupFinished(new BillingResult(0));
    }

    public void queryPurchasesAsync(String productType, PurchasesResponseListener responseListener) {
        responseListener.onQueryPurchasesResponse(new BillingResult(0), new ArrayList<>(testPurchases));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            details.add(new ProductDetails(product.productId));
        }
        responseListener.onProductDetailsResponse(new BillingResult(0), details);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        for (Purchase purchase : testPurchases) {
            if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                responseListener.onAcknowledgePurchaseResponse(new BillingResult(0));
                return;
            }
        }
        responseListener.onAcknowledgePurchaseResponse(new BillingResult(8)); // ITEM_NOT_OWNED
    }

    // The flow opens and the user leaves it: nothing is bought.
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        purchasesUpdatedListener.onPurchasesUpdated(new BillingResult(1), null); // USER_CANCELED
        return new BillingResult(0);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
