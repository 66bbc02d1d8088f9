/*
 * Creates PickerHostInfoProviderImpl objects for Dagger with the same shape as the
 * HostInfoProviderImpl factory: one ApiService provider is stored at construction and read only
 * when get() runs. Each get() call goes through provideInstance and returns a new instance.
 */
package com.vallenix.android.data.providers.onboarding;

import com.vallenix.android.data.remote.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickerHostInfoProviderImpl_Factory
    implements Factory<PickerHostInfoProviderImpl> {
  private final Provider<ApiService> apiServiceProvider;

  public PickerHostInfoProviderImpl_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PickerHostInfoProviderImpl get() {
    return provideInstance(apiServiceProvider);
  }

  public static PickerHostInfoProviderImpl provideInstance(
      Provider<ApiService> apiServiceProvider) {
    // The provider lookup happens here, so a failing ApiService provider surfaces on get() and not
    // on create().
    return new PickerHostInfoProviderImpl(apiServiceProvider.get());
  }

  public static PickerHostInfoProviderImpl_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new PickerHostInfoProviderImpl_Factory(apiServiceProvider);
  }

  public static PickerHostInfoProviderImpl newPickerHostInfoProviderImpl(
      ApiService apiService) {
    return new PickerHostInfoProviderImpl(apiService);
  }
}
