/*
 * Runs an email check through the shared Interactor base. The email travels in Params to
 * UtilsProvider.checkEmail, and that Observable of CommonResponse is returned unchanged. Both
 * schedulers go straight to the base class.
 */
package com.vallenix.android.domain.login.util

import com.vallenix.android.domain.common.CommonResponse
import com.vallenix.android.domain.common.Interactor
import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named

class CheckEmailInteractor @Inject constructor(@Named("JOB") jobScheduler: Scheduler,
                                               @Named("UI") uiScheduler: Scheduler,
                                               private val utilsProvider: UtilsProvider) :
        Interactor<CommonResponse, CheckEmailInteractor.Params>(jobScheduler, uiScheduler) {

    class Params(val email: String)

    /**
     * With null parameters no check is made, and the empty Observable completes without emitting.
     */
    override fun buildObservable(parameter: Params?): Observable<CommonResponse> =
            parameter?.let { utilsProvider.checkEmail(it.email) } ?: Observable.empty()
}
