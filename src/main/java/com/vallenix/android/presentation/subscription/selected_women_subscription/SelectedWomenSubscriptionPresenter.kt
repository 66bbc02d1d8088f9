/*
 * Drives the offer screen. onCreate reads the Kasha from the fragment arguments, keeps its first
 * plan and pushes both to the view. start hands that plan to the inherited purchase flow, and
 * getHotUsers loads random users while it toggles the progress view. onDestroy unsubscribes both
 * interactors.
 */
package com.vallenix.android.presentation.subscription.selected_women_subscription

import android.os.Bundle

import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor
import com.vallenix.android.domain.subscription.random_user.GetRandomUsersInteractor
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionPresenter
import com.vallenix.android.presentation.utils.manager.billing.BillingManager

import javax.inject.Inject

class SelectedWomenSubscriptionPresenter @Inject constructor(private val getRandomUsersInteractor: GetRandomUsersInteractor,
                                                             getLocalAuthInteractor: GetLocalAuthInteractor,
                                                             sendGPInfoInteractor: SendGPInfoInteractor,
                                                             billingManager: BillingManager,
                                                             analytics: Analytics) :
    BaseSubscriptionPresenter<SelectedWomenSubscriptionView>(getLocalAuthInteractor, sendGPInfoInteractor, billingManager, analytics) {

    /**
     * Null when no Kasha was passed or its list is empty; start then does nothing.
     */
    private var plan: Plan? = null

    override fun onCreate(b: Bundle?) {
        // kasha comes from BaseSubscriptionPresenter and is set here from the same key that
        // newInstance writes.
        kasha = b?.getParcelable("kasha")
        plan = kasha?.list?.firstOrNull()
        view?.setKashaProperties(kasha)
        view?.setPlan(plan)
    }

    override fun onDestroy() {
        getLocalAuthInteractor.unsubscribe()
        getRandomUsersInteractor.unsubscribe()
    }

    fun start() {
        plan?.let {
            startPurchaseFlow(it)
        }
    }

    fun getHotUsers() {
        view?.toggleProgress(true)
        // Both outcomes hide the progress view first; on failure, transformToHueviyError turns the
        // error into an ErrorUI for the view.
        getRandomUsersInteractor.execute(
            s = {
                view?.toggleProgress(false)
                view?.setHotUsers(it.users)
            },
            e = {
                view?.toggleProgress(false)
                view?.setHotUsersError(transformToHueviyError(it))
            }
        )
    }
}
