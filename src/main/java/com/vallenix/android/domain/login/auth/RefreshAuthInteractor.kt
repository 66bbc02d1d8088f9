/*
 * Asks AuthProvider.refresh for a renewed Auth from an existing one; unlike the sign-in
 * interactors, it does not store the result locally.
 */
package com.vallenix.android.domain.login.auth

import com.vallenix.android.domain.common.Interactor
import com.vallenix.android.domain.login.auth.model.Auth

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject
import javax.inject.Named

class RefreshAuthInteractor @Inject constructor(@Named("JOB") jobScheduler: Scheduler,
                                                @Named("UI") uiScheduler: Scheduler,
                                                private val authProvider: AuthProvider)
    : Interactor<Auth, RefreshAuthInteractor.Params>(jobScheduler, uiScheduler) {

    override fun buildObservable(parameter: Params?): Observable<Auth> {
        // Without Params the stream completes at once, with no value and no call to the provider.
        return parameter?.let { authProvider.refresh(it.auth) } ?: Observable.empty()
    }

    class Params(val auth: Auth)
}
