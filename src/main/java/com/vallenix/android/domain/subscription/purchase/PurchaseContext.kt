/*
 * Holds the popup type string sent as purchase context.
 */
package com.vallenix.android.domain.subscription.purchase

class PurchaseContext (val popupType: String)
