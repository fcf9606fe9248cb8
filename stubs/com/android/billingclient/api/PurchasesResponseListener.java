// Stands in for Google Play Billing (com.android.billingclient:billing), which no registry here serves:
// only the members the app calls. It answers unpaid; see BillingClient.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
