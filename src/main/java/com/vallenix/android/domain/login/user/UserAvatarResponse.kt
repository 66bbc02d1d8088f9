/*
 * Models the response's "user" object and resolves one photo URL from it. getAvatar returns null
 * when avatar is null and photos is empty.
 */
package com.vallenix.android.domain.login.user

import com.google.gson.annotations.SerializedName

class UserAvatarResponse(
        @SerializedName("user")
        val userAvatar: UserAvatar
) {
    class UserAvatar(
            private val avatar: Photo?,
            private val photos: ArrayList<Photo>
    ) {

        // Falls back to the first photo when no avatar is set
        fun getAvatar(): String? {
            var url: String? = null

            when {
                // An avatar whose urlS is the default "" still wins, because "" is not null.
                avatar?.urlS != null -> {
                    url = avatar.urlS
                }
                photos.isNotEmpty() -> {
                    url = photos.first().urlS
                }
            }
            return url
        }

        class Photo(
                val urlS: String = ""
        )
    }
}
