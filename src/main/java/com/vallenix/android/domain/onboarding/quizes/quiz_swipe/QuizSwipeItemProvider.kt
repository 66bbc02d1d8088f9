/*
 * Defines where GetSwipeQuizInteractor gets its stream of swipe quiz item lists.
 */
package com.vallenix.android.domain.onboarding.quizes.quiz_swipe

import com.vallenix.android.domain.onboarding.quizes.quiz_swipe.model.QuizSwipeItem

import io.reactivex.Observable

interface QuizSwipeItemProvider {
    fun getSwipeQuiz(): Observable<List<QuizSwipeItem>>
}
