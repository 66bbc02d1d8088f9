/*
 * Dagger factory that builds an UnlockMessageInteractor from an ApiService provider. Each get()
 * call resolves the provider and returns a new instance. The static create and
 * newUnlockMessageInteractor methods wrap a provider or take an ApiService directly.
 */
package com.welvonor.android.domain;

import com.welvonor.android.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnlockMessageInteractor_Factory implements Factory<UnlockMessageInteractor> {
  private final Provider<ApiService> apiServiceProvider;

  public UnlockMessageInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UnlockMessageInteractor get() {
    return provideInstance(apiServiceProvider);
  }

  public static UnlockMessageInteractor provideInstance(Provider<ApiService> apiServiceProvider) {
    // The ApiService is taken from the provider at this point, once for each instance built.
    return new UnlockMessageInteractor(apiServiceProvider.get());
  }

  public static UnlockMessageInteractor_Factory create(Provider<ApiService> apiServiceProvider) {
    return new UnlockMessageInteractor_Factory(apiServiceProvider);
  }

  public static UnlockMessageInteractor newUnlockMessageInteractor(ApiService apiService) {
    return new UnlockMessageInteractor(apiService);
  }
}
