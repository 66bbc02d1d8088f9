/*
 * Error value reported to the listener, pairing a billing response code and message with the item
 * involved.
 */
package com.vallenix.android.presentation.utils.manager.billing

data class BillingError (
    val response: Int,
    val message: String,
    val billingInfo: BillingInfo
)
