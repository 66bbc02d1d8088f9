/*
 * Callbacks the funnel presenter uses to fill the screen: the Kasha properties and plans during
 * onCreate, then random users once the interactor answers. Every argument may be null.
 */
package com.vallenix.android.presentation.subscription.h_funnel_subscription_2

import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.domain.subscription.random_user.model.RandomUser
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionView

interface HFunnelSubscriptionView2 : BaseSubscriptionView {
    fun setKashaProperties(kasha: Kasha?)
    fun setPlan(plans: List<Plan>?)
    fun loadedRandomUsers(randomUsers: List<RandomUser>?)
}
