package com.vallenix.android.presentation

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stands for Firebase Remote Config's service, which can't be had here (a test's shadow of the
 * client): every fetch fails as it does offline, so RemoteConfigManager keeps the config it stored
 * last, or its default.
 */
@Implements(FirebaseRemoteConfig::class)
class OfflineRemoteConfig {

    @Implementation
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> = Tasks.forResult(null)

    @Implementation
    fun setDefaultsAsync(resourceId: Int): Task<Void> = Tasks.forResult(null)

    @Implementation
    fun fetchAndActivate(): Task<Boolean> = Tasks.forException(FirebaseRemoteConfigClientException("no config service here"))

    companion object {
        const val PACKAGE = "com.google.firebase.remoteconfig"

        /** The client, made without the Firebase app and services that it would fetch through. */
        @JvmStatic
        @Implementation
        fun getInstance(): FirebaseRemoteConfig = FirebaseRemoteConfig::class.java.declaredConstructors
            .single { it.parameterCount == 12 }.apply { isAccessible = true }
            .newInstance(*arrayOfNulls<Any>(12)) as FirebaseRemoteConfig
    }
}
