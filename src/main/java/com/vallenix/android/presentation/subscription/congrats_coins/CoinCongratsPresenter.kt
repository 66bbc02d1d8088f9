package com.vallenix.android.presentation.subscription.congrats_coins

import android.os.Bundle
import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.common.AceBus
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor
import com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionPresenter
import com.vallenix.android.presentation.utils.communication.event.UpdateUserEvent
import com.vallenix.android.presentation.utils.manager.billing.BillingManager
import javax.inject.Inject

class CoinCongratsPresenter @Inject constructor(
    getLocalAuthInteractor: GetLocalAuthInteractor,
    sendGPInfoInteractor: SendGPInfoInteractor,
    billingManager: BillingManager,
    analytics: Analytics
) : BaseSubscriptionPresenter<CongratsCoinsView>(getLocalAuthInteractor, sendGPInfoInteractor, billingManager, analytics) {

    override fun mustSendEvent(): Boolean = false

    override fun onCreate(arguments: Bundle?) {
        view?.setPlan(arguments?.getParcelable(CongratsCoinsFragment.PLAN))
        // The bought coins are on the server now: the user (and the balance) is loaded anew.
        AceBus.bus.post(UpdateUserEvent())
    }

    /** The purchase went through: the screen leaves with a positive result. */
    fun finish() = sendData(true)
}
