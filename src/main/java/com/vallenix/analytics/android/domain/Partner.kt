/*
 * Partner fields that Gson fills from the serialized names below, where campaign has no annotation
 * and so reads the key 'campaign'. Every public accessor falls back to "default" when its source
 * is null.
 */
package com.vallenix.analytics.android.domain

import com.google.gson.annotations.SerializedName

data class Partner(
    @SerializedName("adgroup")
    val creativeNameFB: String?,
    @SerializedName("af_ad")
    val creativeNameSnapchat: String?,
    @SerializedName("media_source")
    private val mediaSource: String?,
    private val campaign: String?,
    @SerializedName("adset")
    val adSet: String?,
    @SerializedName("ad_id")
    val adIdFB: String?,
    @SerializedName("af_ad_id")
    val adIdSnapchat: String?
) {
    /**
     * Prefers creativeNameFB and then creativeNameSnapchat, and adId uses the same order with its
     * two fields.
     */
    val creativeName: String
        get() = creativeNameFB ?: creativeNameSnapchat ?: "default"
    val campaignName: String
        get() = campaign ?: "default"
    val adSetName: String
        get() = adSet ?: "default"
    val adId: String
        get() = adIdFB ?: adIdSnapchat ?: "default"

    fun getMediaSource(): String = mediaSource ?: "default"
}
