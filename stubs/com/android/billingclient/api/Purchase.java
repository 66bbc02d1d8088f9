/*
 * Builds a purchase from its fields, unlike the library's Purchase, which parses the store's JSON
 * and signature; getOriginalJson rebuilds JSON holding only productId, purchaseToken and
 * autoRenewing.
 */
package com.android.billingclient.api;

import java.util.List;

/** Stand-in for the Billing Library 1.x purchase (see BillingClient). */
public class Purchase {
    private final String sku;
    private final String skuType;
    private final String purchaseToken;
    private final boolean autoRenewing;

    public Purchase(String sku, String skuType, String purchaseToken, boolean autoRenewing) {
        this.sku = sku;
        this.skuType = skuType;
        this.purchaseToken = purchaseToken;
        this.autoRenewing = autoRenewing;
    }

    public String getSku() {
        return sku;
    }

    public String getSkuType() {
        return skuType;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public boolean isAutoRenewing() {
        return autoRenewing;
    }

    /** The purchase as the store describes it, in JSON, for the app's server to check. */
    public String getOriginalJson() {
        try {
            return new org.json.JSONObject().put("productId", sku).put("purchaseToken", purchaseToken)
                    .put("autoRenewing", autoRenewing).toString();
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static class PurchasesResult {
        private final int responseCode;
        private final List<Purchase> purchasesList;

        public PurchasesResult(int responseCode, List<Purchase> purchasesList) {
            this.responseCode = responseCode;
            this.purchasesList = purchasesList;
        }

        public int getResponseCode() {
            return responseCode;
        }

        public List<Purchase> getPurchasesList() {
            return purchasesList;
        }
    }
}
