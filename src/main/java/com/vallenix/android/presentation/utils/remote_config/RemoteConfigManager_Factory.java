/*
 * Builds RemoteConfigManager for Dagger from an Android Context and a Gson instance. The factory
 * keeps both providers, and its get() passes them to provideInstance, which resolves each once and
 * calls the constructor, giving a new manager per call. create() returns a new factory, while
 * newRemoteConfigManager takes already resolved values.
 */
package com.vallenix.android.presentation.utils.remote_config;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteConfigManager_Factory implements Factory<RemoteConfigManager> {

    private final Provider<Context> contextProvider;

    private final Provider<Gson> gsonProvider;

    public RemoteConfigManager_Factory(
            Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public RemoteConfigManager get() {
        return provideInstance(contextProvider, gsonProvider);
    }

    public static RemoteConfigManager provideInstance(
            Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
        // The context comes first and the Gson second, matching the constructor's parameter order.
        return new RemoteConfigManager(contextProvider.get(), gsonProvider.get());
    }

    public static RemoteConfigManager_Factory create(
            Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
        return new RemoteConfigManager_Factory(contextProvider, gsonProvider);
    }

    public static RemoteConfigManager newRemoteConfigManager(Context context, Gson gson) {
        return new RemoteConfigManager(context, gson);
    }
}
