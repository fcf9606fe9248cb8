// Stands in for Google Play Billing (com.android.billingclient:billing), which no registry here serves:
// only the members the app calls. It answers unpaid; see BillingClient.
package com.android.billingclient.api;

import java.util.List;

// The stand-in's purchase flow ends unpaid whatever it is asked to buy, so nothing is kept.
public final class BillingFlowParams {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder setProductDetailsParamsList(List<ProductDetailsParams> productDetailsParamsList) {
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams();
        }
    }

    public static final class ProductDetailsParams {
        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            public Builder setProductDetails(ProductDetails productDetails) {
                return this;
            }

            public ProductDetailsParams build() {
                return new ProductDetailsParams();
            }
        }
    }
}
