/*
 * Callbacks the presenter uses to hand the view the loaded random users with their gender, or an
 * error to display.
 */
package com.vallenix.android.presentation.onboarding.funnel_h.search_result

import com.vallenix.android.domain.error.ErrorUI
import com.vallenix.android.domain.login.auth.model.Gender
import com.vallenix.android.domain.subscription.random_user.model.RandomUser
import com.vallenix.android.presentation.onboarding.common.BaseOnboardingView

interface HFunnelSearchResultView : BaseOnboardingView {
    fun loaded(list: List<RandomUser>, gender: Gender)

    fun loadedErorr(errorUI: ErrorUI)
}
