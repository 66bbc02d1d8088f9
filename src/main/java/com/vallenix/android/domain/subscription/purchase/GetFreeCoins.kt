/*
 * Interactor that requests a number of free coins through PurchaseProvider and emits the
 * CommonResponse, with job and UI schedulers handed to the Interactor base.
 */
package com.vallenix.android.domain.subscription.purchase

import com.vallenix.android.domain.common.CommonResponse
import com.vallenix.android.domain.common.Interactor
import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named

class GetFreeCoins @Inject constructor(@Named("JOB")
                                       jobScheduler: Scheduler,
                                       @Named("UI")
                                       uiScheduler: Scheduler,
                                       private val purchaseProvider: PurchaseProvider):
    Interactor<CommonResponse, Int>(jobScheduler, uiScheduler) {

    /**
     * A null count returns an empty Observable that completes without emitting, so the provider is
     * never called.
     */
    override fun buildObservable(parameter: Int?) =
        parameter?.let { purchaseProvider.getFreeCoins(it) } ?: Observable.empty()

}
