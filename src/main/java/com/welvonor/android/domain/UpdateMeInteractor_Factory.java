/*
 * Dagger factory for UpdateMeInteractor that holds one provider for each of its eight constructor
 * dependencies. get() calls provideInstance, which resolves every provider and creates a new
 * interactor on each call. The static create method builds the factory from providers, and
 * newUpdateMeInteractor constructs the interactor from already resolved instances.
 */
package com.welvonor.android.domain;

import android.content.Context;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.presentation.utils.prefs.ProgressPrefs;
import com.vallenix.android.presentation.utils.remote_config.RemoteConfigManager;
import com.welvonor.android.data.local.DatabaseHelper;
import com.welvonor.android.data.local.PreferencesHelper;
import com.welvonor.android.data.remote.ApiService;
import com.welvonor.android.data.remote.TrackService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateMeInteractor_Factory implements Factory<UpdateMeInteractor> {
  /**
   * The eight provider fields appear in the same order as the UpdateMeInteractor constructor
   * parameters, from Context through RemoteConfigManager.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<TrackService> trackServiceProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ProgressPrefs> progressPrefsProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public UpdateMeInteractor_Factory(Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<TrackService> trackServiceProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ProgressPrefs> progressPrefsProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.trackServiceProvider = trackServiceProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.analyticsProvider = analyticsProvider;
    this.progressPrefsProvider = progressPrefsProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public UpdateMeInteractor get() {
    // get() passes the stored providers unchanged, so each call yields a separately built
    // interactor.
    return provideInstance(contextProvider, apiServiceProvider, preferencesHelperProvider, trackServiceProvider, databaseHelperProvider, analyticsProvider, progressPrefsProvider, remoteConfigManagerProvider);
  }

  public static UpdateMeInteractor provideInstance(Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<TrackService> trackServiceProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ProgressPrefs> progressPrefsProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    // Each provider is resolved exactly once for each instance built. The arguments follow the
    // constructor order of context, api, preferences, track, database, analytics, progress prefs
    // and remote config, and reordering them would not compile for mismatched types.
    return new UpdateMeInteractor(contextProvider.get(), apiServiceProvider.get(), preferencesHelperProvider.get(), trackServiceProvider.get(), databaseHelperProvider.get(), analyticsProvider.get(), progressPrefsProvider.get(), remoteConfigManagerProvider.get());
  }

  public static UpdateMeInteractor_Factory create(Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<TrackService> trackServiceProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ProgressPrefs> progressPrefsProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    // Only the providers are stored here. Nothing is resolved until get() is called.
    return new UpdateMeInteractor_Factory(contextProvider, apiServiceProvider, preferencesHelperProvider, trackServiceProvider, databaseHelperProvider, analyticsProvider, progressPrefsProvider, remoteConfigManagerProvider);
  }

  public static UpdateMeInteractor newUpdateMeInteractor(Context context, ApiService apiService,
      PreferencesHelper preferencesHelper, TrackService trackService,
      DatabaseHelper databaseHelper, Analytics analytics, ProgressPrefs progressPrefs,
      RemoteConfigManager remoteConfigManager) {
    // Dependencies are passed straight through with no provider lookup.
    return new UpdateMeInteractor(context, apiService, preferencesHelper, trackService, databaseHelper, analytics, progressPrefs, remoteConfigManager);
  }
}
