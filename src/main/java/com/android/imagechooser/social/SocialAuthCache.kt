/*
 * Keeps the insta access token in private SharedPreferences behind one shared instance. init must
 * run before saveInsta or getInsta; otherwise saves are dropped and reads return an empty string.
 */
package com.android.imagechooser.social

import android.content.Context
import android.content.SharedPreferences

class SocialAuthCache {
    private var prefs: SharedPreferences? = null

    fun init(context: Context) {
        // Only the first init sets prefs; later calls with other contexts are ignored.
        if (prefs == null) {
            prefs = context.getSharedPreferences(SOCIAL_AUTH_CACHE, Context.MODE_PRIVATE)
        }
    }

    fun saveInsta(accessToken: String) {
        prefs?.edit()?.putString(INSTA_ACCESS, accessToken)?.apply()
    }

    fun getInsta(): String {
        return prefs?.getString(INSTA_ACCESS, "") ?: ""
    }

    /**
     * An empty saved token counts as not saved.
     */
    fun isInstaSaved()=getInsta() != ""

    private object Holder {
        val INSTANCE = SocialAuthCache()
    }

    companion object {
        const val SOCIAL_AUTH_CACHE = "social_auth_cache"
        const val INSTA_ACCESS = "insta_access"

        /**
         * The lazy delegate and the Holder object both yield the same single instance.
         */
        val instance: SocialAuthCache by lazy { Holder.INSTANCE }
    }

}
