/*
 * onMessageReceived turns the push's data map into a PushNotification and drops anything empty,
 * unparseable or invalid. It then records delivery with both the track service and analytics, and
 * calls showNotification only while a session exists. showNotification derives one number from the
 * delivery id and uses it as the notification id and as the request code of every pending intent,
 * so an equal delivery id updates the same notification instead of adding one. immutable adds
 * FLAG_IMMUTABLE where the platform has it. A token change only queues registration through
 * FcmHelperRegister.
 */
package com.welvonor.android.data.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.RemoteInput
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.vallenix.analytics.android.analytic.Analytics
import com.welvonor.android.R
import com.welvonor.android.data.local.DatabaseHelper
import com.welvonor.android.data.model.pojo.notifications.NotificationDataHelper
import com.welvonor.android.data.model.pojo.notifications.PushNotification
import com.welvonor.android.data.remote.TrackService
import com.welvonor.android.viper.Interactor
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Receives the server's pushes. A push (its data is a PushNotification) is counted as delivered
 * and, while somebody is logged in, shown as a notification: tapping it opens the app at the
 * splash with the push in the intent, dismissing it tells DeleteGcmReceiver, and a push from a
 * user can be answered from the notification (WearReplyGcmReceiver). A new push token is sent
 * to the server through FcmHelperRegister.
 */
class CustomFirebaseMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var mTrackService: TrackService
    @Inject
    lateinit var mDatabaseHelper: DatabaseHelper
    @Inject
    lateinit var mAnalytics: Analytics

    override fun onCreate() {
        // Fills the three lateinit fields that later callbacks read; reading one unset would
        // throw.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onNewToken(token: String) {
        // The new token itself is not used here; only the registration work is queued.
        FcmHelperRegister.getInstance(this).startService()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        if (data.isEmpty()) return
        val notification = try {
            NotificationDataHelper.createNotificationFromMessage(data)
        } catch (e: RuntimeException) {
            // When the helper throws on a data map, the push is dropped before anything is
            // tracked.
            return
        }
        // Pushes without a delivery id are not the server's notifications.
        if (!notification.isValid()) return

        mTrackService.trackEvent("push_notification_delivered", notification.deliveryId).enqueue(Interactor.mDefaultCallback)
        // A null delivery id is sent as an empty string, since the map's values are non-null
        // strings.
        mAnalytics.sendEvent("app_push_notification_received",
                mapOf("id_type" to notification.type.toString(), "delivery_id" to notification.deliveryId.orEmpty()))

        // Delivery is counted even with nobody logged in; only the display depends on the session.
        if (mDatabaseHelper.isLogged) showNotification(notification)
    }

    private fun showNotification(notification: PushNotification) {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from API 26; creating one whose id already exists does not reset
            // the user's settings for it.
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID,
                    getString(R.string.push_channel_name), NotificationManager.IMPORTANCE_HIGH))
        }
        // Equal delivery ids give equal numbers, so a re-sent push replaces its notification.
        val notificationId = notification.deliveryId.hashCode()

        val resultIntent = NotificationDataHelper.createResultIntent(this, notification)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The per-notification request code keeps each tap intent separate; with one shared code,
        // FLAG_UPDATE_CURRENT would rewrite the extras behind earlier notifications.
        val contentIntent = PendingIntent.getActivity(this, notificationId, resultIntent, immutable(PendingIntent.FLAG_UPDATE_CURRENT))
        val deleteIntent = PendingIntent.getBroadcast(this, notificationId,
                NotificationDataHelper.createDeleteIntent(this, notification), immutable(PendingIntent.FLAG_UPDATE_CURRENT))

        // The same text feeds the collapsed line and the expanded big-text style.
        val text = notification.text.orEmpty()
        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_push_notification)
                .setContentTitle(notification.title ?: getString(R.string.app_name))
                .setContentText(text)
                .setStyle(NotificationCompat.BigTextStyle().bigText(text))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setContentIntent(contentIntent)
                .setDeleteIntent(deleteIntent)

        val senderId = notification.senderId ?: 0L
        // Only a positive sender id gets a reply action; a missing sender becomes 0 and gets none.
        if (senderId > 0) {
            val replyIntent = Intent(this, WearReplyGcmReceiver::class.java)
                    .putExtra(WearReplyGcmReceiver.EXTRA_SENDER_ID, senderId)
                    .putExtra(WearReplyGcmReceiver.EXTRA_NOTIFICATION_ID, notificationId)
            // The reply text is filled into this intent, so it must stay mutable.
            val replyFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                // Before API 31 a PendingIntent is mutable by default, so no extra flag is given
                // there.
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
            // This shares its request code with the delete intent, but it targets another
            // receiver, so the two stay distinct PendingIntents.
            val replyPending = PendingIntent.getBroadcast(this, notificationId, replyIntent, replyFlags)
            val remoteInput = RemoteInput.Builder(WearReplyGcmReceiver.KEY_REPLY_TEXT)
                    .setLabel(getString(R.string.push_reply))
                    .build()
            builder.addAction(NotificationCompat.Action.Builder(R.drawable.ic_push_notification,
                    getString(R.string.push_reply), replyPending)
                    .addRemoteInput(remoteInput)
                    .setAllowGeneratedReplies(true)
                    .build())
        }
        manager.notify(notificationId, builder.build())
    }

    /**
     * FLAG_IMMUTABLE exists only from API 23; older devices get the flags unchanged.
     */
    private fun immutable(flags: Int): Int =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) flags or PendingIntent.FLAG_IMMUTABLE else flags

    companion object {
        /**
         * Every push uses this channel id; a different id would make a new channel on API 26 and
         * up, leaving the old one with its settings.
         */
        const val CHANNEL_ID = "push_notifications"
    }
}
