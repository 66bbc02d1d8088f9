/*
 * Callbacks the quiz presenter uses to show loading, the question list, a refresh after an answer,
 * and load, save or missing-answer errors.
 */
package com.vallenix.android.presentation.onboarding.funnel_original.quiz

import com.vallenix.android.domain.error.ErrorUI
import com.vallenix.android.domain.onboarding.quizes.quiz.model.QuizItem
import com.vallenix.android.presentation.onboarding.common.BaseOnboardingView

interface QuizView : BaseOnboardingView {

    fun toggleProgress(show: Boolean)

    fun setSaveError(error: ErrorUI)

    fun setQuizError(error: ErrorUI)

    fun setQuiz(list: List<QuizItem>)

    fun updateQuiz(pos: Int?)

    fun setNotAnsweredError(pos: Int)

}
