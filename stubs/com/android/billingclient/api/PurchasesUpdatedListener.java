package com.android.billingclient.api;

import java.util.List;

/** Stand-in for the Billing Library 1.x listener (see BillingClient). */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(int responseCode, List<Purchase> purchases);
}
