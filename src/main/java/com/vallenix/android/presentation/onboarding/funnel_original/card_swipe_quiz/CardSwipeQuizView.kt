/*
 * Contract the swipe quiz presenter drives: the loaded quiz with a start position, load and save
 * errors as ErrorUI, and progress toggling around the save.
 */
package com.vallenix.android.presentation.onboarding.funnel_original.card_swipe_quiz

import com.vallenix.android.domain.error.ErrorUI
import com.vallenix.android.domain.onboarding.quizes.quiz_swipe.model.QuizSwipeItem
import com.vallenix.android.presentation.onboarding.common.BaseOnboardingView

interface CardSwipeQuizView : BaseOnboardingView {
    fun increment()
    fun decrement()

    fun saveQuizError(errorUI: ErrorUI)
    fun setQuizError(errorUI: ErrorUI)
    fun setQuiz(list: List<QuizSwipeItem>, currentPos: Int)
    fun toggleProgress(show: Boolean)
}
