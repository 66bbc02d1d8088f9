/*
 * Declares a hook for sending a purchase SKU with arbitrary parameters.
 */
package com.vallenix.analytics.android.analytic.absraction

interface Trialable {
    fun sendPurhaseSku(sku: String, params: Any)
}
