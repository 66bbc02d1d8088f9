/*
 * Dagger factory that builds an UnlockThreadInteractor from an ApiService provider. Each get()
 * call resolves the provider and returns a new instance. The static create and
 * newUnlockThreadInteractor methods wrap a provider or take an ApiService directly.
 */
package com.welvonor.android.domain;

import com.welvonor.android.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnlockThreadInteractor_Factory implements Factory<UnlockThreadInteractor> {
  private final Provider<ApiService> apiServiceProvider;

  public UnlockThreadInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UnlockThreadInteractor get() {
    return provideInstance(apiServiceProvider);
  }

  public static UnlockThreadInteractor provideInstance(Provider<ApiService> apiServiceProvider) {
    // The ApiService is taken from the provider at this point, once for each instance built.
    return new UnlockThreadInteractor(apiServiceProvider.get());
  }

  public static UnlockThreadInteractor_Factory create(Provider<ApiService> apiServiceProvider) {
    return new UnlockThreadInteractor_Factory(apiServiceProvider);
  }

  public static UnlockThreadInteractor newUnlockThreadInteractor(ApiService apiService) {
    return new UnlockThreadInteractor(apiService);
  }
}
