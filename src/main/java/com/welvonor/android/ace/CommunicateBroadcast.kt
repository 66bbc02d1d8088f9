/*
 * Receives broadcasts that carry an Auth parcelable under "AUTH" and feeds it into the login flow.
 * The Auth is converted to AuthResponse by a Gson round trip and stored through LoginInteractor.
 * The save-auth action stores it only if the database already reports a logged-in user. The
 * user-login action always stores it, then fetches the current user; on success it clears
 * ProgressPrefs, opens MainActivity and then notifies the loginListener. A missing Auth or a
 * failed fetch reports error to that listener.
 */
package com.welvonor.android.ace

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.vallenix.android.domain.login.auth.model.Auth
import com.vallenix.android.presentation.utils.communication.CommunicationListener
import com.vallenix.android.presentation.utils.prefs.ProgressPrefs
import com.google.gson.Gson
import com.welvonor.android.data.local.DatabaseHelper
import com.welvonor.android.data.model.pojo.auth.AuthResponse
import com.welvonor.android.data.model.pojo.user.UserResponse
import com.welvonor.android.domain.MeInteractor
import com.welvonor.android.domain.auth.LoginInteractor
import com.welvonor.android.presentation.ui.activities.main.MainActivity
import com.welvonor.android.viper.InteractorCallback
import dagger.android.AndroidInjection
import javax.inject.Inject

class CommunicateBroadcast: BroadcastReceiver() {

    @Inject lateinit var loginInteractor: LoginInteractor
    @Inject lateinit var meInteractor: MeInteractor
    @Inject lateinit var communicationListener: CommunicationListener
    @Inject lateinit var databaseHelper: DatabaseHelper
    @Inject lateinit var progressPrefs: ProgressPrefs

    override fun onReceive(context: Context, intent: Intent) {
        // Injection has to run first, because every lateinit field read below would throw if it
        // were still unset.
        AndroidInjection.inject(this, context)

        val authAce: Auth? = intent.getParcelableExtra("AUTH")

        if(authAce != null) {
            if(databaseHelper.isLogged && intent.action == "com.android.ace.ACTION_SAVE_AUTH") {
                // Serializing to JSON and parsing back converts Auth to AuthResponse by matching
                // JSON field names; fields unknown to AuthResponse are dropped.
                loginInteractor.setAuth(Gson().fromJson(Gson().toJson(authAce), AuthResponse::class.java))
            }

            if (intent.action == "com.android.ace.ACTION_USER_LOGIN") {
                loginInteractor.setAuth(Gson().fromJson(Gson().toJson(authAce), AuthResponse::class.java))

                // The callback is set before fetch is called, so the result already has a handler.
                meInteractor.setCallback(object : InteractorCallback<UserResponse> {
                    override fun onSuccess(model: UserResponse?, onMore: Boolean) {
                        progressPrefs.clear()

                        val intent = Intent(context, MainActivity::class.java)
                        // The receiver's context is not an Activity, so starting an activity from
                        // it needs a new task.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                        communicationListener.loginListener?.success()
                    }

                    override fun onFailure(throwable: Throwable?) {
                        communicationListener.loginListener?.error()
                    }
                })

                meInteractor.fetch(false)
            }
        } else {
            communicationListener.loginListener?.error()
        }
    }
}
