/*
 * Defines where GetQuizInteractor gets its stream of quiz item lists.
 */
package com.vallenix.android.domain.onboarding.quizes.quiz

import com.vallenix.android.domain.onboarding.quizes.quiz.model.QuizItem

import io.reactivex.Observable

interface QuizItemProvider {
    fun getQuiz(): Observable<List<QuizItem>>
}
