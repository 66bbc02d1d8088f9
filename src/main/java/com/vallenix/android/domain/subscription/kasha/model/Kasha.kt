/*
 * Parcelable Kasha with its Plan list, read by Gson with "return" mapped to canReturn and
 * "bundles" to list, and able to nest further Kasha objects. toKashaProperties flattens it into a
 * string map, and the flag methods read skippable, activation and ttl.
 */
package com.vallenix.android.domain.subscription.kasha.model

import android.os.Bundle
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
class Kasha(
    val id: String,
    var type: String,
    val skippable: Int,
    @SerializedName("return")
    val canReturn: Boolean,
    val activation: String,
    val ttl: String,
    @SerializedName("bundles")
    val list: List<Plan>,
    val next: Kasha? = null,
    val terms: String? = null,
    val freeBundle: Plan? = null,
    val infoKasha: Kasha? = null,
    @Transient
    var popupType: String?,
    //Do not send this info
    @Transient
    var localData: Bundle? = null
) : Parcelable {
    /**
     * Two plans with skus "a" and null plus skuPressed "b" give sku_0=a, an empty sku_1 and
     * sku_pressed=b, along with funnelId, type, skippable and popupType, which is "popups" when
     * null.
     */
    fun toKashaProperties(skuPressed: String = ""): HashMap<String, String> {
        val kashaProperties = mapOf(
                "funnelId" to id,
                "type" to type,
                "skippable" to isSkippable().toString(),
                "popupType" to (popupType ?: "popups")
        ) as HashMap<String, String>
        list.forEachIndexed { index, buy ->
            val sku = buy.sku ?: ""
            kashaProperties["sku_$index"] = sku
        }
        if (skuPressed.isNotEmpty())
            kashaProperties["sku_pressed"] = skuPressed
        return kashaProperties
    }

    /**
     * Activation "1" makes both closeDelay and closeOp true, "2" only closeDelay and "3" only
     * closeOp, while any other value makes both false.
     */
    fun closeDelay(): Boolean = activation == "1" || activation == "2"
    fun closeOp(): Boolean = activation == "1" || activation == "3"
    fun shouldStartPayment(): Boolean = ttl.isNotEmpty()

    fun isSkippable(): Boolean = skippable == 1
}
