/*
 * Runs Norravia's event store and uploader in a plain Application against NorraviaApi, a local
 * server started for each test, with a fixed ANDROID_ID. Norravia.init builds the client; logEvent
 * writes rows to the Room store, uploads send them to the server and uploaded rows are then
 * removed. stored reads the table on an io thread and blocks for the rows, while uploadedNames
 * reads what reached the server; the tests cover the user id, the row cap under failed uploads,
 * and foreground session events.
 */
package com.norravia.android

import android.app.Activity
import android.app.Application
import android.provider.Settings
import com.norravia.android.client.NorraviaClient
import com.norravia.android.data.event.Event
import com.norravia.android.db.AcelyticsDBWorker
import com.norravia.android.db.DBKeys
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.NorraviaApi
import testutil.waitUntil

/** The event store on its own, in a plain Application: the app's start sets up its own client. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NorraviaTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var api: NorraviaApi
    private lateinit var client: NorraviaClient
    /**
     * Lazy, so the store opens on first use; tearDown's close opens it even in tests that never
     * read it.
     */
    private val db by lazy { AcelyticsDBWorker(app).acelyticsDb }

    @Before
    fun setUp() {
        api = NorraviaApi().apply { start() }
        // Set before init, so the client sees this device id.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // Kept for enableForegroundTracking.
        client = Norravia.init(app, "key-1")
    }

    @After
    fun tearDown() {
        api.stop()
        db.close()
    }

    /** The rows of the store, read off the main thread as Room wants. */
    private fun stored(): List<Event> = Single.fromCallable { db.eventsDao().getEvents() }.subscribeOn(Schedulers.io()).blockingGet()

    private fun uploadedNames() = api.events().map { it["name"].asString }

    @Test
    fun loggedEventIsStoredThenUploaded() {
        Norravia.setUserId("user-7")
        Norravia.logEvent("videochat_search_shown", mapOf("gender" to "f"))

        // No further call is made; the upload happens by itself and the server is polled for it.
        waitUntil { api.events().isNotEmpty() }
        val event = api.events().single()
        assertEquals("videochat_search_shown", event["name"].asString)
        // The uploaded event carries a positive id.
        assertTrue(event["id"].asInt > 0)
        val properties = event["properties"].asJsonObject
        assertEquals("f", properties["gender"].asString)
        assertEquals("user-7", properties["userId"].asString)
        assertEquals("android", properties["osName"].asString)
        // Once uploaded, the row leaves the store.
        waitUntil { stored().isEmpty() }
    }

    @Test
    fun failedUploadKeepsTheNewestEventsUpToTheCapUntilTheNextUpload() {
        // With the server down every upload fails, so the rows stay.
        api.stop()
        // One event past the cap drops the oldest, e0; the assertion expects e1 through e499.
        repeat(DBKeys.MAX_EVENTS_NUMBER + 1) { Norravia.logEvent("e$it", emptyMap()) }
        // A longer wait limit, since several hundred inserts must settle.
        waitUntil(60) { stored().lastOrNull()?.name == "e499" }
        assertEquals((1..499).map { "e$it" }, stored().map { it.name })
        // the upload that waited for the interval fails too
        Thread.sleep(2 * NorraviaClient.UPLOAD_INTERVAL_MS)

        // A fresh server, so only uploads made from here on are seen.
        api = NorraviaApi().apply { start() }
        // One more event pushes e1 out, so the upload carries e2 through e500.
        Norravia.logEvent("e500", emptyMap())
        waitUntil(30) { api.events().isNotEmpty() }
        assertEquals((2..500).map { "e$it" }, uploadedNames())
        waitUntil { stored().isEmpty() }
    }

    @Test
    fun foregroundTrackingUploadsSessionStartAndEndWithoutAFurtherEvent() {
        // Registered before the activity starts, so its start is seen.
        client.enableForegroundTracking(app)
        val activity = Robolectric.buildActivity(Activity::class.java).setup()
        // Starting an activity alone uploads the session start event.
        waitUntil { uploadedNames() == listOf(NorraviaClient.SESSION_START_EVENT) }

        // the last event, within the second after the last upload: uploaded once the second has passed
        activity.pause().stop()
        // Pausing and stopping the activity yields the session end event after it.
        waitUntil { uploadedNames() == listOf(NorraviaClient.SESSION_START_EVENT, NorraviaClient.SESSION_END_EVENT) }
        waitUntil { stored().isEmpty() }
    }

    @Test
    fun clearedUserIdLeavesEventsWithoutUser() {
        Norravia.setUserId("user-7")
        Norravia.clearUserId()
        Norravia.logEvent("app_rating_submitted", emptyMap())
        waitUntil { api.events().isNotEmpty() }
        // After clearUserId the userId property is sent as an empty string rather than left out.
        assertEquals("", api.events().single()["properties"].asJsonObject["userId"].asString)
    }
}
