/*
 * Assembles the analytics object graph by hand from AnalyticsModule, AnalyticsRemoteModule and
 * DataModule, with NorraviaApi and TrackerApi as local servers and a fixed ANDROID_ID. setUp wires
 * the remote service into the partner provider and the five engines into Analytics, then calls
 * init. The tests send through Analytics or the partner provider and read back what reached the
 * Norravia server, Amplitude's on-device store or the tracker. The Facebook SDK is initialised and
 * the servers are started before any engine is built.
 */
package com.vallenix.analytics.android

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import android.provider.Settings
import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import com.facebook.FacebookSdk
import com.google.gson.Gson
import com.vallenix.analytics.android.analytic.AmplitudeEngine
import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.analytics.android.analytic.AppsFlyerEngine
import com.vallenix.analytics.android.analytic.FacebookEngine
import com.vallenix.analytics.android.analytic.FirebaseEngine
import com.vallenix.analytics.android.analytic.NorraviaEngine
import com.vallenix.analytics.android.analytic.absraction.AnalyticEngine
import com.vallenix.analytics.android.data.GAIDRetriever
import com.vallenix.analytics.android.data.api.HeaderInfoInterceptor
import com.vallenix.analytics.android.di.AnalyticsModule
import com.vallenix.analytics.android.di.AnalyticsRemoteModule
import com.vallenix.analytics.android.di.DataModule
import com.vallenix.analytics.android.domain.PartnerProvider
import com.vallenix.analytics.android.domain.UserProperties
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.NorraviaApi
import stubserver.TrackerApi
import testutil.waitUntil

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val gson = Gson()
    private val module = AnalyticsModule()
    private lateinit var norravia: NorraviaApi
    private lateinit var tracker: TrackerApi
    private lateinit var partnerProvider: PartnerProvider
    private lateinit var analytics: Analytics

    /** The object graph as the app's component builds it from the modules. */
    @Before
    fun setUp() {
        // Both servers start before the graph is built, so the first calls find them running.
        norravia = NorraviaApi().apply { start() }
        tracker = TrackerApi().apply { start() }
        // The tracker files a saved partner under this device id.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // what the Facebook SDK's init provider does at start, given the app id of the manifest
        FacebookSdk.setApplicationId("0000000000")
        // sdkInitialize needs the application id set first.
        FacebookSdk.sdkInitialize(app)
        val remote = AnalyticsRemoteModule()
        // The upload client carries HeaderInfoInterceptor, whose User-Agent the tracker test
        // checks.
        val service = remote.provideAnalyticsRemoteService(
            remote.provideRetrofit(gson, remote.provideOkHttpUploadClient(HeaderInfoInterceptor(app))))
        // The same prefs go to the partner provider and to Analytics, so a partner saved through
        // one is read by the other.
        val partnerPrefs = module.providesPartnerPrefs(app, gson)
        partnerProvider = DataModule().providesPartnerProvider(service, partnerPrefs, gson)
        // linkedMapOf keeps the engines in the order listed.
        val engines = linkedMapOf<Class<*>, AnalyticEngine>(
            AmplitudeEngine::class.java to module.providesAmplitudeEngine(app, gson),
            AppsFlyerEngine::class.java to module.providesAppsFlyerEngine(app, gson, partnerProvider, GAIDRetriever(app)),
            FacebookEngine::class.java to module.providesFacebookEngine(app, gson),
            FirebaseEngine::class.java to module.providesFirebaseEngine(app, gson),
            NorraviaEngine::class.java to module.provideNorraviaEngine(app, gson))
        analytics = module.providesAnalytics(app, engines, partnerPrefs)
        // init runs before any event is sent.
        analytics.init()
    }

    @After
    fun tearDown() {
        norravia.stop()
        tracker.stop()
    }

    /** Event names in Amplitude's own store (the file of the client's first start in this JVM). */
    private fun amplitudeEvents(): List<String> {
        // AmplitudeClient's private dbHelper is read by reflection; null means no store yet, so no
        // events.
        val helper = field(Amplitude.getInstance(), AmplitudeClient::class.java, "dbHelper") ?: return emptyList()
        val file = field(helper, helper.javaClass, "file") as File
        // A store that has not written its file yet holds no events.
        if (!file.exists()) return emptyList()
        // Opened read-only; each row's event column is JSON whose event_type is the event's name.
        SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT event FROM events", null).use { cursor ->
                return generateSequence { if (cursor.moveToNext()) cursor.getString(0) else null }
                    .map { gson.fromJson(it, Map::class.java)["event_type"] as String }.toList()
            }
        }
    }

    /**
     * getDeclaredField looks only at the given class, so callers name the class that declares the
     * field.
     */
    private fun field(owner: Any, type: Class<*>, name: String): Any? =
        type.getDeclaredField(name).apply { isAccessible = true }.get(owner)

    @Test
    fun sentEventReachesTheEngines() {
        analytics.sendEvent("videochat_search_shown", mapOf("gender" to "f"))

        // The Norravia engine's upload reaches its server while Amplitude's copy lands in its
        // local store.
        waitUntil { norravia.events().any { it["name"].asString == "videochat_search_shown" } }
        waitUntil { "videochat_search_shown" in amplitudeEvents() }
    }

    @Test
    fun userPropertiesCarryTheSavedPartner() {
        // Saved only locally, so this test expects no tracker call.
        partnerProvider.savePartnerLocal(mapOf("media_source" to "facebook_ads", "campaign" to "spring", "adset" to "a1"))
        analytics.setUserProperties(UserProperties(id_user = "42", userTests = "", userFeatures = ""))

        // Setting user properties sends an ace_user_properties_event to Norravia.
        waitUntil { norravia.events().any { it["name"].asString == "ace_user_properties_event" } }
        val properties = norravia.events().first { it["name"].asString == "ace_user_properties_event" }["properties"].asJsonObject
        // Partner keys are renamed on the way: media_source to mediaSource and adset to adSet.
        assertEquals("facebook_ads", properties["mediaSource"].asString)
        assertEquals("spring", properties["campaign"].asString)
        assertEquals("a1", properties["adSet"].asString)
        // No creative was saved, so creativeName falls back to "default".
        assertEquals("default", properties["creativeName"].asString)
        assertEquals("42", properties["userId"].asString)
    }

    @Test
    fun savedPartnerIsPostedToTheTracker() {
        // blockingFirst waits until the post has completed before the checks.
        partnerProvider.savePartner(mapOf("campaign" to "spring", "media_source" to "facebook_ads")).blockingFirst()

        // The tracker holds the partner under the device id set in setUp.
        assertEquals(mapOf("campaign" to "spring", "media_source" to "facebook_ads"), tracker.partner("device-1"))
        val request = tracker.requests().single()
        // The User-Agent added by the interceptor carries the library version and the Android
        // release.
        assertTrue(request.header("User-Agent").contains("(version:1.0.20; Android:"))
    }
}
