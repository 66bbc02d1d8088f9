/*
 * Form field names for auth requests. PROFILE_PHOTOS matches the repeated profile_photos[] field
 * that AuthService.register sends alongside its field map.
 */
package com.vallenix.android.data.remote.auth

/**
 * Constants for auth api
 */

object AuthApiKeys{
    const val TYPE = "type"
    const val PWD = "pwd"
    const val NAME = "name"
    const val BIRTH_DATE = "birth_date"
    const val GENDER = "gender"
    const val PARTNER_ID = "partner_id"
    const val REG_TYPE = "reg_type"
    /**
     * The [] suffix marks a repeated field, with one entry per photo.
     */
    const val PROFILE_PHOTOS = "profile_photos[]"
    const val IS_STREAMER = "is_streamer"

    const val EMAIL = "email"

    const val ACCESS_TOKEN = "access_token"
    const val REFRESH_TOKEN = "refresh_token"

    const val NETWORK = "network"
    const val SOCIAL_ID = "social_id"
    const val SOCIAL_REG_DATE = "social_reg_date"
}
