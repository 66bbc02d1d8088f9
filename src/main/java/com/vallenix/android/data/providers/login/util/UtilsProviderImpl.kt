/*
 * Checks an email address through AuthService by wrapping it in a one-entry map under the "email"
 * key, then returns the CommonResponse observable unchanged.
 */
package com.vallenix.android.data.providers.login.util

import com.vallenix.android.data.remote.auth.AuthService
import com.vallenix.android.domain.common.CommonResponse
import com.vallenix.android.domain.login.util.UtilsProvider

import io.reactivex.Observable

import javax.inject.Inject

class UtilsProviderImpl @Inject constructor(val authService: AuthService) : UtilsProvider {

    override fun checkEmail(email: String): Observable<CommonResponse> =
            authService.checkEmail(mapOf(("email" to email)))

}
