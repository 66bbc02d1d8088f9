/*
 * Holds a user's profile as read from JSON by Gson, where the "testFeatures" key maps onto
 * userFeatures, and flattens it into analytics UserProperties. Nearly every field is nullable.
 * network, eloRating, loginSource and geoCityActiveType are var, so they can be changed after
 * parsing. toUserProperties turns all of them into strings or encoded values.
 */
package com.vallenix.android.domain.login.user

import com.vallenix.analytics.android.domain.UserProperties
import com.vallenix.android.domain.subscription.kasha.model.MasterKasha
import com.google.gson.annotations.SerializedName

data class User(

    val id: String?,

    val name: String?,
    val gender: String?,
    val email: String?,
    val age: String?,
    val kasha: MasterKasha?,
    val partnerId: String?,
    val sku: String?,
    val trial: Boolean?,
    val messagesCount: String?,
    val moneySpent: String?,
    val photosCount: String?,
    val mutualLikesCount: String?,

    var network: String?,

    var eloRating: String?,
    var loginSource: String?,

    var geoCityActiveType: Int = 1,

    val role: Int?,
    val agencyId: Int?,

    val regType: String? = null,

    val isTest: Boolean?,

    @SerializedName("testFeatures")
    val userFeatures: ArrayList<String> = ArrayList(),

    val userTests: List<String> = emptyList(),

    val allowedPartnerIds: ArrayList<String>? = null
) {
    /**
     * Arguments match UserProperties by position, so their order must follow its constructor.
     * trial gives "true" only when it is exactly true, so null becomes "false". geoCityActiveType
     * 1 gives "current" and any other value gives "custom". id and age use toString(), so a null
     * becomes "null", while other null strings become "". allowedPartnerIds is passed through and
     * may be null.
     */
    fun toUserProperties(isCameraGranted: Boolean, isGalleryGranted: Boolean, isLocationGranted: Boolean) =
        UserProperties(
            id.toString(),
            gender ?: "",
            age.toString(),
            email ?: "",
            kasha?.title ?: "",
            kasha?.id ?: "",
            partnerId ?: "",
            sku ?: "",
            if (trial == true) "true" else "false",
            photosCount ?: "",
            mutualLikesCount ?: "",
            network ?: "",
            eloRating ?: "",
            if (isCameraGranted) "1" else "0",
            if (isGalleryGranted) "1" else "0",
            if (isLocationGranted) "1" else "0",
            loginSource ?: "",
            if (geoCityActiveType == 1) "current" else "custom",
            UserProperties.toAnalUserTests(userTests),
            UserProperties.toAnalUserTests(userFeatures),
            UserProperties.toAnalRole(role, isTest),
            agencyId?.toString() ?: "",
            allowedPartnerIds)
}
