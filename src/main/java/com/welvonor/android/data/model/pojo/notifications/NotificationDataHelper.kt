/*
 * Turns an incoming push message's string map into a PushNotification through JSON and Gson, then
 * carries it as a parcelable extra under one shared key. Tapping leads to the splash screen and
 * dismissing leads to the delete receiver; readers check, read and remove that same key.
 */
package com.welvonor.android.data.model.pojo.notifications

import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.welvonor.android.data.fcm.DeleteGcmReceiver
import com.welvonor.android.presentation.ui.activities.splash.SplashActivity
import org.json.JSONObject

object NotificationDataHelper {

    const val PAGE_VIEW = "push_notification"
    const val KEY_EXTRA_NOTIFICATION = "notification"

    /**
     * Every map value is a string, so Gson must parse numbers such as "3" into the Int and Long
     * fields; keys match field names or the serialized names, such as "delivery_id".
     */
    fun createNotificationFromMessage(message: Map<String, String>): PushNotification =
            Gson().fromJson(JSONObject(message).toString(),PushNotification::class.java)

    fun createResultIntent(context: Context, notification: PushNotification): Intent =
        Intent(context, SplashActivity::class.java).apply {
            putExtra(KEY_EXTRA_NOTIFICATION, notification)
        }

    fun createDeleteIntent(context: Context, notification: PushNotification): Intent =
        Intent(context, DeleteGcmReceiver::class.java).apply {
            putExtra(KEY_EXTRA_NOTIFICATION, notification)
        }

    /**
     * Check isIntentExist first, because the result type does not allow null.
     */
    fun getNotificationFromIntent(intent: Intent): PushNotification =
        intent.getParcelableExtra(KEY_EXTRA_NOTIFICATION)

    fun isIntentExist(intent: Intent): Boolean =
        intent.hasExtra(KEY_EXTRA_NOTIFICATION)

    fun clearIntent(intent: Intent) = intent.removeExtra(KEY_EXTRA_NOTIFICATION)
}
