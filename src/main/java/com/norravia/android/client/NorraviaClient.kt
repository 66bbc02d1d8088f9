/*
 * Each logEvent stores one event with device info on Worker.computation and then calls
 * uploadEvents. uploadEvents reads the queued events, sends a non-empty batch on Worker.work and,
 * back on Worker.computation, passes the highest sent id to eventDao.clear. Uploads rejected by
 * the TimeChecker go to uploadLater, which starts one timer and retries. Sessions are marked by
 * plain events under fixed names.
 */
package com.norravia.android.client

import android.app.Application
import android.content.Context
import com.norravia.android.data.event.Event
import com.norravia.android.data.event.local.EventDao
import com.norravia.android.data.workers.Worker
import com.norravia.android.db.AcelyticsDBWorker
import com.norravia.android.db.DBKeys
import com.norravia.android.util.DeviceInfo
import com.norravia.android.util.GsonWorker
import com.norravia.android.util.TimeChecker
import com.norravia.android.util.addAdditionalInfo
import com.norravia.android.util.callback.NorraviaCallbacks
import com.norravia.android.util.logger.NorraviaLogger
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Queues events in the local database (at most [DBKeys.MAX_EVENTS_NUMBER], oldest dropped first)
 * and uploads the queue, at most once per [UPLOAD_INTERVAL_MS] (an upload due sooner waits for the
 * interval to pass); rows are removed once the server took them, so a failed upload keeps them for
 * the next one.
 */
class NorraviaClient(private val context: Context, private val apiKey: String) {

    /**
     * Built on first use, which happens inside logEvent's work on Worker.computation.
     */
    private val eventDao: EventDao by lazy { AcelyticsDBWorker(context).acelyticsDb.eventsDao() }
    private val deviceInfo: DeviceInfo by lazy { DeviceInfo(context) }
    private val uploadChecker = TimeChecker(UPLOAD_INTERVAL_MS)
    private val httpClient = OkHttpClient()
    /** Whether an upload waits for the interval; read and set on [Worker.computation] only. */
    private var uploadWaiting = false

    fun enableForegroundTracking(application: Application): NorraviaClient {
        application.registerActivityLifecycleCallbacks(NorraviaCallbacks(this))
        return this
    }

    fun startSession() {
        logEvent(SESSION_START_EVENT, emptyMap())
    }

    fun endSession() {
        logEvent(SESSION_END_EVENT, emptyMap())
    }

    fun logEvent(name: String, properties: Map<String, String>) {
        Completable.fromAction {
            // The caller's map is copied into a HashMap before device info is added to the event.
            eventDao.insert(Event(name, HashMap(properties)).addAdditionalInfo(deviceInfo))
            eventDao.checkCount(DBKeys.MAX_EVENTS_NUMBER)
        }
            .subscribeOn(Worker.computation)
            .subscribe({ uploadEvents() }, { NorraviaLogger.logE("Event $name not stored: $it") })
    }

    private fun uploadEvents() {
        // checkTime runs before the read, so a call it rejects reads nothing; an empty table ends
        // the chain at filter without sending.
        Single.fromCallable {
            uploadChecker.checkTime()
            eventDao.getEvents()
        }
            .subscribeOn(Worker.computation)
            .filter { it.isNotEmpty() }
            .observeOn(Worker.work)
            .map { events -> send(events); events.maxOf { it.id } }
            .observeOn(Worker.computation)
            .subscribe({ eventDao.clear(it) }, {
                // A BackpressureException schedules a retry; any other error, such as an
                // IOException from send, is only logged and the rows stay queued.
                if (it is TimeChecker.BackpressureException) uploadLater() else NorraviaLogger.logE("Events not uploaded: $it")
            })
    }

    private fun uploadLater() {
        // At most one timer is pending: e.g. five events arriving within the interval start a
        // single retry after 1000 ms, which then reads and sends them all.
        if (uploadWaiting) return
        uploadWaiting = true
        Completable.timer(UPLOAD_INTERVAL_MS, TimeUnit.MILLISECONDS, Worker.computation)
            .subscribe { uploadWaiting = false; uploadEvents() }
    }

    private fun send(events: List<Event>) {
        // The body is a JSON object holding api_key and the events list.
        val body = RequestBody.create(JSON, GsonWorker.gson.toJson(mapOf("api_key" to apiKey, "events" to events)))
        // The base URL can be replaced through the norravia.base.url system property; UPLOAD_PATH
        // is appended to it.
        val request = Request.Builder()
            .url(System.getProperty(BASE_URL_PROPERTY, BASE_URL) + UPLOAD_PATH)
            .post(body)
            .build()
        // execute blocks until the answer arrives, which is why send runs on Worker.work; a
        // non-success code throws, so the rows are kept.
        httpClient.newCall(request).execute().use {
            if (!it.isSuccessful) throw IOException("upload answered ${it.code()}")
        }
        NorraviaLogger.logI("${events.size} events uploaded")
    }

    companion object {
        const val BASE_URL = "https://api.norravia.example/"
        const val BASE_URL_PROPERTY = "norravia.base.url"
        const val UPLOAD_PATH = "events"
        const val UPLOAD_INTERVAL_MS = 1000L
        const val SESSION_START_EVENT = "ace_session_start"
        const val SESSION_END_EVENT = "ace_session_end"
        private val JSON = MediaType.get("application/json; charset=utf-8")
    }
}
