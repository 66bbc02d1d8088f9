/*
 * Callbacks the presenter uses to fill the offer screen: the Kasha, its chosen plan, and either
 * the loaded users or an ErrorUI when loading them fails, on top of BaseSubscriptionView.
 */
package com.vallenix.android.presentation.subscription.selected_women_subscription

import com.vallenix.android.domain.error.ErrorUI
import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.domain.subscription.random_user.model.RandomUser
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionView

interface SelectedWomenSubscriptionView : BaseSubscriptionView {
    fun setKashaProperties(kasha: Kasha?)
    fun setPlan(plan: Plan?)
    fun setHotUsers(list: List<RandomUser>)
    fun setHotUsersError(errorUI: ErrorUI)

}
