/*
 * Adapts the ApiService avatar call to UserAvatarProvider, so callers receive only the avatar part
 * of each response.
 */
package com.vallenix.android.data.providers.login.user

import com.vallenix.android.data.remote.api.ApiService
import com.vallenix.android.domain.login.user.UserAvatarProvider
import com.vallenix.android.domain.login.user.UserAvatarResponse

import io.reactivex.Observable

import javax.inject.Inject

class UserAvatarProviderImpl @Inject constructor(val apiService: ApiService) : UserAvatarProvider {

    override fun getUserAvatar(): Observable<UserAvatarResponse.UserAvatar> =
            apiService.getUserAvatar().map {
                // Each response is reduced to its userAvatar field, and API errors pass downstream
                // unchanged.
                it.userAvatar
            }

}
