/*
 * Builds CoinsDataManager instances for Dagger by pulling a Context, a Gson and an Analytics
 * object from their providers and passing them, in that order, to the constructor. The providers
 * are only read inside get(), so creating the factory with create() resolves nothing, and each
 * get() call then constructs a fresh CoinsDataManager.
 */
package com.vallenix.android.data.local.prefs;

import android.content.Context;

import com.vallenix.analytics.android.analytic.Analytics;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoinsDataManager_Factory implements Factory<CoinsDataManager> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Analytics> analyticsProvider;

  public CoinsDataManager_Factory(
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<Analytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CoinsDataManager get() {
    // Routes through the static provideInstance so that this path and direct static callers build
    // the object the same way.
    return provideInstance(contextProvider, gsonProvider, analyticsProvider);
  }

  public static CoinsDataManager provideInstance(
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<Analytics> analyticsProvider) {
    // Each provider is queried at this moment, once per instance built, and the argument order
    // must match the CoinsDataManager constructor.
    return new CoinsDataManager(
        contextProvider.get(), gsonProvider.get(), analyticsProvider.get());
  }

  public static CoinsDataManager_Factory create(
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<Analytics> analyticsProvider) {
    return new CoinsDataManager_Factory(contextProvider, gsonProvider, analyticsProvider);
  }

  public static CoinsDataManager newCoinsDataManager(
      Context context, Gson gson, Analytics analytics) {
    // Bypasses the providers for a caller that already holds all three dependencies.
    return new CoinsDataManager(context, gson, analytics);
  }
}
