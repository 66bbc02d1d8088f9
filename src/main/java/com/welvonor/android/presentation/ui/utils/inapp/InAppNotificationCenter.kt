package com.welvonor.android.presentation.ui.utils.inapp

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.FrameLayout
import com.welvonor.android.data.local.DatabaseHelper
import com.welvonor.android.data.local.PreferencesHelper
import com.welvonor.android.presentation.ui.activities.thread.ThreadActivity
import org.json.JSONArray
import org.json.JSONObject
import java.lang.ref.WeakReference

/**
 * Turns long-polling messages into in-app banners: a chat message from someone else shows a banner
 * over the screen in front, unless that screen is a chat or the user turned in-app notifications
 * off. One banner at a time; a newer message replaces the banner shown.
 */
class InAppNotificationCenter(
    private val preferencesHelper: PreferencesHelper,
    private val databaseHelper: DatabaseHelper
) {

    private val handler = Handler(Looper.getMainLooper())
    private var activity: WeakReference<Activity>? = null
    private var shown: InAppNotification? = null

    /**
     * Banners go over this activity from now on.
     */
    fun connectToActivity(activity: Activity) {
        this.activity = WeakReference(activity)
    }

    fun disconnectFromActivity(activity: Activity) {
        if (this.activity?.get() === activity) {
            shown?.hide()
            shown = null
            this.activity = null
        }
    }

    fun addJsonArray(data: JSONArray) {
        for (i in 0 until data.length()) {
            data.optJSONObject(i)?.let { addJsonObject(it) }
        }
    }

    /**
     * May be called from the long-polling thread; the banner is made on the main thread.
     */
    fun addJsonObject(data: JSONObject) {
        if (!isChatMessage(data)) return
        handler.post { show(data) }
    }

    /**
     * Chat messages have a number below 1000 as their type and a sender "s"; larger numbers are
     * system events.
     */
    private fun isChatMessage(data: JSONObject): Boolean {
        val type = data.optString("type")
        if (type.isEmpty() || !TextUtils.isDigitsOnly(type) || type.length > 3) return false
        return data.optLong("s", -1) > 0
    }

    private fun show(data: JSONObject) {
        val senderId = data.optLong("s", -1)
        if (!databaseHelper.isLogged() || senderId == databaseHelper.getOwnerId()) return
        if (!preferencesHelper.isInAppNotifications()) return
        val activity = activity?.get() ?: return
        if (activity.isFinishing || activity is ThreadActivity) return
        val container = activity.findViewById<FrameLayout>(android.R.id.content) ?: return

        shown?.hide()
        shown = InAppNotification(senderId, data.optString("n"), data.optString("p"), data.optString("m")).also {
            it.show(activity, container)
        }
    }
}
