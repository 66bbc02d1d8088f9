/*
 * Makes PickerHostInfoProvider available to Dagger by invoking
 * DataModule.providesPickerHostInfoProvider with an ApiService obtained from a provider. get calls
 * provideInstance, which resolves the provider and passes the value to
 * proxyProvidesPickerHostInfoProvider. create returns a factory over a given module and provider.
 */
package com.vallenix.android.presentation.di.module.data;

import com.vallenix.android.data.remote.api.ApiService;
import com.vallenix.android.domain.onboarding.host.PickerHostInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidesPickerHostInfoProviderFactory
    implements Factory<PickerHostInfoProvider> {
  private final DataModule module;

  private final Provider<ApiService> apiServiceProvider;

  public DataModule_ProvidesPickerHostInfoProviderFactory(
      DataModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PickerHostInfoProvider get() {
    return provideInstance(module, apiServiceProvider);
  }

  public static PickerHostInfoProvider provideInstance(
      DataModule module, Provider<ApiService> apiServiceProvider) {
    return proxyProvidesPickerHostInfoProvider(module, apiServiceProvider.get());
  }

  public static DataModule_ProvidesPickerHostInfoProviderFactory create(
      DataModule module, Provider<ApiService> apiServiceProvider) {
    return new DataModule_ProvidesPickerHostInfoProviderFactory(module, apiServiceProvider);
  }

  public static PickerHostInfoProvider proxyProvidesPickerHostInfoProvider(
      DataModule instance, ApiService apiService) {
    // The module call happens here, and its result must be non-null, since a null value throws
    // NullPointerException with the message below; each invocation runs the module method again.
    return Preconditions.checkNotNull(
        instance.providesPickerHostInfoProvider(apiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
