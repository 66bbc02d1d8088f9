/*
 * Injectable singleton that declares no methods and keeps only the injected Gson.
 */
package com.vallenix.android.data.local.prefs

import android.content.Context
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserDataManager @Inject constructor(context: Context, private val gson: Gson) {
}
