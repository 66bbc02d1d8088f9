/*
 * Turns login, social login, registration and token-refresh models into the form-field maps that
 * AuthService expects, and reads and writes the current Auth through LocalDataSource. Most calls
 * return the service's result directly. refresh also sends every new Auth through the Communicator
 * under a save-auth action.
 */
package com.vallenix.android.data.providers.login

import com.vallenix.android.data.local.LocalDataSource
import com.vallenix.android.data.remote.auth.AuthService
import com.vallenix.android.domain.login.auth.AuthProvider
import com.vallenix.android.domain.login.auth.model.Auth
import com.vallenix.android.domain.login.auth.model.LoginUser
import com.vallenix.android.domain.login.auth.model.RegUser
import com.vallenix.android.domain.login.auth.model.SocLoginUser
import com.vallenix.android.presentation.utils.communication.Communicator
import io.reactivex.Observable
import javax.inject.Inject

class AuthProviderImpl @Inject constructor(private val authService: AuthService,
                                            private val localDataSource: LocalDataSource,
                                            private val communicator: Communicator
):AuthProvider{

    /**
     * The map keys are the field names sent to AuthService, so renaming them changes the request.
     */
    override fun signIn(loginUser: LoginUser) = authService.signIn(mapOf(
            "email" to loginUser.email,
            "pwd" to loginUser.password
    ))

    override fun socialSignIn(socLoginUser: SocLoginUser) = authService.socSignIn(mapOf(
            "email" to socLoginUser.email,
            "social_id" to socLoginUser.socialId,
            "network" to socLoginUser.network
    ))

    /**
     * Registration always sends is_streamer as the string "false". Gender and type are sent as
     * their value fields, and the profile photos go as a separate argument.
     */
    override fun signUp(regUser: RegUser) = authService.register(
            mapOf("name" to regUser.name,
                    "email" to regUser.email,
                    "gender" to regUser.gender.value,
                    "birth_date" to regUser.birthDate,
                    "social_id" to regUser.socId,
                    "social_reg_date" to regUser.socRegDate,
                    "type" to regUser.type.value,
                    "reg_type" to regUser.regType,
                    "is_streamer" to false.toString()),
            regUser.profilePhotos)

    override fun refresh(auth: Auth): Observable<Auth> {
        return authService.refresh(mapOf(
                "access_token" to auth.accessToken,
                "refresh_token" to auth.refreshToken
        )).doOnNext {
            // Each refreshed Auth is sent out as a side effect before it reaches subscribers. A
            // failed refresh emits no item, so nothing is sent.
            communicator.send(it, "com.android.ace.ACTION_SAVE_AUTH")
        }
    }

    override fun recoveryPass(email: String) = authService.recoveryPass(email)

    override fun setAuthLocal(auth: Auth) = localDataSource.setAuth(auth)

    override fun getAuthLocal() = localDataSource.getAuth()
}
