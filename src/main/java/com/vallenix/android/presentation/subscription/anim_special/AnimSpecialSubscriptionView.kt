/*
 * Adds to the base subscription view a call that gives the fragment the chosen plan and its kasha
 * for display.
 */
package com.vallenix.android.presentation.subscription.anim_special

import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionView

interface AnimSpecialSubscriptionView : BaseSubscriptionView {
    fun setPlan(plan: Plan?, kasha: Kasha?)
}
