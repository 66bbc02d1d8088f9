package com.welvonor.android.presentation.ui.activities.boost

import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.welvonor.android.viper.BaseRouter

/**
 * Navigation of the boost screen: with no boosts left it opens the boost paywall.
 */
interface BoostRouter : BaseRouter {

    fun startSubscription(kasha: Kasha)
}
