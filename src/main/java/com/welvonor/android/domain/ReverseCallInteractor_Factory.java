/*
 * Dagger factory that creates ReverseCallInteractor backed by an ApiService from a Provider or
 * from a direct argument.
 */
package com.welvonor.android.domain;

import com.welvonor.android.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReverseCallInteractor_Factory implements Factory<ReverseCallInteractor> {
  private final Provider<ApiService> apiServiceProvider;

  public ReverseCallInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Builds anew each time it is called.
   */
  @Override
  public ReverseCallInteractor get() {
    return provideInstance(apiServiceProvider);
  }

  /**
   * Fetches the service from the provider for each interactor it makes.
   */
  public static ReverseCallInteractor provideInstance(Provider<ApiService> apiServiceProvider) {
    return new ReverseCallInteractor(apiServiceProvider.get());
  }

  /**
   * Holds the provider for later resolution by get().
   */
  public static ReverseCallInteractor_Factory create(Provider<ApiService> apiServiceProvider) {
    return new ReverseCallInteractor_Factory(apiServiceProvider);
  }

  /**
   * Constructs from an existing service and skips the provider.
   */
  public static ReverseCallInteractor newReverseCallInteractor(ApiService apiService) {
    return new ReverseCallInteractor(apiService);
  }
}
