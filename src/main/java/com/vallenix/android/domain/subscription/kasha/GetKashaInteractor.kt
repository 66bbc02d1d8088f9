/*
 * Exposes the user's UserKasha stream as an Interactor, passing the named JOB and UI schedulers to
 * the base class and taking its data from KashaProvider.
 */
package com.vallenix.android.domain.subscription.kasha

import com.vallenix.android.domain.common.Interactor
import com.vallenix.android.domain.subscription.kasha.model.UserKasha

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject
import javax.inject.Named

class GetKashaInteractor @Inject constructor(@Named("JOB") jobScheduler: Scheduler,
                                             @Named("UI") uiScheduler: Scheduler,
                                             private val kashaProvider: KashaProvider
) : Interactor<UserKasha, Any>(jobScheduler, uiScheduler) {

    /**
     * The parameter is ignored, and each build returns the Observable that getKasha gives.
     */
    override fun buildObservable(parameter: Any?): Observable<UserKasha> = kashaProvider.getKasha()
}
