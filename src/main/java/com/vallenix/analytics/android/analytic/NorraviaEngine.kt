/*
 * Sends analytics to the Norravia SDK through the same engine contracts, using its static API
 * instead of a held client. User properties and revenue have no dedicated calls here. Both are
 * logged as ordinary events with fixed names, carrying string maps built by Gson or written by
 * hand.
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
import com.norravia.android.Norravia
import com.google.gson.Gson
import javax.inject.Inject

class NorraviaEngine @Inject constructor(context: Context, gson: Gson) : AnalyticEngine(context, gson), Userable,
    Revenueable {

    override fun init() {
        // The cast works only if the injected context is the Application; any other Context
        // throws.
        Norravia.init(context, context.getString(R.string.norravia_key))
            .enableForegroundTracking(context as Application)
    }

    // Logging
    override fun enableDebugLogging() {
        Norravia.setDebugLog(true)
    }

    // Events
    override fun sendEvent(name: String, o: Any) {
        Norravia.logEvent(name, gson.jsonAnyToMap(o))
    }

    // User
    override fun setUserProperties(userProperties: UserProperties) {
        // User properties are logged as a named event, not stored as profile attributes.
        Norravia.logEvent("ace_user_properties_event", gson.jsonAnyToMap(userProperties))
    }

    override fun setUserId(userId: String) {
        Norravia.setUserId(userId)
    }

    override fun clearUserProperties() {
        // Properties were logged as events, so this clears only the user id.
        Norravia.clearUserId()
    }

    // Revenue
    override fun sendRevenue(analRevenue: AnalRevenue) {
        Norravia.logEvent(
            "ace_revenue_event",
            mapOf(
                "ace_product_id" to analRevenue.productId,
                "ace_currency" to analRevenue.currency,
                "ace_price" to analRevenue.price.toString(),
                "ace_revenue_type" to analRevenue.revenueType
            )
        )
    }

}
