/*
 * Wraps Google Sign-In behind AbstractLoginProvider. init builds a client that asks for an ID
 * token for clientId, plus email and profile. signIn launches that client's intent under
 * SocType.GOOGLE.rc, and handleIntent turns the returned result into a LoginProfile or an error on
 * onLoginListener. init must run before signIn or signOut, because both go through the client it
 * stores.
 */
package com.nornedex.providers

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.Fragment

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.nornedex.const_.SocType
import com.nornedex.model.LoginProfile

class GoogleLoginProvider(
    private val clientId: String
) : AbstractLoginProvider() {

    companion object {
        fun newInstance(clientId: String): GoogleLoginProvider {
            return GoogleLoginProvider(clientId)
        }
    }

    /**
     * Set only by init and null before it.
     */
    private var googleSignInClient: GoogleSignInClient? = null

    override fun getType(): SocType {
        return SocType.GOOGLE
    }

    override fun init(activity: Activity) {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(clientId)
            .requestEmail()
            .requestProfile()
            .build()

        googleSignInClient = GoogleSignIn.getClient(activity, gso)
    }

    override fun signIn(activity: Activity) {
        activity.startActivityForResult(
            googleSignInClient?.signInIntent,
            SocType.GOOGLE.rc
        )
    }

    override fun signIn(fragment: Fragment) {
        fragment.startActivityForResult(
            googleSignInClient?.signInIntent,
            SocType.GOOGLE.rc
        )
    }

    override fun handleIntent(requestCode: Int, resultCode: Int, data: Intent) {
        // Results with any other request code are ignored, so a host can pass every activity
        // result here.
        if (requestCode == SocType.GOOGLE.rc) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // getResult throws ApiException when sign-in failed, which moves control to the
                // catch block.
                val account = task.getResult(ApiException::class.java)
                onLoginListener?.apply {
                    // Missing account fields become empty strings, and the last LoginProfile
                    // argument is always -1 here.
                    success(
                        SocType.GOOGLE,
                        LoginProfile(
                            account?.id ?: "",
                            account?.displayName ?: "",
                            account?.email ?: "",
                            -1
                        )
                    )
                }
            } catch (e: ApiException) {
                // 12501: sign-in cancelled by the user
                if (e.statusCode != 12501) {
                    // Any other status code reaches the listener together with the exception. The
                    // status code checked above is dropped without a callback.
                    onLoginListener?.error(SocType.GOOGLE, e)
                }
            }


        }
    }

    override fun signOut() {
        googleSignInClient?.signOut()
    }
}
