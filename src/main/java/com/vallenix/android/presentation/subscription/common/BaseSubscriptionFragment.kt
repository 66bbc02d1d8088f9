/*
 * Base for subscription screens that attaches the presenter and injected router when the view is
 * created and detaches the view when it is destroyed. It also registers itself as the login
 * listener on the shared CommunicationListener for the same span. Billing callbacks are passed on
 * to the presenter, success closes the hosting activity, and a failed purchase report is logged
 * and offered for retry.
 */
package com.vallenix.android.presentation.subscription.common

import android.os.Bundle
import android.view.View
import com.vallenix.android.R
import com.vallenix.android.domain.error.ErrorUI
import com.vallenix.android.presentation.common.fragment.BaseFragment
import com.vallenix.android.presentation.subscription.SubscriptionRouter
import com.vallenix.android.presentation.utils.communication.CommunicationListener
import com.vallenix.android.presentation.utils.communication.LoginListener
import com.vallenix.android.presentation.utils.extension.snack
import com.vallenix.android.presentation.utils.extension.snackInfinite
import com.vallenix.android.presentation.utils.manager.billing.BillingInfo
import com.vallenix.android.presentation.utils.manager.billing.BillingManager
import com.android.billingclient.api.Purchase
import javax.inject.Inject

abstract class BaseSubscriptionFragment<V : BaseSubscriptionView, P : BaseSubscriptionPresenter<V>> :
    BaseFragment<P>(),
    BaseSubscriptionView,
    LoginListener {
    @Inject
    lateinit var billingManager: BillingManager

    @Inject
    lateinit var communicationListener: CommunicationListener

    @Inject
    lateinit var router: SubscriptionRouter

    override fun success() {
        toggleProgress(false)
        // Does nothing when the fragment is no longer attached to an activity.
        activity?.let {
            it.finish()
        }
    }

    override fun error() {
        view?.let {
            it.snack(this.getString(R.string.login_sign_in_error))
        }
        toggleProgress(false)
    }

    override fun sendGpInfoError(
        purchase: Purchase,
        billingInfo: BillingInfo,
        errorUI: ErrorUI,
    ) {
        analytics.sendEvent(
            "purchase_error",
            mapOf("reason" to chooseErrorMessageFromErrorUI(errorUI)),
        )
        view?.let {
            // The snackbar stays until dismissed; its action resends the same purchase and billing
            // info through the presenter.
            it.snackInfinite(getString(R.string.subscription_purchase_error)) {
                presenter.sendGpInfo(purchase, billingInfo)
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Subclasses must implement V themselves, as CongratsFragment does with CongratsView; view
        // and router are attached before the base onViewCreated runs.
        presenter.setView(this as V)
        presenter.setRouter(router)
        // Paired with removeLoginListener in onDestroyView so this listener is registered only
        // while the view exists.
        communicationListener.loginListener = this
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        communicationListener.removeLoginListener(this)
        presenter.setView(null)
        presenter.setRouter(router)
        super.onDestroyView()
    }

    override fun logOut() {}

    override fun consumeGPItem(
        purchase: Purchase,
        billingInfo: BillingInfo,
    ) {
        // Only the billing info reaches the presenter; the purchase is not used here.
        presenter.consumeGPItem(billingInfo)
    }

    override fun sendGPInfo(
        purchase: Purchase,
        billingInfo: BillingInfo,
    ) {
        presenter.sendGpInfo(purchase, billingInfo)
    }

    override fun toggleProgress(show: Boolean) {
        super.toggleProgress(show)
    }
}
