/*
 * Signs in through the Twitter Kit SDK, then verifies the account before reporting it. init
 * configures the global Twitter instance with the consumer key and secret and creates the auth
 * client. signIn authorizes with the shared callback, handleIntent feeds activity results back to
 * the client, and signOut cancels authorization and clears the session. The callback works in two
 * steps: a granted session starts a credentials check, and only a successful HTTP response from
 * that check produces a LoginProfile. Every failure path reports error with the exception, or with
 * a RuntimeException carrying the response message.
 */
package com.nornedex.providers

import android.app.Activity
import android.content.Intent
import android.util.Log

import androidx.fragment.app.Fragment

import com.nornedex.const_.SocType
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.DefaultLogger
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.Twitter
import com.twitter.sdk.android.core.TwitterAuthConfig
import com.twitter.sdk.android.core.TwitterConfig
import com.twitter.sdk.android.core.TwitterCore
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import com.twitter.sdk.android.core.models.User
import com.nornedex.model.LoginProfile

class TwitterLoginProvider(
    private val consumerKey: String,
    private val consumerKeySecret: String
) : AbstractLoginProvider() {

    companion object {
        fun newInstance(consumerKey: String, consumerKeySecret: String): TwitterLoginProvider {
            return TwitterLoginProvider(consumerKey, consumerKeySecret)
        }
    }

    /**
     * Created by init. Before that, every call that uses it is skipped by the null-safe calls.
     */
    private var twitterAuthClient: TwitterAuthClient? = null

    /**
     * One callback object serves both signIn overloads, so every authorization goes through the
     * same verification chain.
     */
    private val callback = object : Callback<TwitterSession>() {
        override fun success(result: Result<TwitterSession>?) {
            // The session result is not read here. The account is looked up through TwitterCore's
            // API client instead.
            TwitterCore.getInstance()
                .apiClient
                .accountService
                .verifyCredentials(true, false, true)
                .enqueue(object : Callback<User>() {
                    override fun success(result: Result<User>?) {

                        // A null or unsuccessful response is treated as a failure even though
                        // success was called.
                        if (result != null &&
                            result.response != null &&
                            result.response.isSuccessful
                        ) {
                            onLoginListener?.success(
                                SocType.TWITTER,
                                LoginProfile(
                                    result.data.id.toString(),
                                    result.data.name ?: "",
                                    result.data.email ?: "",
                                    -1
                                )
                            )
                        } else {
                            // The message is null when result or its response is null.
                            onLoginListener?.error(
                                SocType.TWITTER,
                                RuntimeException(result?.response?.message())
                            )
                        }
                    }

                    override fun failure(exception: TwitterException?) {
                        onLoginListener?.error(
                            SocType.TWITTER,
                            exception
                        )
                    }
                })
        }

        override fun failure(exception: TwitterException?) {
            onLoginListener?.error(
                SocType.TWITTER,
                exception
            )
        }
    }


    override fun getType(): SocType {
        return SocType.TWITTER
    }

    override fun init(activity: Activity) {
        // Debug logging and debug mode are turned on every time init runs.
        val twitterConfig = TwitterConfig.Builder(activity)
            .logger(DefaultLogger(Log.DEBUG))
            .twitterAuthConfig(
                TwitterAuthConfig(
                    consumerKey,
                    consumerKeySecret
                )
            )
            .debug(true)
            .build()

        // Twitter.initialize sets up process-wide SDK state, so the TwitterCore lookups in the
        // callback depend on init having run.
        Twitter.initialize(twitterConfig)
        twitterAuthClient = TwitterAuthClient()
    }

    override fun signIn(activity: Activity) {
        twitterAuthClient?.authorize(activity, callback)
    }

    override fun signIn(fragment: Fragment) {
        // Authorizes against the fragment's host activity, not against the fragment itself.
        twitterAuthClient?.authorize(fragment.activity, callback)
    }

    override fun handleIntent(requestCode: Int, resultCode: Int, data: Intent) {
        // Passes every result on without checking the request code, unlike the Google provider.
        twitterAuthClient?.onActivityResult(requestCode, resultCode, data)
    }

    override fun signOut() {
        twitterAuthClient?.cancelAuthorize()
        // Clears the active session on the global TwitterCore instance. The null check means this
        // is only tried after init.
        if (twitterAuthClient != null) TwitterCore.getInstance().sessionManager.clearActiveSession()
    }

}
