/*
 * Base for analytics backends sharing context and Gson; subclasses implement initialization, debug
 * logging and event sending.
 */
package com.vallenix.analytics.android.analytic.absraction

import android.content.Context

import com.google.gson.Gson

abstract class AnalyticEngine(
        val context: Context,
        val gson: Gson
){
    abstract fun init()
    abstract fun enableDebugLogging()
    abstract fun sendEvent(name: String, o: Any)
}
