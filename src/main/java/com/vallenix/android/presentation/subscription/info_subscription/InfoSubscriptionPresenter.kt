/*
 * Presenter for the single-offer screen: onCreate reads the parcelled Kasha, keeps only its first
 * plan and shows it. start sends that plan into the base class's purchase flow, and onDestroy
 * unsubscribes the auth interactor.
 */
package com.vallenix.android.presentation.subscription.info_subscription

import android.os.Bundle

import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionPresenter
import com.vallenix.android.presentation.utils.manager.billing.BillingManager

import javax.inject.Inject

class InfoSubscriptionPresenter @Inject constructor(
        getLocalAuthInteractor: GetLocalAuthInteractor,
        sendGPInfoInteractor: SendGPInfoInteractor,
        billingManager: BillingManager,
        analytics: Analytics
) : BaseSubscriptionPresenter<InfoSubscriptionView>(getLocalAuthInteractor, sendGPInfoInteractor, billingManager, analytics) {

    private var plan: Plan? = null

    override fun onCreate(b: Bundle?) {
        kasha = b?.getParcelable("kasha")
        // A missing bundle, null list or empty list leaves plan null. The view is then told null,
        // and start does nothing.
        plan = kasha?.list?.firstOrNull()
        view?.setPlan(plan)
    }

    override fun onDestroy() {
        getLocalAuthInteractor.unsubscribe()
    }

    fun start() {
        plan?.let(this::startPurchaseFlow)
    }
}
