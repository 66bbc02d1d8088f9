/*
 * Produces HostInfoProvider for Dagger from DataModule.providesHostInfoProvider, feeding it a
 * single ApiService. get calls provideInstance, which resolves the ApiService provider and passes
 * the value to proxyProvidesHostInfoProvider. That proxy calls the module and throws if it
 * returned null. create is the static way to build this factory from a module and a provider.
 */
package com.vallenix.android.presentation.di.module.data;

import com.vallenix.android.data.remote.api.ApiService;
import com.vallenix.android.domain.onboarding.host.HostInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidesHostInfoProviderFactory
    implements Factory<HostInfoProvider> {
  private final DataModule module;

  private final Provider<ApiService> apiServiceProvider;

  public DataModule_ProvidesHostInfoProviderFactory(
      DataModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public HostInfoProvider get() {
    return provideInstance(module, apiServiceProvider);
  }

  public static HostInfoProvider provideInstance(
      DataModule module, Provider<ApiService> apiServiceProvider) {
    return proxyProvidesHostInfoProvider(module, apiServiceProvider.get());
  }

  public static DataModule_ProvidesHostInfoProviderFactory create(
      DataModule module, Provider<ApiService> apiServiceProvider) {
    return new DataModule_ProvidesHostInfoProviderFactory(module, apiServiceProvider);
  }

  public static HostInfoProvider proxyProvidesHostInfoProvider(
      DataModule instance, ApiService apiService) {
    // A null from providesHostInfoProvider is turned into a NullPointerException here rather than
    // handed to the classes that receive the injection.
    return Preconditions.checkNotNull(
        instance.providesHostInfoProvider(apiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
