/*
 * Defines the callbacks the presenter uses to deliver the loaded avatar URLs with the gender, or
 * an error, to the search-result screen.
 */
package com.vallenix.android.presentation.onboarding.funnel_original.search_result

import com.vallenix.android.domain.error.ErrorUI
import com.vallenix.android.domain.login.auth.model.Gender
import com.vallenix.android.presentation.onboarding.common.BaseOnboardingView

interface SearchResultView : BaseOnboardingView {
    fun loaded(imgs: List<String>, gender: Gender)
    fun loadedErorr(errorUI: ErrorUI)
}
