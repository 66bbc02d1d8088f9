/*
 * Keeps the first plan from the kasha passed in the arguments bundle and hands it to the view on
 * request. start marks that a purchase is under way and launches the inherited purchase flow. The
 * fragment reads and clears flowStarted to decide whether timer events may close the panel.
 */
package com.vallenix.android.presentation.subscription.anim_special

import android.os.Bundle
import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionPresenter
import com.vallenix.android.presentation.utils.manager.billing.BillingManager
import javax.inject.Inject

class AnimSpecialSubscriptionPresenter @Inject constructor(
    getLocalAuthInteractor: GetLocalAuthInteractor,
    sendGPInfoInteractor: SendGPInfoInteractor,
    billingManager: BillingManager,
    analytics: Analytics
) : BaseSubscriptionPresenter<AnimSpecialSubscriptionView>
(getLocalAuthInteractor, sendGPInfoInteractor, billingManager, analytics) {

    private var plan: Plan? = null
    var flowStarted = false

    override fun onCreate(b: Bundle?) {
        kasha = b?.getParcelable("kasha")
        // A missing kasha or an empty list leaves plan null. Then setPlan shows nothing and start
        // does nothing.
        plan = kasha?.list?.firstOrNull()
    }

    fun getPlan() {
        view?.setPlan(plan, kasha)
    }

    fun start() {
        // flowStarted is set before the flow begins, so timer callbacks firing during the purchase
        // do not close the panel.
        plan?.let {
            flowStarted = true
            startPurchaseFlow(it)
        }
    }
}
