/*
 * Saves and restores an upload URL as JSON in a private preferences file, overwriting any earlier
 * value on each save.
 */
package com.vallenix.android.data.local.prefs

import android.content.Context
import android.content.SharedPreferences
import com.vallenix.android.domain.onboarding.addphoto.UploadUrl
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WarmupDataManager @Inject constructor(context: Context, private val gson: Gson) {
    companion object {
        const val WARM_UP_PREFS = "WARM_UP_PREFS"
        const val UPLOAD = "UPLOAD_URL"
    }

    private val prefs: SharedPreferences = context.getSharedPreferences(WARM_UP_PREFS, Context.MODE_PRIVATE)

    fun setUploadUrl(uploadUrl: UploadUrl) {
        prefs.edit().putString(UPLOAD, gson.toJson(uploadUrl)).apply()
    }

    /**
     * Returns null when nothing is stored, because Gson parses the empty default string to null.
     */
    fun getUploadUrl(): UploadUrl? = gson.fromJson(prefs.getString(UPLOAD, ""), UploadUrl::class.java)

}
