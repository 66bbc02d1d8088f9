/*
 * Reads the Kasha from the fragment arguments in onCreate and takes its first plan as the offer.
 * It pushes both to the view, kasha properties first, so the close-button setup runs before
 * setPlan's optional auto-purchase. start() launches the inherited purchase flow for that stored
 * plan.
 */
package com.vallenix.android.presentation.subscription.special_offer

import android.os.Bundle

import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionPresenter
import com.vallenix.android.presentation.utils.manager.billing.BillingManager

import javax.inject.Inject

open class SpecialOfferPresenter @Inject constructor(
    getLocalAuthInteractor: GetLocalAuthInteractor,
    sendGPInfoInteractor: SendGPInfoInteractor,
    billingManager: BillingManager,
    analytics : Analytics
) : BaseSubscriptionPresenter<SpecialOfferView>(getLocalAuthInteractor, sendGPInfoInteractor, billingManager, analytics) {

    /**
     * Null when there is no kasha or its list is empty; start() then does nothing.
     */
    private var plan: Plan? = null

    override fun onCreate(b: Bundle?) {
        kasha = b?.getParcelable("kasha")
        plan = kasha?.list?.firstOrNull()
        view?.setKashaProperties(kasha)
        view?.setPlan(plan)
    }

    override fun onDestroy() {
        // Releases the interactor's subscription when the presenter is destroyed.
        getLocalAuthInteractor.unsubscribe()
    }

    fun start() {
        plan?.let { plan ->
            startPurchaseFlow(plan)
        }
    }
}
