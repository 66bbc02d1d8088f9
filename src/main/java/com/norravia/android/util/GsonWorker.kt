/*
 * Holds one Gson instance, built on first use and shared everywhere.
 */
package com.norravia.android.util

import com.google.gson.Gson

object GsonWorker {
    val gson: Gson by lazy { Gson() }
}
