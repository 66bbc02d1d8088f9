/*
 * Stores the builder's sku, type and old sku; the BillingClient stub's launchBillingFlow reads
 * only the sku.
 */
package com.android.billingclient.api;

/** Stand-in for the Billing Library 1.x flow parameters (see BillingClient). */
public class BillingFlowParams {
    private String sku;
    private String type;
    private String oldSku;

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getSku() {
        return sku;
    }

    public String getSkuType() {
        return type;
    }

    public String getOldSku() {
        return oldSku;
    }

    public static class Builder {
        private final BillingFlowParams params = new BillingFlowParams();

        public Builder setSku(String sku) {
            params.sku = sku;
            return this;
        }

        public Builder setType(String type) {
            params.type = type;
            return this;
        }

        public Builder setOldSku(String oldSku) {
            params.oldSku = oldSku;
            return this;
        }

        public BillingFlowParams build() {
            return params;
        }
    }
}
