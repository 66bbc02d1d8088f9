package com.vallenix.android.presentation.subscription.special_new

import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor
import com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor
import com.vallenix.android.presentation.subscription.special_counter.SpecialCounterPresenter
import com.vallenix.android.presentation.utils.manager.billing.BillingManager
import javax.inject.Inject

/**
 * A special offer of the kasha's first plan: the same screen logic as SpecialCounterPresenter.
 */
class SpecialNewPresenter @Inject constructor(
    getLocalAuthInteractor: GetLocalAuthInteractor,
    sendGPInfoInteractor: SendGPInfoInteractor,
    billingManager: BillingManager,
    analytics: Analytics
) : SpecialCounterPresenter(getLocalAuthInteractor, sendGPInfoInteractor, billingManager, analytics)
