/*
 * Saves the chosen interests by passing the list held in Params on to
 * InterestsProvider.saveInterests.
 */
package com.vallenix.android.domain.onboarding.choose_interests

import com.vallenix.android.domain.common.CommonResponse
import com.vallenix.android.domain.common.Interactor
import com.vallenix.android.domain.onboarding.choose_interests.model.Interest
import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named

class SaveInterestsInteractor @Inject constructor(
        @Named("JOB") jobScheduler: Scheduler,
        @Named("UI") uiScheduler: Scheduler,
        private val interestsProvider: InterestsProvider) : Interactor<CommonResponse, SaveInterestsInteractor.Params>(jobScheduler, uiScheduler) {

    override fun buildObservable(parameter: Params?): Observable<CommonResponse> {
        // A null Params returns Observable.empty(), which completes without emitting, so nothing
        // is saved and no CommonResponse reaches subscribers.
        return parameter?.list?.let { interestsProvider.saveInterests(it) } ?: Observable.empty()
    }

    /**
     * Carries the selected interests as the interactor's single parameter.
     */
    class Params(val list: List<Interest>)
}
