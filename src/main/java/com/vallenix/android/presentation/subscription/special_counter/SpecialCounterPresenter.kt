package com.vallenix.android.presentation.subscription.special_counter

import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor
import com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor
import com.vallenix.android.presentation.subscription.special_offer.SpecialOfferPresenter
import com.vallenix.android.presentation.utils.manager.billing.BillingManager
import javax.inject.Inject

/**
 * A special offer of the kasha's first plan, as the special offer screen makes it; leaving also
 * drops a purchase still being sent.
 */
open class SpecialCounterPresenter @Inject constructor(
    getLocalAuthInteractor: GetLocalAuthInteractor,
    sendGPInfoInteractor: SendGPInfoInteractor,
    billingManager: BillingManager,
    analytics: Analytics
) : SpecialOfferPresenter(getLocalAuthInteractor, sendGPInfoInteractor, billingManager, analytics) {

    override fun onDestroy() {
        super.onDestroy()
        sendGPInfoInteractor.unsubscribe()
    }
}
