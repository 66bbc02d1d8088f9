/*
 * Handles Facebook login for a fragment. authorize starts a login that asks for profile and photo
 * read permissions. The host must pass its activity results to onActivityResult. The callback
 * registered at construction then tells the fragment success or cancel, if it implements
 * SocialListener, and reports errors as cancel.
 */
package com.android.imagechooser.social.fb

import android.content.Intent
import androidx.fragment.app.Fragment
import com.android.imagechooser.social.SocialAuth
import com.android.imagechooser.social.SocialListener
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

class FbSocialAuth(val fragment: Fragment) : SocialAuth() {

    private val callbackManager = CallbackManager.Factory.create()

    init {
        LoginManager.getInstance()
            .registerCallback(callbackManager, object : FacebookCallback<LoginResult> {

                override fun onSuccess(result: LoginResult?) {
                    (fragment as? SocialListener)?.success()
                }

                override fun onCancel() {
                    (fragment as? SocialListener)?.cancel()
                }

                override fun onError(error: FacebookException?) {
                    (fragment as? SocialListener)?.cancel()
                }
            })
    }

    override fun authorize() {
        // Clears any current Facebook session first, so each authorize call starts a fresh login.
        LoginManager.getInstance().logOut()
        LoginManager.getInstance()
            .logInWithReadPermissions(fragment, listOf("public_profile", "user_photos"))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Without this forwarding the CallbackManager never receives the login result, and none of
        // the registered callbacks fire.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }
}
