/*
 * Hands the view three fixed answers when it is created, stores the one tapped, and sends its id
 * to analytics when asked.
 */
package com.vallenix.android.presentation.onboarding.funnel_h.quiz

import android.os.Bundle
import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.R
import com.vallenix.android.presentation.onboarding.common.BaseOnboardingPresenter
import com.vallenix.android.presentation.onboarding.funnel_h.quiz.model.HFunnelQuizAnswer
import com.vallenix.android.presentation.utils.prefs.ProgressPrefs
import javax.inject.Inject

/**
 * The H funnel's question of what the user is here for; the answer goes to analytics.
 */
class HFunnelQuizPresenter @Inject constructor(
    progressPrefs: ProgressPrefs,
    private val analytics: Analytics
) : BaseOnboardingPresenter<HFunnelQuizView>() {

    /**
     * Changed only through choose; a later tap replaces an earlier answer.
     */
    var answer: HFunnelQuizAnswer? = null
        private set

    override fun onCreate(arguments: Bundle?) {
        // Ids 1 to 3 are the values sent to analytics as the answer.
        view?.setAnswers(listOf(
            HFunnelQuizAnswer(1, R.string.onboarding_h_funnel_quiz_dating, R.drawable.img_h_quiz_dating),
            HFunnelQuizAnswer(2, R.string.onboarding_h_funnel_quiz_friends, R.drawable.img_h_quiz_friends),
            HFunnelQuizAnswer(3, R.string.onboarding_h_funnel_quiz_chat, R.drawable.img_h_quiz_chat)))
    }

    override fun onDestroy() {}

    fun choose(answer: HFunnelQuizAnswer) {
        this.answer = answer
        view?.enableNext()
    }

    /** Reports the answer; false while none is chosen. */
    fun send(): Boolean {
        // Sends no event when no answer is chosen.
        val answer = answer ?: return false
        analytics.sendEvent("onboarding_quiz_screen_pressed", mapOf("answer" to answer.id.toString()))
        return true
    }
}
