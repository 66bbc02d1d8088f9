/*
 * Describes one purchasable item; default values mark fields as unset, and isEmpty reports whether
 * any required field is still unset.
 */
package com.vallenix.android.presentation.utils.manager.billing

import com.vallenix.android.domain.subscription.kasha.model.Plan

import java.util.HashMap

class BillingInfo (
    val sku: String = "",
    val subType: String = "subs",
    val price: Double = -1.0,
    val currency: String = "",
    val plan: Plan? = null,
    val kasha: HashMap<String, String> = hashMapOf()
){
    /**
     * True if sku, currency or kasha is empty or price is still -1.0; plan is not checked, so the
     * default BillingInfo() is always empty.
     */
    fun isEmpty(): Boolean {
        if (sku.isEmpty() || price == -1.0 || currency.isEmpty() || kasha.isEmpty()) {
            return true
        }

        return false
    }
}
