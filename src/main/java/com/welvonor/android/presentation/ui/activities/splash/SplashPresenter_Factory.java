/*
 * Builds SplashPresenter instances for the dependency graph from seven providers, one for each
 * constructor argument. create only wraps the providers. Each get call goes through
 * provideInstance, which asks every provider for a value and calls the constructor. Each call
 * therefore yields a new presenter and repeats the constructor's work, including the version check
 * and the interactor callback registration. newSplashPresenter skips the providers and takes
 * ready-made arguments.
 */
package com.welvonor.android.presentation.ui.activities.splash;

import android.content.Context;

import com.vallenix.analytics.android.analytic.Analytics;
import com.welvonor.android.data.local.DatabaseHelper;
import com.welvonor.android.data.local.PreferencesHelper;
import com.welvonor.android.data.remote.TrackService;
import com.welvonor.android.domain.WarmupInteractor;
import com.welvonor.android.presentation.ui.routing.SplashRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  /**
   * Providers are stored without being queried, so no dependency is fetched until get runs.
   */
  private final Provider<SplashRouter> splashRouterProvider;

  private final Provider<TrackService> trackServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<WarmupInteractor> warmupInteractorProvider;

  private final Provider<Analytics> analyticsProvider;

  public SplashPresenter_Factory(Provider<SplashRouter> splashRouterProvider,
      Provider<TrackService> trackServiceProvider, Provider<Context> contextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<WarmupInteractor> warmupInteractorProvider,
      Provider<Analytics> analyticsProvider) {
    this.splashRouterProvider = splashRouterProvider;
    this.trackServiceProvider = trackServiceProvider;
    this.contextProvider = contextProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.warmupInteractorProvider = warmupInteractorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SplashPresenter get() {
    // Nothing is cached here, so calling get twice builds two separate presenters.
    return provideInstance(splashRouterProvider, trackServiceProvider, contextProvider, preferencesHelperProvider, databaseHelperProvider, warmupInteractorProvider, analyticsProvider);
  }

  public static SplashPresenter provideInstance(Provider<SplashRouter> splashRouterProvider,
      Provider<TrackService> trackServiceProvider, Provider<Context> contextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<WarmupInteractor> warmupInteractorProvider,
      Provider<Analytics> analyticsProvider) {
    // Each provider is queried once per presenter, in the order of the constructor's arguments.
    return new SplashPresenter(splashRouterProvider.get(), trackServiceProvider.get(), contextProvider.get(), preferencesHelperProvider.get(), databaseHelperProvider.get(), warmupInteractorProvider.get(), analyticsProvider.get());
  }

  /**
   * Static entry point for building the factory; it does nothing beyond storing the providers.
   */
  public static SplashPresenter_Factory create(Provider<SplashRouter> splashRouterProvider,
      Provider<TrackService> trackServiceProvider, Provider<Context> contextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<WarmupInteractor> warmupInteractorProvider,
      Provider<Analytics> analyticsProvider) {
    return new SplashPresenter_Factory(splashRouterProvider, trackServiceProvider, contextProvider, preferencesHelperProvider, databaseHelperProvider, warmupInteractorProvider, analyticsProvider);
  }

  /**
   * Calls the package-private constructor for callers that already hold every dependency.
   */
  public static SplashPresenter newSplashPresenter(SplashRouter splashRouter,
      TrackService trackService, Context context, PreferencesHelper preferencesHelper,
      DatabaseHelper databaseHelper, WarmupInteractor warmupInteractor, Analytics analytics) {
    return new SplashPresenter(splashRouter, trackService, context, preferencesHelper, databaseHelper, warmupInteractor, analytics);
  }
}
