/*
 * Dagger factory that builds PrivateCallRequestInteractor from an ApiService, resolved from a
 * Provider or handed in ready-made.
 */
package com.welvonor.android.domain;

import com.welvonor.android.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivateCallRequestInteractor_Factory
    implements Factory<PrivateCallRequestInteractor> {
  private final Provider<ApiService> apiServiceProvider;

  public PrivateCallRequestInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Every invocation constructs a separate interactor.
   */
  @Override
  public PrivateCallRequestInteractor get() {
    return provideInstance(apiServiceProvider);
  }

  /**
   * Takes one service from the provider per build, so any sharing comes from the provider's
   * scoping.
   */
  public static PrivateCallRequestInteractor provideInstance(
      Provider<ApiService> apiServiceProvider) {
    return new PrivateCallRequestInteractor(apiServiceProvider.get());
  }

  /**
   * Wraps the provider without calling its get().
   */
  public static PrivateCallRequestInteractor_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new PrivateCallRequestInteractor_Factory(apiServiceProvider);
  }

  /**
   * Uses the given service as is, with no provider involved.
   */
  public static PrivateCallRequestInteractor newPrivateCallRequestInteractor(
      ApiService apiService) {
    return new PrivateCallRequestInteractor(apiService);
  }
}
