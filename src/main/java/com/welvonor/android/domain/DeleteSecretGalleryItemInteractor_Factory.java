/*
 * Dagger factory that builds DeleteSecretGalleryItemInteractor from an ApiService, either through
 * an injected Provider or directly.
 */
package com.welvonor.android.domain;

import com.welvonor.android.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteSecretGalleryItemInteractor_Factory implements Factory<DeleteSecretGalleryItemInteractor> {
  private final Provider<ApiService> apiServiceProvider;

  public DeleteSecretGalleryItemInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Builds a new interactor on every call, since nothing is cached here.
   */
  @Override
  public DeleteSecretGalleryItemInteractor get() {
    return provideInstance(apiServiceProvider);
  }

  /**
   * Calls apiServiceProvider.get() once per interactor, so the provider's own scoping decides
   * whether interactors share an ApiService.
   */
  public static DeleteSecretGalleryItemInteractor provideInstance(
      Provider<ApiService> apiServiceProvider) {
    return new DeleteSecretGalleryItemInteractor(apiServiceProvider.get());
  }

  /**
   * Wraps the provider without resolving it; resolution waits until get() runs.
   */
  public static DeleteSecretGalleryItemInteractor_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new DeleteSecretGalleryItemInteractor_Factory(apiServiceProvider);
  }

  /**
   * Skips the provider and passes the given service straight to the constructor.
   */
  public static DeleteSecretGalleryItemInteractor newDeleteSecretGalleryItemInteractor(
      ApiService apiService) {
    return new DeleteSecretGalleryItemInteractor(apiService);
  }
}
