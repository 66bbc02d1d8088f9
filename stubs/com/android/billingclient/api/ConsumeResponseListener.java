package com.android.billingclient.api;

/** Stand-in for the Billing Library 1.x listener (see BillingClient). */
public interface ConsumeResponseListener {
    void onConsumeResponse(int responseCode, String purchaseToken);
}
