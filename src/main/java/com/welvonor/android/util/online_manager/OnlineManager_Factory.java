/*
 * Dagger factory for OnlineManager. get builds a new instance on every call from the OnlineTimer
 * the injected provider returns at that moment. create wraps a provider into a factory, and
 * newOnlineManager builds directly from a given OnlineTimer without a provider.
 */
package com.welvonor.android.util.online_manager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineManager_Factory implements Factory<OnlineManager> {
    private final Provider<OnlineTimer> onlineTimerProvider;

    public OnlineManager_Factory( Provider<OnlineTimer> onlineTimerProvider) {
        this.onlineTimerProvider = onlineTimerProvider;
    }

    @Override
    public OnlineManager get() {
        return provideInstance(onlineTimerProvider);
    }

    public static OnlineManager provideInstance( Provider<OnlineTimer> onlineTimerProvider) {
        // Whether the OnlineTimer is shared depends on the provider passed in; this factory keeps
        // none itself.
        return new OnlineManager(onlineTimerProvider.get());
    }

    public static OnlineManager_Factory create( Provider<OnlineTimer> onlineTimerProvider) {
        return new OnlineManager_Factory(onlineTimerProvider);
    }

    public static OnlineManager newOnlineManager(OnlineTimer onlineTimer) {
        return new OnlineManager(onlineTimer);
    }
}
