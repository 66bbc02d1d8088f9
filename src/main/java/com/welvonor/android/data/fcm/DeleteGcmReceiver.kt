package com.welvonor.android.data.fcm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.welvonor.android.data.local.DatabaseHelper
import com.welvonor.android.data.model.pojo.notifications.NotificationDataHelper
import com.welvonor.android.data.remote.TrackService
import com.welvonor.android.viper.Interactor
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Told when the user swipes a push notification away; counts the dismissal by its delivery id
 * while the user it was shown to is still logged in.
 */
class DeleteGcmReceiver : BroadcastReceiver() {

    @Inject
    lateinit var mTrackService: TrackService
    @Inject
    lateinit var mDatabaseHelper: DatabaseHelper

    override fun onReceive(context: Context, intent: Intent) {
        AndroidInjection.inject(this, context)
        if (!NotificationDataHelper.isIntentExist(intent)) return
        val notification = NotificationDataHelper.getNotificationFromIntent(intent)
        if (!notification.isValid() || !mDatabaseHelper.isLogged) return
        mTrackService.trackEvent("push_notification_dismissed", notification.deliveryId).enqueue(Interactor.mDefaultCallback)
    }
}
