/*
 * Callbacks a subscription presenter uses to report billing progress: a progress toggle that does
 * nothing unless overridden, and three purchase callbacks that each receive the Purchase together
 * with its BillingInfo.
 */
package com.vallenix.android.presentation.subscription.common

import com.vallenix.android.domain.error.ErrorUI
import com.vallenix.android.presentation.common.BaseAccessView
import com.vallenix.android.presentation.utils.manager.billing.BillingInfo
import com.android.billingclient.api.Purchase

interface BaseSubscriptionView : BaseAccessView {
    fun toggleProgress(show: Boolean) {
    }

    fun sendGpInfoError(
        purchase: Purchase,
        billingInfo: BillingInfo,
        errorUI: ErrorUI,
    )

    fun sendGPInfo(
        purchase: Purchase,
        billingInfo: BillingInfo,
    )

    fun consumeGPItem(
        purchase: Purchase,
        billingInfo: BillingInfo,
    )
}
