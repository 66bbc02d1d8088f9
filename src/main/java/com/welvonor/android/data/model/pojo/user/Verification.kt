/*
 * Serializable set of verification states, one per channel, each filled by Gson from its JSON key.
 * A field stays null when its key is absent or null.
 */
package com.welvonor.android.data.model.pojo.user

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Verification : Serializable {

    @SerializedName("email")
    var emailVerification: VerifyState? = null

    @SerializedName("facebook")
    var fbVerification: VerifyState? = null

    @SerializedName("push")
    var pushVerification: VerifyState? = null

    @SerializedName("sms")
    var smsVerification: VerifyState? = null

    @SerializedName("pantomime")
    var photoVerification: VerifyState? = null

    enum class VerifyState(val status: Int) {
        /**
         * Each state pairs with an int status of 1, -1 or 0.
         */
        STATE_VERIFY(1), STATE_PENDING(-1), STATE_NOT_VERIFY(0)
    }

}
