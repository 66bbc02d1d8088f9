/*
 * Starts a password recovery for an email address by passing Params.email to
 * AuthProvider.recoveryPass, and runs as an Interactor with separate job and UI schedulers.
 */
package com.vallenix.android.domain.login.auth

import com.vallenix.android.domain.common.CommonResponse
import com.vallenix.android.domain.common.Interactor

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject
import javax.inject.Named

class RecoveryPassInteractor @Inject constructor(@Named("JOB") jobScheduler: Scheduler,
                                                 @Named("UI") uiScheduler: Scheduler,
                                                 private val authProvider: AuthProvider)
    : Interactor<CommonResponse, RecoveryPassInteractor.Params>(jobScheduler, uiScheduler) {

    /**
     * A null Params gives Observable.empty(), which completes without emitting, so no request is
     * made and subscribers see only onComplete.
     */
    override fun buildObservable(parameter: Params?): Observable<CommonResponse> {
        return parameter?.let {
            authProvider.recoveryPass(it.email)
        } ?: Observable.empty()
    }

    class Params(val email: String)
}
