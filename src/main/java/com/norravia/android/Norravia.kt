package com.norravia.android

import android.content.Context
import com.norravia.android.client.NorraviaClient
import com.norravia.android.prefs.UserPrefs
import com.norravia.android.util.logger.NorraviaLogger

/**
 * Entry point of the event store: init once with the app's key, then log events; the client keeps
 * them in the local database and uploads them.
 */
object Norravia {

    var debugLog = false
        private set

    private var client: NorraviaClient? = null

    fun init(context: Context, apiKey: String): NorraviaClient {
        UserPrefs.init(context)
        return NorraviaClient(context.applicationContext, apiKey).also { client = it }
    }

    /**
     * Dropped with a log line when called before init.
     */
    fun logEvent(name: String, properties: Map<String, String>) {
        client?.logEvent(name, properties) ?: NorraviaLogger.logE("Event $name dropped: init was not called")
    }

    fun setUserId(userId: String) {
        UserPrefs.saveUserId(userId)
    }

    fun clearUserId() {
        UserPrefs.clearUserId()
    }

    fun setDebugLog(enabled: Boolean) {
        debugLog = enabled
    }
}
