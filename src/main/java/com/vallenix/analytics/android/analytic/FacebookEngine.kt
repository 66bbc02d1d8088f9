/*
 * Sends analytics events to Facebook app events. init turns on event logging for the application,
 * and each event becomes a logger call whose payload Gson turns into a Bundle.
 */
package com.vallenix.analytics.android.analytic

import android.app.Application
import android.content.Context
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger
import com.vallenix.analytics.android.analytic.absraction.AnalyticEngine
import com.vallenix.analytics.android.jsonAnyToBundle
import com.google.gson.Gson

/**
 * Facebook app events; the SDK takes its app id from the manifest.
 */
class FacebookEngine(context: Context, gson: Gson) : AnalyticEngine(context, gson) {

    private val logger by lazy { AppEventsLogger.newLogger(context) }

    override fun init() {
        // The cast needs the application context; any other Context throws ClassCastException
        // here.
        AppEventsLogger.activateApp(context as Application)
    }

    override fun enableDebugLogging() {
        FacebookSdk.setIsDebugEnabled(true)
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
    }

    override fun sendEvent(name: String, o: Any) {
        logger.logEvent(name, gson.jsonAnyToBundle(o))
    }
}
