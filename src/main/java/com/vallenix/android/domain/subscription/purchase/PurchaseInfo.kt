/*
 * Gson body pairing raw purchase info with its context under fixed JSON names.
 */
package com.vallenix.android.domain.subscription.purchase

import com.google.gson.annotations.SerializedName

class PurchaseInfo(@SerializedName("purchase_info") val info: String, @SerializedName("context") val purchaseContext: PurchaseContext)
