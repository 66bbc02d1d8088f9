/*
 * Stores a partner record as raw JSON in private SharedPreferences and parses it with Gson on
 * read.
 */
package com.vallenix.analytics.android.data

import android.content.Context
import android.content.SharedPreferences

import com.vallenix.analytics.android.domain.Partner
import com.google.gson.Gson

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PartnerPrefs @Inject constructor(val context: Context, val gson: Gson) {

    private val prefs = context.getSharedPreferences(PARTNER_PREFS, Context.MODE_PRIVATE)

    fun savePartner(json: String) {
        prefs.edit().putString(PARTNER, json).apply()
    }

    /**
     * Parsing happens only here, so malformed saved JSON throws on read; with nothing saved, the
     * empty default makes Gson return null.
     */
    fun getPartner() = gson.fromJson(prefs.getString(PARTNER, "") ?: "", Partner::class.java)

    companion object {
        const val PARTNER_PREFS = "partner_prefs"
        const val PARTNER = "partner"
    }
}
