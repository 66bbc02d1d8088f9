/*
 * Sends analytics to Firebase: init must run first, because every call goes through the nullable
 * logger and is skipped while it is null. sendEvent mirrors a few known event names as Firebase
 * standard events, then logs every event under its own name with the payload flattened into string
 * parameters by a Gson round trip. User properties are flattened the same way, and revenue goes
 * out as a purchase event with item id, value and currency.
 */
package com.vallenix.analytics.android.analytic

import android.content.Context
import android.os.Bundle

import com.vallenix.analytics.android.analytic.absraction.AnalyticEngine
import com.vallenix.analytics.android.analytic.absraction.Revenueable
import com.vallenix.analytics.android.analytic.absraction.Userable
import com.vallenix.analytics.android.domain.AnalRevenue
import com.vallenix.analytics.android.domain.UserProperties
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson

import javax.inject.Inject

class FirebaseEngine @Inject constructor(
        context: Context,
        gson: Gson
) : AnalyticEngine(context, gson), Userable, Revenueable {

    private var logger: FirebaseAnalytics? = null

    override fun init() {
        logger = FirebaseAnalytics.getInstance(context)
    }

    override fun enableDebugLogging() {
    }

    override fun sendEvent(name: String, o: Any) {
        // Mirrored events carry no parameters; for example welcome_screen_shown also logs APP_OPEN
        // before the custom event below.
        if (name == "welcome_screen_shown") {
            logger?.logEvent(FirebaseAnalytics.Event.APP_OPEN, Bundle())
        }
        if (name == "videochat_lets_button_pressed") {
            logger?.logEvent(FirebaseAnalytics.Event.SIGN_UP, Bundle())
        }
        if (name == "videochat_startchat_shown") {
            logger?.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, Bundle())
        }
        if (name == "signin_screen_button_pressed") {
            val m = (o as? Map<*, *>)
            // Login is mirrored only when the payload is a map whose button entry equals signin.
            if (m?.get("button") == "signin") {
                logger?.logEvent(FirebaseAnalytics.Event.LOGIN, Bundle())
            }
        }
        logger?.apply {
            val props = try {
                // Writing to JSON and reading back as a map turns an object's fields into
                // key-value pairs; a payload that is not a JSON object throws, and the event is
                // then sent with no parameters.
                gson.fromJson(gson.toJson(o, Any::class.java), HashMap<String, Any?>().javaClass)
            } catch (e: Exception) {
                emptyMap<String, Any?>()
            }
            val bundle = Bundle()
            props.forEach {
                // Values are stored as their toString, so numbers and nested objects arrive as
                // strings.
                bundle.putString(it.key, it.value?.toString())
            }
            logEvent(name, bundle)
        }
    }

    override fun setUserProperties(userProperties: UserProperties) {
        val props = try {
            gson.fromJson(gson.toJson(userProperties, UserProperties::class.java), HashMap<String, Any?>().javaClass)
        } catch (e: Exception) {
            emptyMap<String, Any?>()
        }
        props.forEach {
            logger?.setUserProperty(it.key, it.value?.toString())
        }
    }

    override fun setUserId(userId: String) {
        logger?.setUserId(userId)
    }

    override fun clearUserProperties() {
        // Clears all analytics data Firebase holds for this app instance, which reaches further
        // than user properties alone.
        logger?.resetAnalyticsData()
    }

    override fun sendRevenue(analRevenue: AnalRevenue) {
        logger?.apply {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, analRevenue.productId)
            bundle.putDouble(FirebaseAnalytics.Param.VALUE, analRevenue.price)
            bundle.putString(FirebaseAnalytics.Param.CURRENCY, analRevenue.currency)
            logEvent("purchase", bundle)
        }
    }
}
