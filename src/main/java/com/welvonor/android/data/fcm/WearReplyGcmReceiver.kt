package com.welvonor.android.data.fcm

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.RemoteInput
import com.welvonor.android.data.model.pojo.notifications.NotificationDataHelper
import com.welvonor.android.data.remote.ApiService
import com.welvonor.android.data.service.LongPollingService
import dagger.android.AndroidInjection
import com.welvonor.android.data.model.pojo.error.ErrorResponse
import com.welvonor.android.domain.middleware.MiddlewareResponse
import com.welvonor.android.domain.middleware.RequestListener
import javax.inject.Inject

/**
 * The reply typed into a push notification (on the phone or a watch): sends it as a text message
 * to the user the push came from, then removes the notification.
 */
class WearReplyGcmReceiver : BroadcastReceiver() {

    @Inject
    lateinit var mApiService: ApiService

    override fun onReceive(context: Context, intent: Intent) {
        AndroidInjection.inject(this, context)
        val text = RemoteInput.getResultsFromIntent(intent)
                ?.getCharSequence(KEY_REPLY_TEXT)
                ?.toString()
                ?.trim()
        val userId = intent.getLongExtra(EXTRA_SENDER_ID, 0L)
        if (text.isNullOrEmpty() || userId <= 0L) return

        val notificationId = intent.getIntExtra(EXTRA_NOTIFICATION_ID, 0)
        val pendingResult = goAsync()
        // Thread type 0 leaves the conversation's own type to the server.
        mApiService.sendThread(userId, text, LongPollingService.mRandomId, TYPE_TEXT, 0, NotificationDataHelper.PAGE_VIEW)
                .enqueue(MiddlewareResponse.getResponseListener(object : RequestListener() {
                    // The server answers a refused message with an error object in a 200 answer:
                    // the notification stays then.
                    override fun onSuccess(response: String) {
                        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(notificationId)
                        pendingResult.finish()
                    }

                    override fun onFailure(errorResponse: ErrorResponse?) {
                        pendingResult.finish()
                    }
                }))
    }

    companion object {
        const val KEY_REPLY_TEXT = "key_reply_text"
        const val EXTRA_SENDER_ID = "extra_sender_id"
        const val EXTRA_NOTIFICATION_ID = "extra_notification_id"
        private const val TYPE_TEXT = 1
    }
}
