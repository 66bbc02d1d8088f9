/*
 * Keeps the current auth as one JSON string under a single key in a named SharedPreferences file.
 * It also holds two in-memory flags whose accessors are synchronized.
 */
package com.vallenix.android.data.local.prefs

import android.content.SharedPreferences
import com.vallenix.android.domain.login.auth.model.Auth
import com.google.gson.Gson
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
open class AuthDataManager @Inject constructor(
    @Named(AuthDataManager.AUTH_PREFS) val prefs: SharedPreferences,
    private val gson: Gson
) {
    companion object {
        const val AUTH_PREFS = "AUTH_PREFS"
        const val AUTH = "AUTH"
    }

    fun setAuth(auth: Auth) {
        prefs.edit().putString(AUTH, gson.toJson(auth)).apply()
    }

    fun getAuthRaw(): Auth? {
        // Returns null when the key is absent, unlike getAuth, which emits nothing.
        return if(prefs.contains(AUTH)) gson.fromJson(prefs.getString(AUTH, ""), Auth::class.java)
        else null
    }


    fun getAuth(): Observable<Auth> =
        if (prefs.contains(AUTH)) Observable.just(gson.fromJson(prefs.getString(AUTH, ""), Auth::class.java))
        else Observable.empty()

    // expires is in seconds; refresh one minute before it
    fun mustRefresh(): Boolean {
        // With expires = 1000 the cutoff is (1000 − 60) × 1000 = 940000 ms. With no stored auth,
        // expires counts as 0, the cutoff is −60000 ms, and the result is always true.
        return System.currentTimeMillis() > ((getAuthRaw()?.expires?:0) - 60) * 1000
    }

    fun clear() {
        prefs.edit().remove(AUTH).apply()
    }

    fun contains(): Boolean {
        return prefs.contains(AUTH)
    }

    /**
     * Each get and each set locks this instance separately, so a read followed by a write is not
     * atomic as a pair.
     */
    @get:Synchronized
    @set:Synchronized
    var isLocked = false

    @get:Synchronized
    @set:Synchronized
    var mustRefresh401 = false
}
