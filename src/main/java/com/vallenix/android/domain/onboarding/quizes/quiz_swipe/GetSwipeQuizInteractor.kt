/*
 * Supplies the list of swipe quiz items by passing the request to an injected
 * QuizSwipeItemProvider. Both named schedulers go to the Interactor base class.
 */
package com.vallenix.android.domain.onboarding.quizes.quiz_swipe

import com.vallenix.android.domain.common.Interactor
import com.vallenix.android.domain.onboarding.quizes.quiz_swipe.model.QuizSwipeItem

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject
import javax.inject.Named

class GetSwipeQuizInteractor @Inject constructor(
        @Named("JOB") jobScheduler: Scheduler,
        @Named("UI") uiScheduler: Scheduler,
        private val quizProvider: QuizSwipeItemProvider
) : Interactor<List<QuizSwipeItem>, Any?>(jobScheduler, uiScheduler) {

    /**
     * The parameter is typed Any? and never read, so callers can pass null.
     */
    override fun buildObservable(parameter: Any?): Observable<List<QuizSwipeItem>>
            = quizProvider.getSwipeQuiz()

}
