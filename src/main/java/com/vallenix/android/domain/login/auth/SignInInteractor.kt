/*
 * Signs a user in with credentials and keeps the resulting Auth: the remote signIn stream passes
 * through doOnNext, so each emitted Auth is written by setAuthLocal before subscribers receive it.
 */
package com.vallenix.android.domain.login.auth

import com.vallenix.android.domain.common.Interactor
import com.vallenix.android.domain.login.auth.model.Auth
import com.vallenix.android.domain.login.auth.model.LoginUser

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject
import javax.inject.Named

class SignInInteractor @Inject constructor(@Named("JOB") jobScheduler: Scheduler,
                                           @Named("UI") uiScheduler: Scheduler,
                                           private val authProvider: AuthProvider)
    : Interactor<Auth, SignInInteractor.Params>(jobScheduler, uiScheduler) {

    override fun buildObservable(parameter: Params?): Observable<Auth> {
        // If signIn errors, doOnNext never runs and nothing is stored; a null Params returns an
        // empty stream.
        return parameter?.let { authProvider.signIn(it.loginUser).doOnNext { auth ->
            authProvider.setAuthLocal(auth) }
        } ?: Observable.empty()
    }

    class Params(val loginUser: LoginUser)
}
