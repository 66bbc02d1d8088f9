/*
 * Presenter for a subscription screen that reads a parcelled Kasha from the creation bundle under
 * the key "kasha", then pushes its properties and plan list to the view. Right after that it asks
 * getKashaInteractor for random users and passes them to the view when they arrive. A tap on the
 * medium offer buys the plan at index 1 through the base class's purchase flow.
 */
package com.vallenix.android.presentation.subscription.h_funnel_subscription_2

import android.os.Bundle

import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor
import com.vallenix.android.domain.subscription.kasha.GetKashaInteractor
import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionPresenter
import com.vallenix.android.presentation.utils.manager.billing.BillingManager

import javax.inject.Inject

class HFunnelSubscriptionPresenter2 @Inject constructor(
        getLocalAuthInteractor: GetLocalAuthInteractor,
        sendGPInfoInteractor: SendGPInfoInteractor,
        billingManager: BillingManager,
        analytics: Analytics,
        private val getKashaInteractor: GetKashaInteractor
) : BaseSubscriptionPresenter<HFunnelSubscriptionView2>(getLocalAuthInteractor, sendGPInfoInteractor, billingManager, analytics) {
    override fun onCreate(b: Bundle?) {
        kasha = b?.getParcelable<Kasha>("kasha")
        view?.setKashaProperties(kasha)
        view?.setPlan(kasha?.list)
        loadRandomUsers()
    }

    override fun onDestroy() {
        getLocalAuthInteractor.unsubscribe()
    }

    fun startMedium() {
        // Index 1 is the second plan, so a null kasha, null list or list with fewer than two plans
        // makes this do nothing.
        kasha?.list?.getOrNull(1)?.let(this::startPurchaseFlow)
    }

    private fun loadRandomUsers() {
        getKashaInteractor.execute(s = {
            view?.loadedRandomUsers(it.randomUsers)
        }, e = {
            // errors are ignored
        })
    }
}
