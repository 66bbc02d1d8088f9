/*
 * Yields GiftProvider instances for Dagger by passing one ApiService, taken from a provider, to
 * DataModule.providesGiftProvider. get calls provideInstance, which resolves the ApiService and
 * calls proxyProvidesGiftProvider, where the module's result is checked for null.
 */
package com.vallenix.android.presentation.di.module.data;

import com.vallenix.android.data.remote.api.ApiService;
import com.vallenix.android.domain.gift.GiftProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidesGiftProviderFactory implements Factory<GiftProvider> {
  private final DataModule module;

  private final Provider<ApiService> apiServiceProvider;

  public DataModule_ProvidesGiftProviderFactory(
      DataModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Caching depends on the binding's scope, not on this class: each call here runs the module
   * method again.
   */
  @Override
  public GiftProvider get() {
    return provideInstance(module, apiServiceProvider);
  }

  public static GiftProvider provideInstance(
      DataModule module, Provider<ApiService> apiServiceProvider) {
    return proxyProvidesGiftProvider(module, apiServiceProvider.get());
  }

  public static DataModule_ProvidesGiftProviderFactory create(
      DataModule module, Provider<ApiService> apiServiceProvider) {
    return new DataModule_ProvidesGiftProviderFactory(module, apiServiceProvider);
  }

  public static GiftProvider proxyProvidesGiftProvider(
      DataModule instance, ApiService apiService) {
    return Preconditions.checkNotNull(
        instance.providesGiftProvider(apiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
