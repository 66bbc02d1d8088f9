/*
 * Builds UpdateManager instances for injection. get and provideInstance create a new manager on
 * each call from the FilesDownloader the provider returns. newUpdateManager takes a downloader
 * directly, without a provider.
 */
package com.welvonor.android.presentation.ui.activities.update;

import com.welvonor.android.util.FilesDownloader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateManager_Factory implements Factory<UpdateManager> {
  private final Provider<FilesDownloader> filesDownloaderProvider;

  public UpdateManager_Factory(Provider<FilesDownloader> filesDownloaderProvider) {
    this.filesDownloaderProvider = filesDownloaderProvider;
  }

  @Override
  public UpdateManager get() {
    return provideInstance(filesDownloaderProvider);
  }

  public static UpdateManager provideInstance(Provider<FilesDownloader> filesDownloaderProvider) {
    // No instance is cached, so any sharing of managers has to come from the scope of the binding
    // that wraps this factory.
    return new UpdateManager(filesDownloaderProvider.get());
  }

  public static UpdateManager_Factory create(Provider<FilesDownloader> filesDownloaderProvider) {
    return new UpdateManager_Factory(filesDownloaderProvider);
  }

  public static UpdateManager newUpdateManager(FilesDownloader filesDownloader) {
    return new UpdateManager(filesDownloader);
  }
}
