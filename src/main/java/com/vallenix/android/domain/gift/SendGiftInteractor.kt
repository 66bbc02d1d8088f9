/*
 * Adapts GiftProvider.sendGift to the Interactor base class, handing the named JOB and UI
 * schedulers up to it unchanged.
 */
package com.vallenix.android.domain.gift

import com.vallenix.android.domain.common.CommonResponse
import com.vallenix.android.domain.common.Interactor
import com.vallenix.android.domain.items.GiftBody

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject
import javax.inject.Named

class SendGiftInteractor @Inject constructor(@Named("JOB") jobScheduler: Scheduler,
                                             @Named("UI") uiScheduler: Scheduler,
                                             private val giftProvider: GiftProvider)
    : Interactor<CommonResponse, GiftBody>(jobScheduler, uiScheduler) {

    override fun buildObservable(parameter: GiftBody?): Observable<CommonResponse> {
        // A null parameter yields an empty Observable that completes without emitting, so the
        // provider is not called at all.
        return if (parameter != null) {
            giftProvider.sendGift(parameter)
        } else {
            Observable.empty()
        }
    }
}
