/*
 * Presenter for the promo screen. It reads the kasha from the fragment arguments, keeps its first
 * plan, and pushes both to the view. On request it starts the purchase flow inherited from the
 * base presenter.
 */
package com.vallenix.android.presentation.subscription.promo_chat

import android.os.Bundle

import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionPresenter
import com.vallenix.android.presentation.utils.manager.billing.BillingManager

import javax.inject.Inject

class PromoChatSubscriptionPresenter @Inject constructor(
    getLocalAuthInteractor: GetLocalAuthInteractor,
    sendGPInfoInteractor: SendGPInfoInteractor,
    billingManager: BillingManager,
    analytics: Analytics
) : BaseSubscriptionPresenter<PromoChatSubscriptionView>(
    getLocalAuthInteractor,
    sendGPInfoInteractor,
    billingManager,
    analytics
) {

    private var plan: Plan? = null

    override fun onCreate(b: Bundle?) {
        kasha = b?.getParcelable("kasha")
        // Only the first plan is used. An empty or missing list leaves plan null, and then start
        // does nothing.
        plan = kasha?.list?.firstOrNull()
        view?.setKashaProperties(kasha)
        view?.setPlan(plan)
    }

    override fun onDestroy() {
        // Releases the auth interactor's subscription when the presenter is destroyed.
        getLocalAuthInteractor.unsubscribe()
    }

    fun start() {
        plan?.let { plan ->
            startPurchaseFlow(plan)
        }
    }
}
