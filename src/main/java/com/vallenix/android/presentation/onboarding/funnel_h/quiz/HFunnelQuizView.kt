/*
 * What the quiz presenter asks of its screen: show the answers, then enable Next once one is
 * chosen.
 */
package com.vallenix.android.presentation.onboarding.funnel_h.quiz

import com.vallenix.android.presentation.onboarding.common.BaseOnboardingView
import com.vallenix.android.presentation.onboarding.funnel_h.quiz.model.HFunnelQuizAnswer

interface HFunnelQuizView : BaseOnboardingView {
    fun setAnswers(list: List<HFunnelQuizAnswer>)
    fun enableNext()
}
