/*
 * Describes a video chat user, with identity, gender codes, price and call options, most of them
 * with defaults. It derives a fake flag from the fake video URL and builds a flat string map of
 * role, id, gender, view and socket values. It also converts the integer gender code into the
 * Gender enum.
 */
package com.welvonor.android.presentation.ui.fragments.video_chat.model

import android.annotation.SuppressLint

import com.welvonor.android.data.model.pojo.user.Gender

import java.util.Locale

@SuppressLint("DefaultLocale")
class UserPayload(val name: String?,
                  val userId: String,
                  val age: Int,
                  val gender: Int,
                  val appVersion: Int,
                  var lookingFor: IntArray = intArrayOf(),
                  val platform: String = "android",
                  var imageUrl: String? = null,
                  val steps: List<TimerStep> = emptyList(),
                  var isHost: Boolean,
                  val connectionPrice: Int = 0,
                  val socketId: String? = null,
                  val fakeVideoUrl: String? = null,
                  val shadowVideochat: Boolean? = false,
                  val peerUserId: Long? = null,
                  val callType: Int = 1,
                  val isCaller: Boolean? = null,
                  val locale: String = Locale.getDefault().language
                ) {

    /**
     * True exactly when a fake video URL is set, whatever the value of isHost.
     */
    fun isFake(): Boolean = fakeVideoUrl != null

    fun toAnalProps() : HashMap<String, String> {
        return hashMapOf<String, String>().apply {
            // A host without a fake video URL gives "host", a host with one gives "fake", and any
            // non-host gives "user" whatever the URL.
            this["role"] = if (isHost) (if (fakeVideoUrl == null) "host" else "fake") else "user"
            this["userid"] = userId
            // Only code 1 yields "male". Every other code, such as 2 or 0, yields "female",
            // whereas getGenderType maps codes other than 1 and 2 to NONE.
            this["gender"] = if(gender == 1) "male" else "female"
            // Any positive connection price gives "pay". The default 0, or a negative price, gives
            // "general".
            this["view"] = if (connectionPrice > 0) "pay" else "general"
            // A null socket id becomes an empty string, so the key is always present in the map.
            this["socketId"] = socketId ?: ""
        }
    }

	/**
	 * Code 1 maps to MALE and 2 to FEMALE. Any other value, for example 0 or 3, gives NONE.
	 */
	fun getGenderType(): Gender =
			when (gender) {
                1 -> Gender.MALE
                2 -> Gender.FEMALE
                else -> Gender.NONE
            }
}
