/*
 * Supplies HostInfoProviderImpl instances to Dagger. The single ApiService dependency is fetched
 * from its provider inside provideInstance, so each get() yields a newly constructed object.
 * create() only wraps the provider and triggers no lookup.
 */
package com.vallenix.android.data.providers.onboarding;

import com.vallenix.android.data.remote.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HostInfoProviderImpl_Factory implements Factory<HostInfoProviderImpl> {
  private final Provider<ApiService> apiServiceProvider;

  public HostInfoProviderImpl_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public HostInfoProviderImpl get() {
    return provideInstance(apiServiceProvider);
  }

  public static HostInfoProviderImpl provideInstance(Provider<ApiService> apiServiceProvider) {
    return new HostInfoProviderImpl(apiServiceProvider.get());
  }

  public static HostInfoProviderImpl_Factory create(Provider<ApiService> apiServiceProvider) {
    return new HostInfoProviderImpl_Factory(apiServiceProvider);
  }

  /**
   * Skips the provider entirely, so the caller must pass a usable ApiService.
   */
  public static HostInfoProviderImpl newHostInfoProviderImpl(ApiService apiService) {
    return new HostInfoProviderImpl(apiService);
  }
}
