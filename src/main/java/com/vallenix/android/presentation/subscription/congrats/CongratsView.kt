package com.vallenix.android.presentation.subscription.congrats

import com.vallenix.android.presentation.subscription.common.BaseSubscriptionView

/**
 * The congratulations after a subscription; the screen shows nothing from its presenter.
 */
interface CongratsView : BaseSubscriptionView
