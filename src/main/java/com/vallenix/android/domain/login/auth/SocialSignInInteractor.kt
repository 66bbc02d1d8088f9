/*
 * Signs a user in through a social network and stores the returned Auth locally, following
 * SignInInteractor but calling socialSignIn with a SocLoginUser.
 */
package com.vallenix.android.domain.login.auth

import com.vallenix.android.domain.common.Interactor
import com.vallenix.android.domain.login.auth.model.Auth
import com.vallenix.android.domain.login.auth.model.SocLoginUser

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject
import javax.inject.Named

class SocialSignInInteractor @Inject constructor(@Named("JOB") jobScheduler: Scheduler,
                                                 @Named("UI") uiScheduler: Scheduler,
                                                 private val authProvider: AuthProvider)
    : Interactor<Auth, SocialSignInInteractor.Params>(jobScheduler, uiScheduler) {

    override fun buildObservable(parameter: Params?): Observable<Auth> {
        // setAuthLocal runs for each emitted Auth before downstream sees it; a null Params gives
        // Observable.empty() without touching the provider.
        return parameter?.let { authProvider.socialSignIn(it.loginUser).doOnNext { auth ->
            authProvider.setAuthLocal(auth)
        } } ?: Observable.empty()
    }

    class Params(val loginUser: SocLoginUser)
}
