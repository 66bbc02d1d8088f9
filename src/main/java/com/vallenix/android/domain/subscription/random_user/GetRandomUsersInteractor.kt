/*
 * Wraps the injected RandomUsersProvider as an Interactor. It hands the JOB and UI named
 * schedulers to the Interactor base class.
 */
package com.vallenix.android.domain.subscription.random_user

import com.vallenix.android.domain.common.Interactor
import com.vallenix.android.domain.subscription.random_user.model.RandomUsersResponse
import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named

class GetRandomUsersInteractor @Inject constructor(
        @Named("JOB") jobScheduler: Scheduler,
        @Named("UI") uiScheduler: Scheduler,
        private val randomUsersProvider: RandomUsersProvider
) : Interactor<RandomUsersResponse, Any>(jobScheduler, uiScheduler) {

    /**
     * The parameter is ignored, so any value or null gives the same provider stream.
     */
    override fun buildObservable(parameter: Any?): Observable<RandomUsersResponse> = randomUsersProvider.getRandomUsers()

}
