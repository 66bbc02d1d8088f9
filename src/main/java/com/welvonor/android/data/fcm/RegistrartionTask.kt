/*
 * A WorkManager worker that looks up the Firebase instance-ID token and registers it. doWork only
 * attaches a success listener and returns success at once, so the token is sent later and the
 * worker's result never depends on the lookup. A non-empty token is sent to the backend and also
 * to Facebook's AppEventsLogger. If the user is logged in, the backend call is tied to the owner
 * id; otherwise the token goes to the tracking service.
 */
package com.welvonor.android.data.fcm

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.welvonor.android.data.local.DatabaseHelper
import com.welvonor.android.data.remote.ApiService
import com.welvonor.android.data.remote.TrackService
import com.welvonor.android.presentation.AppDelegate
import com.welvonor.android.viper.Interactor
import javax.inject.Inject

class RegistrartionTask(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    @Inject lateinit var mDatabaseHelper: DatabaseHelper
    @Inject lateinit var mApiService: ApiService
    @Inject lateinit var mTrackService: TrackService

    init {
        // Fields are injected in init so they are set before doWork runs.
        AppDelegate.getAppComponent().inject(this)
    }

    @SuppressLint("RestrictedApi")
    override fun doWork(): ListenableWorker.Result {
        try {
            FirebaseInstanceId.getInstance()
                    .instanceId.addOnSuccessListener(object : OnSuccessListener<InstanceIdResult> {
                override fun onSuccess(instanceIdResult: InstanceIdResult) {
                    // An empty token is skipped, so nothing is sent.
                    if (!TextUtils.isEmpty(instanceIdResult.token)) {
                        sendRegistrationToServer(instanceIdResult.token)
                        AppEventsLogger.setPushNotificationsRegistrationId(instanceIdResult.token)
                    }
                }
            })
        } catch (e: Exception) {
            // Errors while requesting the token are only printed, and the worker still reports
            // success.
            e.printStackTrace()
        }
        return ListenableWorker.Result.Success()
    }

    private fun sendRegistrationToServer(token: String) {
        // The login state picks the endpoint: an owner-bound call when logged in, an anonymous
        // tracking call otherwise.
        if (mDatabaseHelper.isLogged) {
            mApiService.sendFcmToken(mDatabaseHelper.ownerId, token).enqueue(Interactor.mDefaultCallback)
        } else {
            mTrackService.tackPushIdWithoutToken(token).enqueue(Interactor.mDefaultCallback)
        }
    }
}
