/*
 * Interactor that reports a sku through PurchaseProvider.specialShown and emits the
 * CommonResponse, with job and UI schedulers handed to the Interactor base.
 */
package com.vallenix.android.domain.subscription.purchase

import com.vallenix.android.domain.common.CommonResponse
import com.vallenix.android.domain.common.Interactor
import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named

class SpecialShown @Inject constructor(@Named("JOB")
                                       jobScheduler: Scheduler,
                                       @Named("UI")
                                       uiScheduler: Scheduler,
                                       private val purchaseProvider: PurchaseProvider):
    Interactor<CommonResponse, String>(jobScheduler, uiScheduler) {

    /**
     * A null sku gives an empty Observable, so no request is made.
     */
    override fun buildObservable(parameter: String?): Observable<CommonResponse> {
        return parameter?.let {
            purchaseProvider.specialShown(it) } ?: Observable.empty()
    }
}
