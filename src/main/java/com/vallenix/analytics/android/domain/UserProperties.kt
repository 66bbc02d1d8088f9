/*
 * Holds one user's analytics profile as string fields, and Gson writes some of them under the
 * snake_case keys set by SerializedName. The companion helpers turn a list of test names and a
 * role and test-flag pair into the string forms those fields hold. id_user_last is computed once,
 * at construction, so a later change to id_user does not update it.
 */
package com.vallenix.analytics.android.domain

import android.annotation.SuppressLint
import com.google.gson.annotations.SerializedName

data class UserProperties(
    var id_user: String = "",
    var gender: String = "",
    var age:  String = "",
    var email: String = "",
    @SerializedName("kasha_title") var kashaTitle: String = "",
    var funnelId: String = "",
    @SerializedName("id_partner") var patnerId: String = "",
    var subscription_type: String = "",
    var trial: String = "",
    @SerializedName("number_of_photos_uploaded") var photosCount: String = "",
    @SerializedName("number_of_matches") var matchesCount: String = "",
    var network: String = "",
    @SerializedName("elo_rating") var eloRating: String = "",
    var camera_permission : String = "",
    var gellery_permission : String = "",
    var location_permission : String = "",
    @SerializedName("login_source") var loginSource : String = "",
    var location : String = "",
    @SerializedName("user_tests") var userTests : String,
    @SerializedName("user_features") var userFeatures : String,
    val role: String = "",
    val agencyId: String = "",
    @SerializedName("allowed_partner_ids") val allowedPatnerIds: ArrayList<String>? = null,
) {
    // Last character of the user id at construction time, empty when there is no id
    val id_user_last: String = id_user.lastOrNull()?.toString() ?: ""
    /**
     * These fields sit outside the constructor, so the data class's copy, equals and toString
     * ignore them, and they are set after construction.
     */
    var creativeName: String = ""
    var mediaSource: String = ""
    var campaign: String = ""
    var adSet: String = ""
    var adId: String = ""
    var notificationsEnabled: String = "none"

    companion object {
        /**
         * Joins with a bare comma and no spaces; an empty list gives an empty string.
         */
        fun toAnalUserTests(userTests: List<String>): String {
            return userTests.joinToString(",")
        }
        @SuppressLint("DefaultLocale")
        fun toAnalRole(role: Int?, isTest: Boolean?): String {
            val user = "user"
            // Only role 8 maps to host; null or any other value gives user.
            val r = when (role) {
                8 -> "host"
                else -> user
            }
            val test = when (isTest) {
                true -> "test"
                else -> ""
            }
            // The prefix is joined with no separator, so role 8 with isTest true gives "testhost";
            // a false or null isTest returns the role alone.
            return if (test.isNotEmpty()) test + r else r
        }
    }


}
