/*
 * Signs in through Snap Kit in two stages: a token grant, then a user-data query whose result
 * becomes a LoginProfile. init creates the token manager, the login-state controller and a
 * one-shot listener. signIn(fragment) starts the grant and registers that listener, which
 * unregisters itself on success or failure. On success the listener gets tokenGranted before the
 * user data is fetched, so one login produces two callbacks. init must come before signIn, which
 * otherwise finds null fields and does nothing.
 */
package com.nornedex.providers

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.snapchat.kit.sdk.SnapLogin
import com.snapchat.kit.sdk.core.controller.LoginStateController
import com.snapchat.kit.sdk.core.networking.AuthTokenManager
import com.snapchat.kit.sdk.login.models.UserDataResponse
import com.snapchat.kit.sdk.login.networking.FetchUserDataCallback
import com.nornedex.const_.SocType
import com.nornedex.model.LoginProfile

class SnapkitLoginProvider : AbstractLoginProvider() {

    private var authTokenManager: AuthTokenManager? = null
    private var loginStateController: LoginStateController? = null
    /**
     * Kept in a field so the listener can remove itself by reference from inside its own
     * callbacks.
     */
    private var loginStateChangedListener: LoginStateController.OnLoginStateChangedListener? = null

    override fun getType(): SocType {
        return SocType.SNAPCHAT
    }

    override fun init(activity: Activity) {
        authTokenManager = SnapLogin.getAuthTokenManager(activity)
        loginStateController = SnapLogin.getLoginStateController(activity)

        loginStateChangedListener = object : LoginStateController.OnLoginStateChangedListener {
            override fun onLoginSucceeded() {
                loginStateController?.removeOnLoginStateChangedListener(loginStateChangedListener)
                onLoginListener?.tokenGranted()
                // The activity captured in init serves as the Context for the user-data query.
                getUserData(activity)
            }

            override fun onLoginFailed() {
                loginStateController?.removeOnLoginStateChangedListener(loginStateChangedListener)
                // A failed grant reports error with only the type and no exception.
                onLoginListener?.error(getType())
            }

            override fun onLogout() {}
        }
    }

    override fun signIn(activity: Activity) {}

    override fun signIn(fragment: Fragment) {
        authTokenManager?.startTokenGrant()
        // Registered on each signIn and removed again by whichever of success or failure arrives
        // first.
        loginStateController?.addOnLoginStateChangedListener(loginStateChangedListener)
    }

    override fun signOut() {
        // Revokes the token held by the token manager. The login listener is not notified here,
        // since onLogout is empty.
        authTokenManager?.revokeToken()
    }

    private fun getUserData(context: Context) {
        // The query asks for the bitmoji avatar, display name and external ID, but only the last
        // two reach LoginProfile. Email is always empty.
        SnapLogin.fetchUserData(context, "{me{bitmoji{avatar},displayName,externalId}}", null, object : FetchUserDataCallback {
            override fun onSuccess(userDataResponse: UserDataResponse?) {
                // If the response, its data or me is null, error is reported instead of
                // success.
                if (userDataResponse != null && userDataResponse.data != null && userDataResponse.data!!.me != null) {
                    if (onLoginListener != null) {
                        onLoginListener?.success(
                            getType(),
                            LoginProfile(
                                userDataResponse.data!!.me!!.externalId,
                                userDataResponse.data!!.me!!.displayName ?: "",
                                "",
                                -1
                            )
                        )
                    }
                } else {
                    onLoginListener?.error(getType())
                }
            }

            // The network flag and status code are dropped, so the listener only learns that the
            // fetch failed.
            override fun onFailure(isNetworkError: Boolean, statusCode: Int) {
                onLoginListener?.error(getType())
            }
        })
    }

    override fun handleIntent(requestCode: Int, resultCode: Int, data: Intent) {}


}
