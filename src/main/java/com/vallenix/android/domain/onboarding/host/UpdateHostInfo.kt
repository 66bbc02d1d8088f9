/*
 * Use case that sends a HostInfo to HostInfoProvider.updateHostInfo and returns the provider's
 * CommonResponse stream. The Interactor base class is given the schedulers named JOB and UI.
 */
package com.vallenix.android.domain.onboarding.host

import com.vallenix.android.domain.common.CommonResponse
import com.vallenix.android.domain.common.Interactor
import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named

class UpdateHostInfo @Inject constructor(
    @Named("JOB") jobScheduler: Scheduler,
    @Named("UI") uiScheduler: Scheduler,
    private val hostInfoProvider: HostInfoProvider
) : Interactor<CommonResponse, HostInfo>(jobScheduler, uiScheduler) {

    override fun buildObservable(parameter: HostInfo?): Observable<CommonResponse> {
        // A null parameter never reaches the provider; subscribers get an empty Observable that
        // completes without emitting a response.
        return parameter?.let(hostInfoProvider::updateHostInfo) ?: Observable.empty()
    }

}
