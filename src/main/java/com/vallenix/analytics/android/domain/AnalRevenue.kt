/*
 * Purchase record with helpers that classify it by revenueType and product id.
 */
package com.vallenix.analytics.android.domain

import java.util.HashMap

class AnalRevenue(
    val productId: String,
    val revenueType: String, // inapp or subs
    val price: Double,
    val currency: String,
    val purchaseData: String,
    val purchaseSignature: String,
    val kasha: HashMap<String, String>
) {
    fun isTrial(): Boolean {
        // The id '_no_trial' also contains '_trial', so it is ruled out first: a subs product
        // 'pro_trial' counts as a trial, but 'pro_no_trial' does not.
        return revenueType == "subs" &&
                !productId.contains("_no_trial") &&
                productId.contains("_trial")
    }

    fun isInApp(): Boolean {
        return revenueType == "inapp"
    }
}
