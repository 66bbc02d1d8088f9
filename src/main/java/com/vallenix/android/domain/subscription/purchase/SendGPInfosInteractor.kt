/*
 * Interactor that sends purchase info with its popup type through PurchaseProvider and emits the
 * server's CommonResponse directly. It builds the same PurchaseInfo body as SendGPInfoInteractor,
 * but does not fetch the avatar afterward.
 */
package com.vallenix.android.domain.subscription.purchase

import com.vallenix.android.domain.common.CommonResponse
import com.vallenix.android.domain.common.Interactor
import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named

class SendGPInfosInteractor@Inject constructor(@Named("JOB")
                                              jobScheduler: Scheduler,
                                              @Named("UI")
                                              uiScheduler: Scheduler,
                                              private val purchaseProvider: PurchaseProvider) :
    Interactor<CommonResponse, SendGPInfosInteractor.Params>(jobScheduler, uiScheduler) {

    override fun buildObservable(parameter: Params?) =
        parameter?.let {
            // A null Params returns an empty Observable instead, so nothing is sent.
            purchaseProvider.sendGPInfo(PurchaseInfo(it.json, PurchaseContext(it.popupType))) }
            ?: Observable.empty()


    class Params (val json: String, val popupType: String)
}
