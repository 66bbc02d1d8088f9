package com.android.billingclient.api;

/** Stand-in for the Billing Library 1.x listener (see BillingClient). */
public interface BillingClientStateListener {
    void onBillingSetupFinished(int responseCode);

    void onBillingServiceDisconnected();
}
