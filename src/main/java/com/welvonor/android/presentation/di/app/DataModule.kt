/*
 * Provides the persistence, billing and in-app notification objects, each as a component-wide
 * singleton. PreferencesHelper needs only Context, and DatabaseHelper is built on top of it and
 * the auth data manager. The billing wrapper and the notification center then take both helpers,
 * so Dagger resolves them in that dependency order and every consumer shares the same instances.
 */
package com.welvonor.android.presentation.di.app

import android.content.Context

import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.data.local.prefs.AuthDataManager
import com.vallenix.android.presentation.utils.prefs.ProgressPrefs
import com.vallenix.android.presentation.utils.remote_config.RemoteConfigManager
import com.welvonor.android.billing.IabWrapper
import com.welvonor.android.data.local.DatabaseHelper
import com.welvonor.android.data.local.PreferencesHelper
import com.welvonor.android.data.remote.ApiService
import com.welvonor.android.data.remote.TrackService
import com.welvonor.android.domain.MeInteractor
import com.welvonor.android.presentation.ui.utils.inapp.InAppNotificationCenter

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class DataModule {
    /**
     * The PreferencesHelper passed here is the same singleton provided below, so database and
     * preferences code see one instance.
     */
    @Provides
    @Singleton
    fun provideDataBaseHelper(context: Context,
                              preferencesHelper: PreferencesHelper,
                              authDataManager: AuthDataManager) = DatabaseHelper(context, preferencesHelper, authDataManager)

    @Provides
    @Singleton
    fun providePreferencesHelper(context: Context) = PreferencesHelper(context)

    /**
     * Only context and apiService reach the IabWrapper constructor; the remaining parameters exist
     * solely to build the MeInteractor attached in the apply block.
     */
    @Provides
    @Singleton
    fun provideIabWrapper(context: Context,
                          apiService: ApiService,
                          trackService: TrackService,
                          preferencesHelper: PreferencesHelper,
                          databaseHelper: DatabaseHelper,
                          analytic: Analytics,
                          progressPrefs: ProgressPrefs,
                          remoteConfigManager: RemoteConfigManager) = IabWrapper(context, apiService).apply {
        // This MeInteractor is constructed directly rather than provided by the graph, so the
        // wrapper holds its own instance, configured before the wrapper is handed out.
        setMeInteractor(MeInteractor(context, apiService, preferencesHelper, trackService, databaseHelper, analytic, progressPrefs, remoteConfigManager))
    }

    /**
     * Built from the same singleton helpers as the database and billing providers, so notification
     * state reads the shared preferences and database.
     */
    @Provides
    @Singleton
    fun provideInAppNotificationCenter(preferencesHelper: PreferencesHelper,
                                       databaseHelper: DatabaseHelper): InAppNotificationCenter {
        return InAppNotificationCenter(preferencesHelper, databaseHelper)
    }
}
