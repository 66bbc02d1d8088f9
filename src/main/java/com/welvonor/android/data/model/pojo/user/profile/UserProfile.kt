/*
 * Holds a user profile as Gson deserializes it, adding derived values: whether the viewer has
 * already reacted to the profile, and a gender enum mapped from the raw string.
 */
package com.welvonor.android.data.model.pojo.user.profile

import android.text.TextUtils
import com.vallenix.android.domain.login.auth.model.Gender
import com.google.gson.annotations.SerializedName
import com.welvonor.android.data.model.pojo.edit.ProfileInterest
import com.welvonor.android.data.model.pojo.edit.ProfileQuiz
import com.welvonor.android.data.model.pojo.profile.ProfileGift
import com.welvonor.android.data.model.pojo.user.Image

class UserProfile(
        val id: Long,
        val name: String,
        val about: String? = null,
        val geoPlace: String?,
        val age: Int,
        val avatar: Image?,
        @SerializedName("profilePhotos") val photos: List<Image>,
        val interests: List<ProfileInterest>,
        val receivedGifts: List<ProfileGift>,
        val languages: List<String>?,
        val quiz: List<ProfileQuiz>,
        var isBlacklisted: Boolean,
        val isOnline: Boolean,
        val isMe: Boolean,
        val isSuspended: Boolean,
        val gender: String?,
        val role: Int?,
        private val isMutual: Boolean,
        private val isLiked: Boolean,
        private val isSkipped: Boolean,
        val isChatReqAllowed: Boolean
) {

    /**
     * True once any of the three private reaction flags is set; callers see those flags only
     * through this combined value.
     */
    val isActioned: Boolean
        get() = isLiked || isSkipped || isMutual

    // Role 8 marks a host
    val isHost: Boolean
        get() = role != null && role == 8

    /**
     * A null or empty gender string returns OTHER before any matching is done.
     */
    val genderType: Gender
        get() {
            if (TextUtils.isEmpty(gender)) return Gender.OTHER

            // Lowercasing first lets "Female" or "FEMALE" match; "non-binary" and any unknown
            // value both yield OTHER.
            return when (gender?.toLowerCase()) {
                "male" -> Gender.MALE
                "female" -> Gender.FEMALE
                "non-binary" -> Gender.OTHER
                else -> Gender.OTHER
            }
        }
}
