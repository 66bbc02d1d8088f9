/*
 * Initialises AppsFlyer in init with the key from R.string.appsflyer_key and the install
 * conversion listener, then starts tracking on the application. sendEvent forwards each event with
 * its payload turned into a map. Conversion data is first saved locally through PartnerProvider,
 * then a map of campaign, media source and advertising id is saved on the io scheduler.
 */
package com.vallenix.analytics.android.analytic

import android.app.Application
import android.content.Context
import android.util.Log
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.vallenix.analytics.android.R
import com.vallenix.analytics.android.analytic.absraction.AnalyticEngine
import com.vallenix.analytics.android.data.GAIDRetriever
import com.vallenix.analytics.android.data.api.AnalyticsApiKeys
import com.vallenix.analytics.android.domain.PartnerProvider
import com.vallenix.analytics.android.jsonAnyToMap
import com.google.gson.Gson
import io.reactivex.schedulers.Schedulers

/**
 * Tracks the install with AppsFlyer; its conversion data names the partner (media source,
 * campaign, ad), which is kept on the device and sent to the tracker with the advertising id.
 */
class AppsFlyerEngine(
    context: Context,
    gson: Gson,
    private val partnerProvider: PartnerProvider,
    private val gaidRetriever: GAIDRetriever
) : AnalyticEngine(context, gson) {

    private val appsFlyer = AppsFlyerLib.getInstance()

    private val conversionListener = object : AppsFlyerConversionListener {
        override fun onInstallConversionDataLoaded(data: Map<String, String>) {
            partnerProvider.savePartnerLocal(data)
            // Keys absent from the conversion data are sent as empty strings; a failed save is
            // only logged.
            partnerProvider.savePartner(
                mapOf(
                    AnalyticsApiKeys.COMPAIGN to (data[AnalyticsApiKeys.COMPAIGN] ?: ""),
                    AnalyticsApiKeys.MEDIA_SOURCE to (data[AnalyticsApiKeys.MEDIA_SOURCE] ?: ""),
                    GAID to gaidRetriever.gaid
                )
            )
                .subscribeOn(Schedulers.io())
                .subscribe({}, { Log.e("AppsFlyerEngine", "Failed to save partner", it) })
        }

        // Conversion failures and app-open attribution are ignored.
        override fun onInstallConversionFailure(error: String) {}

        override fun onAppOpenAttribution(data: Map<String, String>) {}

        override fun onAttributionFailure(error: String) {}
    }

    override fun init() {
        appsFlyer.init(context.getString(R.string.appsflyer_key), conversionListener, context)
        appsFlyer.startTracking(context as Application)
    }

    override fun enableDebugLogging() {
        appsFlyer.setDebugLog(true)
    }

    override fun sendEvent(name: String, o: Any) {
        // The payload becomes a map through jsonAnyToMap with the engine's Gson.
        appsFlyer.trackEvent(context, name, gson.jsonAnyToMap(o))
    }

    companion object {
        /**
         * The map key under which the advertising id is saved.
         */
        const val GAID = "gaid"
    }
}
