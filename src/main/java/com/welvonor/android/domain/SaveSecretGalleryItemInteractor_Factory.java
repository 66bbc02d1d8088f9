/*
 * Dagger factory for SaveSecretGalleryItemInteractor that injects an ApiService through a Provider
 * or accepts one directly.
 */
package com.welvonor.android.domain;

import com.welvonor.android.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveSecretGalleryItemInteractor_Factory
    implements Factory<SaveSecretGalleryItemInteractor> {
  private final Provider<ApiService> apiServiceProvider;

  public SaveSecretGalleryItemInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Returns a newly built interactor per call; this factory keeps none.
   */
  @Override
  public SaveSecretGalleryItemInteractor get() {
    return provideInstance(apiServiceProvider);
  }

  /**
   * Calls the provider once per interactor, so whether the service is shared rests on the
   * provider's scope.
   */
  public static SaveSecretGalleryItemInteractor provideInstance(
      Provider<ApiService> apiServiceProvider) {
    return new SaveSecretGalleryItemInteractor(apiServiceProvider.get());
  }

  /**
   * Stores the provider unresolved until get() runs.
   */
  public static SaveSecretGalleryItemInteractor_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new SaveSecretGalleryItemInteractor_Factory(apiServiceProvider);
  }

  /**
   * Passes a ready service straight into the constructor.
   */
  public static SaveSecretGalleryItemInteractor newSaveSecretGalleryItemInteractor(
      ApiService apiService) {
    return new SaveSecretGalleryItemInteractor(apiService);
  }
}
