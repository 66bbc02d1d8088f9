/*
 * Holds an authentication reply as Gson fills it from the JSON keys in the annotations: partner
 * and user ids, both tokens and an expiry.
 */
package com.welvonor.android.data.model.pojo.auth

import com.google.gson.annotations.SerializedName
import com.welvonor.android.data.model.pojo.BaseModel

class AuthResponse : BaseModel() {

    @SerializedName("partnerId")
    var partnerId: String? = null

    @SerializedName("expires")
    var expires: Long = 0

    @SerializedName("refreshToken")
    var refreshToken: String? = null

    @SerializedName("accessToken")
    var accessToken: String? = null

    @SerializedName("userId")
    var userId: Long = 0

    /**
     * Accepts every reply, whatever its fields hold.
     */
    override fun validate(): Boolean {
        return true
    }

    /**
     * Prints expires, both tokens and userId, but leaves out partnerId.
     */
    override fun toString(): String {
        return "AuthResponse{" +
                "expires=" + expires +
                ", accessToken='" + accessToken + '\'' +
                ", userId=" + userId +
                ", refreshToken='" + refreshToken + '\'' +
                '}'
    }
}
