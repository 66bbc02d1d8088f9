/*
 * Reads the kasha passed by newInstance and takes its first plan. Pushes both to the view, reports
 * the offer as shown, and start hands the plan to the base purchase flow.
 */
package com.vallenix.android.presentation.subscription.coins_special

import android.os.Bundle
import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor
import com.vallenix.android.domain.subscription.purchase.SpecialShown
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionPresenter
import com.vallenix.android.presentation.utils.manager.billing.BillingManager
import javax.inject.Inject

class CoinsSpecialPresenter @Inject constructor(
    getLocalAuthInteractor: GetLocalAuthInteractor,
    sendGPInfoInteractor: SendGPInfoInteractor,
    billingManager: BillingManager,
    analytics: Analytics,
    private val specialShown: SpecialShown
): BaseSubscriptionPresenter<CoinsSpecialView>(getLocalAuthInteractor, sendGPInfoInteractor, billingManager, analytics) {

    private var plan: Plan? = null

    override fun onCreate(arguments: Bundle?) {
        // The key must match the one CoinsSpecialFragment.newInstance writes.
        kasha = arguments?.getParcelable("kasha")
        // An empty or missing list gives a null plan, so setPlan binds nothing and start does
        // nothing.
        plan = kasha?.list?.firstOrNull()
        view?.setKashaProperties(kasha)
        view?.setPlan(plan)
        // Success and error callbacks are empty, so the outcome is ignored, and the sku may be
        // null.
        specialShown.execute(plan?.sku, {}, {})
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the subscription started in onCreate.
        specialShown.unsubscribe()
    }

    fun start() {
        // A local copy of the mutable property lets the null check smart-cast.
        val sku = plan
        if (sku != null) {
            startPurchaseFlow(sku)
        }
    }
}
