// Stands in for Google Play Billing (com.android.billingclient:billing), which no registry here serves:
// only the members the app calls. It answers unpaid; see BillingClient.
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
