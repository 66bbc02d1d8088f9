/*
 * Supplies UploadVideoProvider to Dagger by calling DataModule.provideUploadVideoProvider with an
 * UploadVideoHelper and an UploadApiService taken from two providers. get goes through
 * provideInstance, which resolves both providers and hands the values to
 * proxyProvideUploadVideoProvider. That proxy is the single place where the module method is
 * called and its result checked for null. create builds the factory from a module instance and the
 * two providers.
 */
package com.vallenix.android.presentation.di.module.data;

import com.vallenix.android.data.remote.upload.UploadApiService;
import com.vallenix.android.data.remote.upload.UploadVideoHelper;
import com.vallenix.android.domain.onboarding.addvideo.UploadVideoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideUploadVideoProviderFactory implements Factory<UploadVideoProvider> {
  /**
   * The module object owns the provides method, so the factory keeps the exact DataModule instance
   * it was given when it was constructed.
   */
  private final DataModule module;

  private final Provider<UploadVideoHelper> uploadHelperProvider;

  private final Provider<UploadApiService> apiServiceProvider;

  public DataModule_ProvideUploadVideoProviderFactory(
      DataModule module,
      Provider<UploadVideoHelper> uploadHelperProvider,
      Provider<UploadApiService> apiServiceProvider) {
    this.module = module;
    this.uploadHelperProvider = uploadHelperProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UploadVideoProvider get() {
    return provideInstance(module, uploadHelperProvider, apiServiceProvider);
  }

  public static UploadVideoProvider provideInstance(
      DataModule module,
      Provider<UploadVideoHelper> uploadHelperProvider,
      Provider<UploadApiService> apiServiceProvider) {
    return proxyProvideUploadVideoProvider(
        module, uploadHelperProvider.get(), apiServiceProvider.get());
  }

  public static DataModule_ProvideUploadVideoProviderFactory create(
      DataModule module,
      Provider<UploadVideoHelper> uploadHelperProvider,
      Provider<UploadApiService> apiServiceProvider) {
    return new DataModule_ProvideUploadVideoProviderFactory(
        module, uploadHelperProvider, apiServiceProvider);
  }

  public static UploadVideoProvider proxyProvideUploadVideoProvider(
      DataModule instance,
      UploadVideoHelper uploadVideoHelper,
      UploadApiService uploadApiService) {
    // Because the module method is not marked Nullable, a null result throws NullPointerException
    // with this message instead of passing null into the graph.
    return Preconditions.checkNotNull(
        instance.provideUploadVideoProvider(uploadVideoHelper, uploadApiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
