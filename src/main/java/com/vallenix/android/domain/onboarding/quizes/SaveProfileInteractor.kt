/*
 * Use case that saves a profile by passing a string map from Params to
 * ProfileProvider.saveProfile. It is built on the Interactor base class with the JOB and UI
 * schedulers.
 */
package com.vallenix.android.domain.onboarding.quizes

import com.vallenix.android.domain.common.CommonResponse
import com.vallenix.android.domain.common.Interactor
import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named

class SaveProfileInteractor @Inject constructor(
    @Named("JOB") jobScheduler: Scheduler,
    @Named("UI") uiScheduler: Scheduler,
    private val profileProvider: ProfileProvider
) : Interactor<CommonResponse, SaveProfileInteractor.Params>(jobScheduler, uiScheduler) {

    /**
     * Wraps the map so it can be passed as the Interactor's single parameter type.
     */
    class Params(val data: Map<String, String>)

    override fun buildObservable(parameter: Params?): Observable<CommonResponse> {
        /**
         * Without Params the provider is not called and an empty Observable is returned.
         */
        return parameter?.let { profileProvider.saveProfile(it.data) } ?: Observable.empty()
    }

}
