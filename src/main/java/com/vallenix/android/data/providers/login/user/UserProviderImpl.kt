/*
 * Adapts the ApiService user call to UserProvider, emitting the user field of each response
 * instead of the whole response wrapper.
 */
package com.vallenix.android.data.providers.login.user

import com.vallenix.android.data.remote.api.ApiService
import com.vallenix.android.domain.login.user.User
import com.vallenix.android.domain.login.user.UserProvider

import io.reactivex.Observable

import javax.inject.Inject

class UserProviderImpl @Inject constructor(val apiService: ApiService) : UserProvider {
    override fun getUser(): Observable<User> =
            apiService.getUser().map {
                it.user
            }

}
