/*
 * Request holding a single sku string.
 */
package com.vallenix.android.domain.subscription.purchase

class SpecialShowRequest (val sku: String)
