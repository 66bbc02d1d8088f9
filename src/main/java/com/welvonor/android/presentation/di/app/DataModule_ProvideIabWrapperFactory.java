/*
 * Supplies IabWrapper objects to a Dagger graph by asking each of eight providers for its
 * dependency and handing the results, with the DataModule, to that module's provideIabWrapper
 * method. A call to get() runs through provideInstance, which resolves the providers, and then
 * through proxyProvideIabWrapper, which calls the module and rejects a null result. The factory
 * keeps no built instance, so every get() runs the module method again.
 */
package com.welvonor.android.presentation.di.app;

import android.content.Context;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.presentation.utils.prefs.ProgressPrefs;
import com.vallenix.android.presentation.utils.remote_config.RemoteConfigManager;
import com.welvonor.android.billing.IabWrapper;
import com.welvonor.android.data.local.DatabaseHelper;
import com.welvonor.android.data.local.PreferencesHelper;
import com.welvonor.android.data.remote.ApiService;
import com.welvonor.android.data.remote.TrackService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideIabWrapperFactory implements Factory<IabWrapper> {
  /**
   * Module whose provideIabWrapper method builds the wrapper; every request goes to this same
   * instance.
   */
  private final DataModule module;

  /**
   * Providers are stored without being resolved; their get() runs only inside provideInstance, so
   * each dependency is obtained when a wrapper is requested, not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<TrackService> trackServiceProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<Analytics> analyticProvider;

  private final Provider<ProgressPrefs> progressPrefsProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  /**
   * Only stores the references and checks none of them for null, so a null provider shows up as a
   * NullPointerException at the first get().
   */
  public DataModule_ProvideIabWrapperFactory(DataModule module,
      Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<TrackService> trackServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<Analytics> analyticProvider,
      Provider<ProgressPrefs> progressPrefsProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.trackServiceProvider = trackServiceProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.analyticProvider = analyticProvider;
    this.progressPrefsProvider = progressPrefsProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public IabWrapper get() {
    // Passes the stored fields to the static path, so an instance call and a direct static call
    // build the wrapper in the same way.
    return provideInstance(
        module, 
        contextProvider, 
        apiServiceProvider, 
        trackServiceProvider, 
        preferencesHelperProvider, 
        databaseHelperProvider, 
        analyticProvider, 
        progressPrefsProvider, 
        remoteConfigManagerProvider);
  }

  public static IabWrapper provideInstance(
      DataModule module, 
      Provider<Context> contextProvider, 
      Provider<ApiService> apiServiceProvider, 
      Provider<TrackService> trackServiceProvider, 
      Provider<PreferencesHelper> preferencesHelperProvider, 
      Provider<DatabaseHelper> databaseHelperProvider, 
      Provider<Analytics> analyticProvider, 
      Provider<ProgressPrefs> progressPrefsProvider, 
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    // Providers are resolved in parameter order, from context through remoteConfigManager; if one
    // throws, the later ones are never asked and no wrapper is built.
    return proxyProvideIabWrapper(
        module, 
        contextProvider.get(), 
        apiServiceProvider.get(), 
        trackServiceProvider.get(), 
        preferencesHelperProvider.get(), 
        databaseHelperProvider.get(), 
        analyticProvider.get(), 
        progressPrefsProvider.get(), 
        remoteConfigManagerProvider.get());
  }

  /**
   * Static creation path that gives the same result as calling the constructor with these
   * arguments.
   */
  public static DataModule_ProvideIabWrapperFactory create(
      DataModule module, 
      Provider<Context> contextProvider, 
      Provider<ApiService> apiServiceProvider, 
      Provider<TrackService> trackServiceProvider, 
      Provider<PreferencesHelper> preferencesHelperProvider, 
      Provider<DatabaseHelper> databaseHelperProvider, 
      Provider<Analytics> analyticProvider, 
      Provider<ProgressPrefs> progressPrefsProvider, 
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    return new DataModule_ProvideIabWrapperFactory(
        module, 
        contextProvider, 
        apiServiceProvider, 
        trackServiceProvider, 
        preferencesHelperProvider, 
        databaseHelperProvider, 
        analyticProvider, 
        progressPrefsProvider, 
        remoteConfigManagerProvider);
  }

  /**
   * Takes values that are already resolved, so a caller holding concrete objects can build a
   * wrapper without going through providers.
   */
  public static IabWrapper proxyProvideIabWrapper(
      DataModule instance, 
      Context context, 
      ApiService apiService, 
      TrackService trackService, 
      PreferencesHelper preferencesHelper, 
      DatabaseHelper databaseHelper, 
      Analytics analytic, 
      ProgressPrefs progressPrefs, 
      RemoteConfigManager remoteConfigManager) {
    // provideIabWrapper is not marked @Nullable, so a null return is turned into a
    // NullPointerException that carries this message and never reaches the caller.
    return Preconditions.checkNotNull(
        instance.provideIabWrapper(
        context, 
        apiService, 
        trackService, 
        preferencesHelper, 
        databaseHelper, 
        analytic, 
        progressPrefs, 
        remoteConfigManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
