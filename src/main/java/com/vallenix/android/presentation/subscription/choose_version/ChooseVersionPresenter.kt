/*
 * Presenter for the choose-version screen. It takes injected auth, purchase-info, billing and
 * analytics dependencies and passes all four straight to BaseSubscriptionPresenter. Its own
 * lifecycle hooks add no behaviour.
 */
package com.vallenix.android.presentation.subscription.choose_version

import android.os.Bundle
import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor
import com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionPresenter
import com.vallenix.android.presentation.utils.manager.billing.BillingManager
import javax.inject.Inject

class ChooseVersionPresenter @Inject constructor(getLocalAuthInteractor: GetLocalAuthInteractor,
                                                 sendGPInfoInteractor: SendGPInfoInteractor,
                                                 billingManager: BillingManager,
                                                 analytics: Analytics) :
        BaseSubscriptionPresenter<ChooseVersionView>(getLocalAuthInteractor, sendGPInfoInteractor, billingManager, analytics) {

    /**
     * Super is not called, so no base onCreate logic runs for this screen, and the bundle is
     * ignored.
     */
    override fun onCreate(bundle: Bundle?) {

    }

    /**
     * Empty override with no super call, so nothing from the base onDestroy runs here either.
     */
    override fun onDestroy() {
    }

}
