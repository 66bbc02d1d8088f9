/*
 * Interactor that sends purchase info with its popup type through PurchaseProvider, then fetches
 * the user's avatar and emits that. Params carries the raw JSON and popup type, which are wrapped
 * into PurchaseInfo and PurchaseContext. The avatar request depends on the send step finishing
 * first.
 */
package com.vallenix.android.domain.subscription.purchase

import com.vallenix.android.domain.common.Interactor
import com.vallenix.android.domain.login.user.UserAvatarProvider
import com.vallenix.android.domain.login.user.UserAvatarResponse
import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named

class SendGPInfoInteractor@Inject constructor(@Named("JOB")
                                              jobScheduler: Scheduler,
                                              @Named("UI")
                                              uiScheduler: Scheduler,
                                              private val purchaseProvider: PurchaseProvider,
                                              private val userAvatarProvider: UserAvatarProvider):
    Interactor<UserAvatarResponse.UserAvatar, SendGPInfoInteractor.Params>(jobScheduler, uiScheduler) {

    override fun buildObservable(parameter: Params?) =
        parameter?.let {
            // flatMap discards the CommonResponse and calls getUserAvatar for each emission; if
            // sendGPInfo errors, the avatar call never runs and the error passes downstream.
            purchaseProvider.sendGPInfo(PurchaseInfo(it.json, PurchaseContext(it.popupType))).flatMap { userAvatarProvider.getUserAvatar() } }
            ?: Observable.empty()


    class Params (val json: String, val popupType: String)
}
