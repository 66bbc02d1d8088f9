/*
 * Sends app analytics to the Amplitude SDK through the shared AnalyticEngine, Userable and
 * Revenueable contracts. The single injected instance takes the default Amplitude client when it
 * is built. Its init sets that client up with the key from resources and turns on foreground,
 * location and session tracking. Event payloads become string maps through Gson, and revenue is
 * built with Amplitude's Revenue builder.
 */
package com.vallenix.analytics.android.analytic

import android.app.Application
import android.content.Context
import com.vallenix.analytics.android.R
import com.vallenix.analytics.android.analytic.absraction.AnalyticEngine
import com.vallenix.analytics.android.analytic.absraction.Revenueable
import com.vallenix.analytics.android.analytic.absraction.Userable
import com.vallenix.analytics.android.domain.AnalRevenue
import com.vallenix.analytics.android.domain.UserProperties
import com.vallenix.analytics.android.jsonAnyToMap
import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import com.amplitude.api.Revenue
import com.google.gson.Gson
import org.json.JSONObject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AmplitudeEngine @Inject constructor(context: Context, gson: Gson) : AnalyticEngine(context, gson), Userable,
    Revenueable {

    /**
     * It is assigned once, at construction, and every call reaches it through a safe call.
     */
    private var amplitude: AmplitudeClient? = null

    init {
        amplitude = Amplitude.getInstance()
    }

    override fun enableDebugLogging() {
        amplitude?.enableLogging(true)
    }

    //region---------LOGGING---------
    override fun sendEvent(name: String, o: Any) {
        val params: Map<String, String> = gson.jsonAnyToMap(o)

        // An object that flattens to no fields, or fails to flatten, is logged as a bare event
        // with no properties.
        if (params.isEmpty()) amplitude?.logEvent(name)
        else amplitude?.logEvent(name, JSONObject(params))
    }
    //endregion

    //region---------USER & CONFIG---------
    override fun init() {
        amplitude
            ?.initialize(context, context.getString(R.string.amplitude_key))
            ?.let { client ->
                client.enableForegroundTracking(context as Application)
                client.enableLocationListening()
                client.trackSessionEvents(true)
            }
    }

    override fun setUserProperties(userProperties: UserProperties) {
        amplitude?.setUserId(userProperties.id_user)
        // The whole UserProperties object, id_user included, is serialized and sent as properties
        // after the user id is set.
        amplitude?.setUserProperties(JSONObject(gson.toJson(userProperties)))
    }

    override fun setUserId(userId: String) {
        amplitude?.setUserId(userId)
    }

    override fun clearUserProperties() {
        // Sends an empty property object and leaves the user id as it is.
        amplitude?.setUserProperties(JSONObject(mapOf<String, String>()))
    }
    //endregion

    //region---------METRICS---------
    override fun sendRevenue(analRevenue: AnalRevenue) {
        val amplitudeRevenue = Revenue()
            .setProductId(analRevenue.productId)
            .setRevenueType(analRevenue.revenueType)
            .setPrice(analRevenue.price)
            .setReceipt(analRevenue.purchaseData, analRevenue.purchaseSignature)
            .setEventProperties(JSONObject(mapOf("currency" to analRevenue.currency)))

        amplitude?.logRevenueV2(amplitudeRevenue)
    }
    //endregion


}
