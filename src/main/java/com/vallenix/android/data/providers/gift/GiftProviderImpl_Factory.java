/*
 * Produces GiftProviderImpl instances for Dagger, whose only dependency is an ApiService read from
 * its provider each time get() is called. create() and the constructor just store that provider,
 * while newGiftProviderImpl skips it and takes the ApiService directly.
 */
package com.vallenix.android.data.providers.gift;

import com.vallenix.android.data.remote.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftProviderImpl_Factory implements Factory<GiftProviderImpl> {
  private final Provider<ApiService> apiServiceProvider;

  public GiftProviderImpl_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GiftProviderImpl get() {
    return provideInstance(apiServiceProvider);
  }

  public static GiftProviderImpl provideInstance(Provider<ApiService> apiServiceProvider) {
    // Returns a new GiftProviderImpl on every call, because nothing is cached here.
    return new GiftProviderImpl(apiServiceProvider.get());
  }

  public static GiftProviderImpl_Factory create(Provider<ApiService> apiServiceProvider) {
    return new GiftProviderImpl_Factory(apiServiceProvider);
  }

  public static GiftProviderImpl newGiftProviderImpl(ApiService apiService) {
    return new GiftProviderImpl(apiService);
  }
}
