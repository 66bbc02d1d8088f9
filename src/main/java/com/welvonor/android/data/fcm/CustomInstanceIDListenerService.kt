package com.welvonor.android.data.fcm

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.text.TextUtils
import com.google.firebase.iid.FirebaseInstanceId
import com.welvonor.android.data.local.DatabaseHelper
import com.welvonor.android.data.remote.ApiService
import com.welvonor.android.data.remote.TrackService
import com.welvonor.android.viper.Interactor
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Started when the device's push token changes: reads the current token and sends it to the
 * server, for the logged-in user or, with nobody logged in, for the device alone. Stops when done.
 */
class CustomInstanceIDListenerService : Service() {

    @Inject
    lateinit var mDatabaseHelper: DatabaseHelper
    @Inject
    lateinit var mApiService: ApiService
    @Inject
    lateinit var mTrackService: TrackService

    override fun onCreate() {
        super.onCreate()
        AndroidInjection.inject(this)
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        onTokenRefresh(startId)
        return START_NOT_STICKY
    }

    private fun onTokenRefresh(startId: Int) {
        try {
            FirebaseInstanceId.getInstance().instanceId
                    .addOnSuccessListener { result ->
                        if (!TextUtils.isEmpty(result.token)) sendRegistrationToServer(result.token)
                        stopSelf(startId)
                    }
                    .addOnFailureListener { stopSelf(startId) }
        } catch (e: Exception) {
            // No Firebase app in this process: there is no token to send.
            e.printStackTrace()
            stopSelf(startId)
        }
    }

    private fun sendRegistrationToServer(token: String) {
        if (mDatabaseHelper.isLogged) {
            mApiService.sendFcmToken(mDatabaseHelper.ownerId, token).enqueue(Interactor.mDefaultCallback)
        } else {
            mTrackService.tackPushIdWithoutToken(token).enqueue(Interactor.mDefaultCallback)
        }
    }
}
