/*
 * Wraps AuthProvider.getAuthLocal in an Interactor, so callers can load the stored Auth through
 * the same scheduler-driven pipeline as the other auth use cases.
 */
package com.vallenix.android.domain.login.auth

import com.vallenix.android.domain.common.Interactor
import com.vallenix.android.domain.login.auth.model.Auth

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject
import javax.inject.Named

class GetLocalAuthInteractor @Inject constructor(@Named("UI") jobScheduler: Scheduler,
                                                 @Named("UI") uiScheduler: Scheduler,
                                                 private val authProvider: AuthProvider)
    : Interactor<Auth, Any>(jobScheduler, uiScheduler) {

    /**
     * Ignores the parameter entirely, so any value or null gives the same local lookup.
     */
    override fun buildObservable(parameter: Any?): Observable<Auth> {
        return authProvider.getAuthLocal()
    }
}
