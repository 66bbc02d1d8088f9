/*
 * Dagger factory that supplies PrivateCallAnswerInteractor with an ApiService, either through a
 * stored Provider or from an instance passed in.
 */
package com.welvonor.android.domain;

import com.welvonor.android.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivateCallAnswerInteractor_Factory
    implements Factory<PrivateCallAnswerInteractor> {
  private final Provider<ApiService> apiServiceProvider;

  public PrivateCallAnswerInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Produces a fresh interactor on every call, with no caching.
   */
  @Override
  public PrivateCallAnswerInteractor get() {
    return provideInstance(apiServiceProvider);
  }

  /**
   * Resolves the provider per interactor, so the provider's scope decides whether the service
   * instance is shared.
   */
  public static PrivateCallAnswerInteractor provideInstance(
      Provider<ApiService> apiServiceProvider) {
    return new PrivateCallAnswerInteractor(apiServiceProvider.get());
  }

  /**
   * Returns a factory holding the provider unresolved.
   */
  public static PrivateCallAnswerInteractor_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new PrivateCallAnswerInteractor_Factory(apiServiceProvider);
  }

  /**
   * Direct construction that bypasses the provider.
   */
  public static PrivateCallAnswerInteractor newPrivateCallAnswerInteractor(ApiService apiService) {
    return new PrivateCallAnswerInteractor(apiService);
  }
}
