/*
 * Presenter for the congrats screen. It turns off the base event sending and restores the Kasha
 * from the bundle on creation. After the base sendData it posts an event on AceBus, chosen by the
 * Kasha's popupType.
 */
package com.vallenix.android.presentation.subscription.congrats

import android.os.Bundle
import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.common.AceBus
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor
import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionPresenter
import com.vallenix.android.presentation.utils.communication.event.OpenActivityEvent
import com.vallenix.android.presentation.utils.communication.event.OpenThreadEvent
import com.vallenix.android.presentation.utils.manager.billing.BillingManager
import javax.inject.Inject

class CongratsPresenter @Inject constructor(
    getLocalAuthInteractor: GetLocalAuthInteractor,
    sendGPInfoInteractor: SendGPInfoInteractor,
    billingManager: BillingManager,
    analytics: Analytics,
) : BaseSubscriptionPresenter<CongratsView>(getLocalAuthInteractor, sendGPInfoInteractor, billingManager, analytics) {
    override fun mustSendEvent(): Boolean = false

    override fun onCreate(bundle: Bundle?) {
        // A null bundle or missing entry leaves kasha null, which later makes sendData post
        // nothing.
        kasha = bundle?.getParcelable<Kasha>("kasha")
    }

    override fun sendData(resultOk: Boolean) {
        super.sendData(resultOk)
        // promoFeature posts OpenThreadEvent only when localData yields an id;
        // otherFeatureLikesCount posts OpenActivityEvent; any other type posts nothing.
        when (kasha?.popupType) {
            "promoFeature" -> kasha?.localData?.getLong("id")?.let { AceBus.bus.post(OpenThreadEvent(it)) }
            "otherFeatureLikesCount" -> AceBus.bus.post(OpenActivityEvent())
        }
    }

    override fun onDestroy() {
    }
}
