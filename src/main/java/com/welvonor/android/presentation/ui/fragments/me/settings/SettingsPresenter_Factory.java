/*
 * Dagger factory that builds SettingsPresenter from one provider per constructor argument. get()
 * resolves every provider again and passes the values to the constructor in its exact parameter
 * order. create() only wraps providers, and newSettingsPresenter builds a presenter from values
 * already resolved. Keeping the eight providers and the constructor parameters in the same order
 * is what keeps the wiring correct.
 */
package com.welvonor.android.presentation.ui.fragments.me.settings;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.presentation.utils.remote_config.RemoteConfigManager;
import com.welvonor.android.data.local.DatabaseHelper;
import com.welvonor.android.data.local.PreferencesHelper;
import com.welvonor.android.domain.MeInteractor;
import com.welvonor.android.domain.SettingsInteractor;
import com.welvonor.android.presentation.ui.routing.MainRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
    private final Provider<MainRouter> mainRouterProvider;

    private final Provider<Integer> screenProvider;

    private final Provider<SettingsInteractor> settingsInteractorProvider;

    private final Provider<DatabaseHelper> databaseHelperProvider;

    private final Provider<PreferencesHelper> preferencesHelperProvider;

    private final Provider<MeInteractor> meInteractorProvider;

    private final Provider<Analytics> analyticsProvider;

    private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

    /**
     * Only stores the providers; nothing is resolved until get.
     */
    public SettingsPresenter_Factory(
            Provider<MainRouter> mainRouterProvider,
            Provider<Integer> screenProvider,
            Provider<SettingsInteractor> settingsInteractorProvider,
            Provider<DatabaseHelper> databaseHelperProvider,
            Provider<PreferencesHelper> preferencesHelperProvider,
            Provider<MeInteractor> meInteractorProvider,
            Provider<Analytics> analyticsProvider,
            Provider<RemoteConfigManager> remoteConfigManagerProvider) {
        this.mainRouterProvider = mainRouterProvider;
        this.screenProvider = screenProvider;
        this.settingsInteractorProvider = settingsInteractorProvider;
        this.databaseHelperProvider = databaseHelperProvider;
        this.preferencesHelperProvider = preferencesHelperProvider;
        this.meInteractorProvider = meInteractorProvider;
        this.analyticsProvider = analyticsProvider;
        this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    }

    @Override
    public SettingsPresenter get() {
        return provideInstance(
                mainRouterProvider,
                screenProvider,
                settingsInteractorProvider,
                databaseHelperProvider,
                preferencesHelperProvider,
                meInteractorProvider,
                analyticsProvider,
                remoteConfigManagerProvider);
    }

    /**
     * The screen Integer is unboxed for the int parameter, so that provider must not yield null.
     */
    public static SettingsPresenter provideInstance(
            Provider<MainRouter> mainRouterProvider,
            Provider<Integer> screenProvider,
            Provider<SettingsInteractor> settingsInteractorProvider,
            Provider<DatabaseHelper> databaseHelperProvider,
            Provider<PreferencesHelper> preferencesHelperProvider,
            Provider<MeInteractor> meInteractorProvider,
            Provider<Analytics> analyticsProvider,
            Provider<RemoteConfigManager> remoteConfigManagerProvider) {
        return new SettingsPresenter(mainRouterProvider.get(), screenProvider.get(), settingsInteractorProvider.get(), databaseHelperProvider.get(), preferencesHelperProvider.get(), meInteractorProvider.get(), analyticsProvider.get(), remoteConfigManagerProvider.get());
    }

    /**
     * Static entry point that wraps the providers without resolving any of them.
     */
    public static SettingsPresenter_Factory create(Provider<MainRouter> mainRouterProvider, Provider<Integer> screenProvider, Provider<SettingsInteractor> settingsInteractorProvider, Provider<DatabaseHelper> databaseHelperProvider, Provider<PreferencesHelper> preferencesHelperProvider, Provider<MeInteractor> meInteractorProvider, Provider<Analytics> analyticsProvider, Provider<RemoteConfigManager> remoteConfigManagerProvider) {
        return new SettingsPresenter_Factory(mainRouterProvider, screenProvider, settingsInteractorProvider, databaseHelperProvider, preferencesHelperProvider, meInteractorProvider, analyticsProvider, remoteConfigManagerProvider);
    }

    /**
     * Builds a presenter directly from ready values, with no providers involved.
     */
    public static SettingsPresenter newSettingsPresenter(MainRouter router, int screen, SettingsInteractor interactor, DatabaseHelper databaseHelper, PreferencesHelper preferencesHelper, MeInteractor meInteractor, Analytics analytics, RemoteConfigManager manager) {
        return new SettingsPresenter(router, screen, interactor, databaseHelper, preferencesHelper, meInteractor, analytics, manager);
    }
}
