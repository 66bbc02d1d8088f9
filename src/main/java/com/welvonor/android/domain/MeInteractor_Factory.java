/*
 * Dagger factory for MeInteractor, which needs eight dependencies: an Android Context, the API and
 * tracking services, preference and database helpers, analytics, progress preferences and a remote
 * config manager. A factory instance stores one Provider per dependency and resolves them only
 * when get() runs, building a new MeInteractor each time. The static methods offer the same
 * construction without a factory instance, either from providers or from objects that already
 * exist.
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

public final class MeInteractor_Factory implements Factory<MeInteractor> {
  /**
   * Each field holds a provider rather than a value, so no dependency is created until get() is
   * called.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<TrackService> trackServiceProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ProgressPrefs> progressPrefsProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  /**
   * Only stores the eight providers. The argument order matches both the fields and the
   * MeInteractor constructor.
   */
  public MeInteractor_Factory(Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider, Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<TrackService> trackServiceProvider, Provider<DatabaseHelper> databaseHelperProvider,
      Provider<Analytics> analyticsProvider, Provider<ProgressPrefs> progressPrefsProvider,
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

  /**
   * Delegates to provideInstance with every stored provider, so each call yields a separate
   * MeInteractor.
   */
  @Override
  public MeInteractor get() {
    return provideInstance(contextProvider, apiServiceProvider, preferencesHelperProvider, trackServiceProvider, databaseHelperProvider, analyticsProvider, progressPrefsProvider, remoteConfigManagerProvider);
  }

  /**
   * Calls get() on all eight providers in constructor order, once per interactor. Whether two
   * interactors share, for example, one DatabaseHelper depends on how that provider is scoped, not
   * on this code.
   */
  public static MeInteractor provideInstance(Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider, Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<TrackService> trackServiceProvider, Provider<DatabaseHelper> databaseHelperProvider,
      Provider<Analytics> analyticsProvider, Provider<ProgressPrefs> progressPrefsProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    return new MeInteractor(contextProvider.get(), apiServiceProvider.get(), preferencesHelperProvider.get(), trackServiceProvider.get(), databaseHelperProvider.get(), analyticsProvider.get(), progressPrefsProvider.get(), remoteConfigManagerProvider.get());
  }

  /**
   * Static entry point that wraps the providers in a new factory without resolving any of them.
   */
  public static MeInteractor_Factory create(Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider, Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<TrackService> trackServiceProvider, Provider<DatabaseHelper> databaseHelperProvider,
      Provider<Analytics> analyticsProvider, Provider<ProgressPrefs> progressPrefsProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    return new MeInteractor_Factory(contextProvider, apiServiceProvider, preferencesHelperProvider, trackServiceProvider, databaseHelperProvider, analyticsProvider, progressPrefsProvider, remoteConfigManagerProvider);
  }

  /**
   * Builds from objects that already exist, bypassing every provider, and passes them straight
   * through in constructor order.
   */
  public static MeInteractor newMeInteractor(Context context, ApiService apiService,
      PreferencesHelper preferencesHelper, TrackService trackService,
      DatabaseHelper databaseHelper, Analytics analytics, ProgressPrefs progressPrefs,
      RemoteConfigManager remoteConfigManager) {
    return new MeInteractor(context, apiService, preferencesHelper, trackService, databaseHelper, analytics, progressPrefs, remoteConfigManager);
  }
}
