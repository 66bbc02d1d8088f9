/*
 * Dagger factory for FilesDownloader. get builds a new instance on every call from whatever
 * Context the injected provider returns at that moment. create wraps a provider into a factory,
 * and newFilesDownloader builds directly from a given Context without a provider.
 */
package com.welvonor.android.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilesDownloader_Factory implements Factory<FilesDownloader> {
    private final Provider<Context> contextProvider;

    public FilesDownloader_Factory( Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public FilesDownloader get() {
        return provideInstance(contextProvider);
    }

    public static FilesDownloader provideInstance( Provider<Context> contextProvider) {
        // No instance is kept here, so every call yields a separate FilesDownloader.
        return new FilesDownloader(contextProvider.get());
    }

    public static FilesDownloader_Factory create( Provider<Context> contextProvider) {
        return new FilesDownloader_Factory(contextProvider);
    }

    public static FilesDownloader newFilesDownloader(Context context) {
        return new FilesDownloader(context);
    }
}
