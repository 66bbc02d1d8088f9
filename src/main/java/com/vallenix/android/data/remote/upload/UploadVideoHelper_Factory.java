/*
 * Builds UploadVideoHelper objects from an AuthDataManager provider and a WarmupDataManager
 * provider, as a Dagger Factory. create and the constructor only store the two providers. Each get
 * passes them to provideInstance, which resolves both and calls the constructor, so every get
 * returns a new helper. newUploadVideoHelper skips providers and takes managers that are already
 * resolved.
 */
package com.vallenix.android.data.remote.upload;

import com.vallenix.android.data.local.prefs.AuthDataManager;
import com.vallenix.android.data.local.prefs.WarmupDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadVideoHelper_Factory implements Factory<UploadVideoHelper> {
  private final Provider<AuthDataManager> authDataMangerProvider;

  private final Provider<WarmupDataManager> warmupDataManagerProvider;

  public UploadVideoHelper_Factory(
      Provider<AuthDataManager> authDataMangerProvider,
      Provider<WarmupDataManager> warmupDataManagerProvider) {
    this.authDataMangerProvider = authDataMangerProvider;
    this.warmupDataManagerProvider = warmupDataManagerProvider;
  }

  @Override
  public UploadVideoHelper get() {
    return provideInstance(authDataMangerProvider, warmupDataManagerProvider);
  }

  public static UploadVideoHelper provideInstance(
      Provider<AuthDataManager> authDataMangerProvider,
      Provider<WarmupDataManager> warmupDataManagerProvider) {
    // Both providers are read on every call, and whether they return shared or new managers is up
    // to them, not this factory.
    return new UploadVideoHelper(
        authDataMangerProvider.get(),
        warmupDataManagerProvider.get());
  }

  public static UploadVideoHelper_Factory create(
      Provider<AuthDataManager> authDataMangerProvider,
      Provider<WarmupDataManager> warmupDataManagerProvider) {
    return new UploadVideoHelper_Factory(authDataMangerProvider, warmupDataManagerProvider);
  }

  public static UploadVideoHelper newUploadVideoHelper(AuthDataManager authDataManager,
      WarmupDataManager warmupDataManager) {
    return new UploadVideoHelper(authDataManager, warmupDataManager);
  }
}
