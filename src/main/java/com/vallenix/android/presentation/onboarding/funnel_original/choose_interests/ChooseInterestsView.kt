/*
 * Screen contract the presenter drives: it shows the loaded interests, reports load and save
 * failures as ErrorUI values, and shows or hides progress while a save runs.
 */
package com.vallenix.android.presentation.onboarding.funnel_original.choose_interests

import com.vallenix.android.domain.error.ErrorUI
import com.vallenix.android.domain.onboarding.choose_interests.model.Interest
import com.vallenix.android.presentation.onboarding.common.BaseOnboardingView

interface ChooseInterestsView : BaseOnboardingView {
    fun setInterests(interests: List<Interest>)
    fun setInterestsError(errorUI: ErrorUI)
    fun saveInterstsError(errorUI: ErrorUI)
    fun toggleProgress(show: Boolean)

}
