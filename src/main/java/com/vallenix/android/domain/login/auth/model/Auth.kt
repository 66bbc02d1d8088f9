/*
 * Holds a signed-in session's tokens and user data, and is Parcelable so it can be passed between
 * Android components.
 */
package com.vallenix.android.domain.login.auth.model

import android.os.Parcelable

import com.vallenix.android.domain.common.BaseResponse

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Auth(val accessToken: String,
                val partnerId: String?,
                val userId: String,
                var expires: Long,
                val refreshToken: String,
                val isProfileFilled: Boolean,
                val lookingForGender: String?=null,
                val role: Int? = null
) : BaseResponse(), Parcelable {

    /**
     * True only when role equals 8; a null role gives false.
     */
    fun isHost(): Boolean {
        return role == 8
    }

    /**
     * Passes lookingForGender to Gender.chooseByValue, and uses Gender.OTHER's value when it is
     * null.
     */
    val gender: Gender
        get() = Gender.chooseByValue(lookingForGender ?: Gender.OTHER.value)


}
