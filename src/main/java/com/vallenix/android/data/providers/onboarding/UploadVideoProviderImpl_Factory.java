/*
 * Builds UploadVideoProviderImpl objects for Dagger from an UploadVideoHelper and an
 * UploadApiService. The constructor or create() saves both providers, and they are consulted only
 * when get() delegates to provideInstance, which constructs one new instance per call.
 */
package com.vallenix.android.data.providers.onboarding;

import com.vallenix.android.data.remote.upload.UploadApiService;
import com.vallenix.android.data.remote.upload.UploadVideoHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadVideoProviderImpl_Factory implements Factory<UploadVideoProviderImpl> {
  private final Provider<UploadVideoHelper> uploadHelperProvider;

  /**
   * Holds an UploadApiService, not the ApiService used by the other provider factories, despite
   * the shared field name.
   */
  private final Provider<UploadApiService> apiServiceProvider;

  public UploadVideoProviderImpl_Factory(
      Provider<UploadVideoHelper> uploadHelperProvider,
      Provider<UploadApiService> apiServiceProvider) {
    this.uploadHelperProvider = uploadHelperProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UploadVideoProviderImpl get() {
    return provideInstance(uploadHelperProvider, apiServiceProvider);
  }

  public static UploadVideoProviderImpl provideInstance(
      Provider<UploadVideoHelper> uploadHelperProvider,
      Provider<UploadApiService> apiServiceProvider) {
    // The helper is passed first and the upload API second, matching the constructor, and Java
    // evaluates the two get() calls in that order.
    return new UploadVideoProviderImpl(uploadHelperProvider.get(), apiServiceProvider.get());
  }

  public static UploadVideoProviderImpl_Factory create(
      Provider<UploadVideoHelper> uploadHelperProvider,
      Provider<UploadApiService> apiServiceProvider) {
    return new UploadVideoProviderImpl_Factory(uploadHelperProvider, apiServiceProvider);
  }

  public static UploadVideoProviderImpl newUploadVideoProviderImpl(
      UploadVideoHelper uploadHelper, UploadApiService apiService) {
    return new UploadVideoProviderImpl(uploadHelper, apiService);
  }
}
