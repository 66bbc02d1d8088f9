/*
 * Abstracts where Auth comes from: a locally stored copy, plus remote calls for sign-in, social
 * sign-in, sign-up, token refresh and password recovery, all exposed as Observables.
 */
package com.vallenix.android.domain.login.auth

import com.vallenix.android.domain.common.CommonResponse
import com.vallenix.android.domain.login.auth.model.Auth
import com.vallenix.android.domain.login.auth.model.LoginUser
import com.vallenix.android.domain.login.auth.model.RegUser
import com.vallenix.android.domain.login.auth.model.SocLoginUser

import io.reactivex.Observable

interface AuthProvider {

    fun getAuthLocal(): Observable<Auth>
    /**
     * Synchronous and returns nothing, so the sign-in interactors call it as a side effect from
     * doOnNext.
     */
    fun setAuthLocal(auth: Auth)

    fun socialSignIn(socLoginUser: SocLoginUser): Observable<Auth>
    fun signIn(loginUser: LoginUser): Observable<Auth>
    fun signUp(regUser: RegUser): Observable<Auth>
    fun refresh(auth: Auth): Observable<Auth>
    fun recoveryPass(email: String): Observable<CommonResponse>

}
