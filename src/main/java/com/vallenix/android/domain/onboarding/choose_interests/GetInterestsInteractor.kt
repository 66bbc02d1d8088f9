/*
 * Supplies the interests shown in the onboarding picker. It fetches them from the injected
 * InterestsProvider and returns them in random order.
 */
package com.vallenix.android.domain.onboarding.choose_interests

import com.vallenix.android.domain.common.Interactor
import com.vallenix.android.domain.onboarding.choose_interests.model.Interest
import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named

class GetInterestsInteractor @Inject constructor(
        @Named("JOB") jobScheduler: Scheduler,
        @Named("UI") uiScheduler: Scheduler,
        private val interestsProvider: InterestsProvider) : Interactor<List<Interest>, Any>(jobScheduler, uiScheduler) {


    override fun buildObservable(parameter: Any?): Observable<List<Interest>> {
        // shuffled() builds a new randomly ordered list for each emitted list. The parameter is
        // never read.
        return interestsProvider.getInterests().map { it.shuffled() }
    }
}
