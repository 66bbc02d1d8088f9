/*
 * Dagger factory for OnlineTimer. get builds a new instance on every call from the ApiService the
 * injected provider returns at that moment. create wraps a provider into a factory, and
 * newOnlineTimer builds directly from a given ApiService without a provider.
 */
package com.welvonor.android.util.online_manager;

import com.welvonor.android.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineTimer_Factory implements Factory<OnlineTimer> {
    private final Provider<ApiService> apiServiceProvider;

    public OnlineTimer_Factory( Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public OnlineTimer get() {
        return provideInstance(apiServiceProvider);
    }

    public static OnlineTimer provideInstance( Provider<ApiService> apiServiceProvider) {
        // Whether the ApiService is shared depends on the provider passed in; this factory keeps
        // none itself.
        return new OnlineTimer(apiServiceProvider.get());
    }

    public static OnlineTimer_Factory create( Provider<ApiService> apiServiceProvider) {
        return new OnlineTimer_Factory(apiServiceProvider);
    }

    public static OnlineTimer newOnlineTimer(ApiService apiService) {
        return new OnlineTimer(apiService);
    }
}
