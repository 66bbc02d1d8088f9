/*
 * Fetches Firebase Remote Config and caches the funnel and translate values as raw JSON in private
 * SharedPreferences, so getters parse them synchronously without waiting on the network. init()
 * must run first because it assigns the lateinit remoteConfig; it also sets a one-second minimum
 * fetch interval, loads XML defaults and starts a translate update. Each update runs its own
 * fetchAndActivate and, on success, caches its key's string.
 */
package com.vallenix.android.presentation.utils.remote_config

import android.content.Context
import android.content.SharedPreferences

import com.vallenix.android.R
import com.vallenix.android.presentation.utils.remote_config.funnel.FunnelConfig
import com.vallenix.android.presentation.utils.remote_config.translate.TranslateConfig
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.Gson

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RemoteConfigManager @Inject constructor(
    context: Context,
    private val gson: Gson,
) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences(PROD_REMOTE_CONFIG, Context.MODE_PRIVATE)

    private lateinit var remoteConfig: FirebaseRemoteConfig

    fun init() {
        remoteConfig = Firebase.remoteConfig
        val configSettings = FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(1).build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.default_remote_config)
        updateConfigTranslate()
    }

    /**
     * Returns the fetch Task; once it completes the callback gets the freshly saved funnel on
     * success or the previously cached one on failure.
     */
    fun updateConfigFunnel(config: (FunnelConfig) -> Unit = {}) =
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val updated = remoteConfig.getString(REMOTE_FUNNEL_KEY)
                    saveConfigFunnelLocal(updated)
                    config(getConfigFunnelLocal())
                } else
                    config(getConfigFunnelLocal())
            }

    /**
     * A failed fetch leaves the cached translate value untouched and notifies no one.
     */
    fun updateConfigTranslate() {
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val updated = remoteConfig.getString(REMOTE_TRANSLATE_KEY)
                    saveConfigTranslateLocal(updated)
                }
            }
    }

    private fun saveConfigTranslateLocal(config: String) {
        prefs.edit().putString(PROD_TRANSLATE_CONFIG, config).apply()
    }

    /**
     * A null parse result, as when nothing was cached, becomes TranslateConfig(false).
     */
    fun getConfigTranslateLocal(): TranslateConfig =
        gson.fromJson(prefs.getString(PROD_TRANSLATE_CONFIG, ""), TranslateConfig::class.java) ?: TranslateConfig(false)

    private fun saveConfigFunnelLocal(config: String) {
        prefs.edit().putString(PROD_FUNNEL_CONFIG, config).apply()
    }

    /**
     * A null parse result becomes FunnelConfig("regular", "regular").
     */
    fun getConfigFunnelLocal(): FunnelConfig =
        gson.fromJson(prefs.getString(PROD_FUNNEL_CONFIG, ""), FunnelConfig::class.java) ?: FunnelConfig("regular", "regular")

    companion object {
        private const val PROD_REMOTE_CONFIG = "remoteConfig"
        private const val PROD_FUNNEL_CONFIG = "config"
        private const val PROD_TRANSLATE_CONFIG = "config_translate"
        private const val REMOTE_FUNNEL_KEY = "funnel"
        private const val REMOTE_TRANSLATE_KEY = "translate"
    }

}
