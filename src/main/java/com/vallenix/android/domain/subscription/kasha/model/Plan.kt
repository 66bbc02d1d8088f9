/*
 * Parcelable subscription plan model that also serves as an adapter item through ViewType, with
 * mostly nullable pricing, text and feature fields. Helper methods derive the store purchase type
 * from type and a lifetime flag from features.
 */
package com.vallenix.android.domain.subscription.kasha.model

import android.os.Parcelable
import com.vallenix.android.presentation.common.adapter.ViewType
import kotlinx.android.parcel.Parcelize

@Parcelize
class Plan (
    val sku: String?,
    val price: Double?,
    val currency: String?,
    val title: String?,
    val subtitle: String?,
    val duration: Int?,
    val description: String?,
    val fullPrice: String?,
    val offer: String?,
    val type: Int?,
    var viewType: String?,
    val features: Map<String, String>?,
    val map: HashMap<String, String>?,
    var isTrial: Boolean = false,
    var isBest: Boolean = false,
    var active: Boolean = false): ViewType, Parcelable {

    override fun getViewType(): Int = 1008

    /**
     * Only IN_APP (3) maps to "inapp"; SUBS (2), any other number and null all fall back to
     * "subs".
     */
    fun choosePurchaseType() = when (type) {
        IN_APP -> "inapp"
        else -> "subs"
    }

    /**
     * True only when the "lifetime" entry in features is exactly "1"; a null map or a missing key
     * gives null, which is not equal to "1", so false.
     */
    fun isLifetime() = features?.filter { it.key == "lifetime" }
        ?.values?.firstOrNull() == "1"

    override fun toString(): String {
        return "Plan(sku=$sku, price=$price, currency=$currency, title=$title, subtitle=$subtitle, duration=$duration, description=$description, offer=$offer, type=$type, features=$features, map=$map, isTrial=$isTrial, isBest=$isBest, active=$active)"
    }

    companion object {
        const val SUBS = 2
        const val IN_APP = 3
    }
}
