/*
 * Runs the sign-up. The registration data gets the funnel's reg type from remote config, and the
 * server call returns an Auth that is stored at once. The user fetched next becomes analytics user
 * properties, along with the camera, storage and location permission states. The stream emits that
 * Auth, and the two named schedulers are handed to the Interactor base.
 */
package com.vallenix.android.domain.login.auth

import android.Manifest
import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.domain.common.Interactor
import com.vallenix.android.domain.login.auth.model.Auth
import com.vallenix.android.domain.login.auth.model.RegUser
import com.vallenix.android.domain.login.user.UserProvider
import com.vallenix.android.presentation.utils.permissions.PermissionsManager
import com.vallenix.android.presentation.utils.remote_config.RemoteConfigManager
import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named

class SignUpInteractor @Inject constructor(@Named("JOB") jobScheduler: Scheduler,
                                           @Named("UI") uiScheduler: Scheduler,
                                           private val authProvider: AuthProvider,
                                           private val userProvider: UserProvider,
                                           private val permissionsManager: PermissionsManager,
                                           private val analytics: Analytics,
                                           private val remoteConfigManager: RemoteConfigManager)
    : Interactor<Auth, SignUpInteractor.Params>(jobScheduler, uiScheduler) {

    /**
     * Registers with the funnel's reg type, stores the new Auth, then hands the new user to
     * analytics. A failed user fetch does not fail the registration.
     */
    override fun buildObservable(parameter: Params?): Observable<Auth> {
        // A null parameter completes without emitting, so no request is sent.
        return parameter?.let { params ->
            params.regUser.regType = remoteConfigManager.getConfigFunnelLocal().regType
            // The Auth is stored in doOnNext before the flatMap, so it is saved even when the user
            // fetch or the analytics step fails.
            authProvider.signUp(params.regUser)
                .doOnNext { authProvider.setAuthLocal(it) }
                .flatMap { auth ->
                    userProvider.getUser()
                        .doOnNext { user ->
                            analytics.setUserProperties(user.toUserProperties(
                                permissionsManager.isGranted(Manifest.permission.CAMERA),
                                permissionsManager.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE),
                                permissionsManager.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)))
                        }
                        .map { auth }
                        .onErrorReturnItem(auth)
                }
        } ?: Observable.empty()
    }

    /**
     * Wraps the RegUser, whose regType buildObservable overwrites.
     */
    class Params(val regUser: RegUser)
}
