/*
 * Stores a user id in private SharedPreferences named prefs. init must run first; until then saves
 * and clears do nothing and getUserId returns an empty string.
 */
package com.norravia.android.prefs

import android.content.Context
import android.content.SharedPreferences

object UserPrefs {
    var prefs: SharedPreferences? = null

    fun init(context: Context) {
        prefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE)
    }

    fun saveUserId(userId: String) {
        prefs?.edit()?.putString("userId", userId)?.apply()
    }

    fun getUserId(): String {
        return prefs?.getString("userId", "") ?: ""
    }

    fun clearUserId() {
        prefs?.edit()?.remove("userId")?.apply()
    }
}
