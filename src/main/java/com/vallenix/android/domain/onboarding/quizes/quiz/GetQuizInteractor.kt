/*
 * Supplies the list of quiz questions by passing the request to an injected QuizItemProvider. Both
 * named schedulers go to the Interactor base class unchanged.
 */
package com.vallenix.android.domain.onboarding.quizes.quiz

import com.vallenix.android.domain.common.Interactor
import com.vallenix.android.domain.onboarding.quizes.quiz.model.QuizItem

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject
import javax.inject.Named

class GetQuizInteractor @Inject constructor(
        @Named("JOB") jobScheduler: Scheduler,
        @Named("UI") uiScheduler: Scheduler,
        private val quizProvider: QuizItemProvider
) : Interactor<List<QuizItem>, GetQuizInteractor.Params>(jobScheduler, uiScheduler) {

    /**
     * The parameter is never read, so a null or empty Params returns the same provider stream.
     */
    override fun buildObservable(parameter: Params?): Observable<List<QuizItem>>
            = quizProvider.getQuiz()

    class Params // DO NOT DELETE IT
}
