/*
 * Drives the H funnel paywall. onCreate reads the kasha from the arguments and shows its plans at
 * once. It then asks GetKashaInteractor for a kasha only to pass that kasha's random users to the
 * view. Purchases go through the base class's startPurchaseFlow.
 */
package com.vallenix.android.presentation.subscription.h_funnel_subscription

import android.os.Bundle
import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor
import com.vallenix.android.domain.subscription.kasha.GetKashaInteractor
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionPresenter
import com.vallenix.android.presentation.utils.manager.billing.BillingManager
import javax.inject.Inject

class HFunnelSubscriptionPresenter @Inject constructor(
    getLocalAuthInteractor: GetLocalAuthInteractor,
    sendGPInfoInteractor: SendGPInfoInteractor,
    billingManager: BillingManager,
    analytics: Analytics,
    private val getKashaInteractor: GetKashaInteractor
) : BaseSubscriptionPresenter<HFunnelSubscriptionView>(getLocalAuthInteractor, sendGPInfoInteractor, billingManager, analytics) {

    override fun onCreate(arguments: Bundle?) {
        // A missing bundle or key leaves kasha null, so setPlans gets null and the fragment keeps
        // an empty list.
        kasha = arguments?.getParcelable("kasha")
        view?.setPlans(kasha?.list)
        // The people come with the user's kasha; without them the plans alone are shown.
        getKashaInteractor.execute(null, { view?.loadedRandomUsers(it.randomUsers) }, {})
    }

    override fun onDestroy() {
        super.onDestroy()
        getLocalAuthInteractor.unsubscribe()
        // Both requests are dropped, so their callbacks cannot reach the view after the screen
        // closes.
        getKashaInteractor.unsubscribe()
    }

    fun start(plan: Plan) = startPurchaseFlow(plan)
}
