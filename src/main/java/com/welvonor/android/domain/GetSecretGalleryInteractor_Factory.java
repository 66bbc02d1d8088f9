/*
 * Dagger factory that creates GetSecretGalleryInteractor around an ApiService, lazily through a
 * Provider or eagerly from a given instance.
 */
package com.welvonor.android.domain;

import com.welvonor.android.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSecretGalleryInteractor_Factory
    implements Factory<GetSecretGalleryInteractor> {
  private final Provider<ApiService> apiServiceProvider;

  public GetSecretGalleryInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Each call returns a separate interactor.
   */
  @Override
  public GetSecretGalleryInteractor get() {
    return provideInstance(apiServiceProvider);
  }

  /**
   * Pulls the service from the provider at build time, so the provider's scoping decides whether
   * interactors share one service.
   */
  public static GetSecretGalleryInteractor provideInstance(
      Provider<ApiService> apiServiceProvider) {
    return new GetSecretGalleryInteractor(apiServiceProvider.get());
  }

  /**
   * Only stores the provider; nothing is resolved yet.
   */
  public static GetSecretGalleryInteractor_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new GetSecretGalleryInteractor_Factory(apiServiceProvider);
  }

  /**
   * Constructs directly from a supplied service, with no provider involved.
   */
  public static GetSecretGalleryInteractor newGetSecretGalleryInteractor(ApiService apiService) {
    return new GetSecretGalleryInteractor(apiService);
  }
}
