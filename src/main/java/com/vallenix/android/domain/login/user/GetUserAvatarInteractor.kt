/*
 * Interactor that gets the user's avatar by delegating to UserAvatarProvider; the job and UI
 * schedulers injected under @Named are only passed on to the Interactor base class.
 */
package com.vallenix.android.domain.login.user

import com.vallenix.android.domain.common.Interactor
import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named

class GetUserAvatarInteractor @Inject constructor(
    @Named("JOB") jobScheduler: Scheduler,
    @Named("UI") uiScheduler: Scheduler,
    private val userAvatarProvider: UserAvatarProvider
) : Interactor<UserAvatarResponse.UserAvatar, Any>(jobScheduler, uiScheduler) {

    /**
     * The parameter is ignored, so any value, including null, returns the same provider stream.
     */
    override fun buildObservable(parameter: Any?): Observable<UserAvatarResponse.UserAvatar> {
        return userAvatarProvider.getUserAvatar()
    }
}
