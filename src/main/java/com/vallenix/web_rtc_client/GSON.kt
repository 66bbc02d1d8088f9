/*
 * Holds one shared Gson instance, built lazily on first use and reused after that.
 */
package com.vallenix.web_rtc_client

import com.google.gson.Gson

object GSON {
    val instance: Gson by lazy {
        Gson()
    }
}
