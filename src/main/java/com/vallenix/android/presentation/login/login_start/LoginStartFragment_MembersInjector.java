/*
 * Fills a LoginStartFragment's injected fields in three layers: first the three declared on the
 * common base fragment, then the two on the login base fragment, then the fragment's own three.
 * Each layer is set by that class's own injector, so the base setters are shared with every
 * fragment that extends those bases. Values come from eight stored Providers, each read once per
 * injectMembers call.
 */
package com.vallenix.android.presentation.login.login_start;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector;
import com.vallenix.android.presentation.login.LoginHolder;
import com.vallenix.android.presentation.login.LoginRouter;
import com.vallenix.android.presentation.login.common.BaseLoginFragment_MembersInjector;
import com.vallenix.android.presentation.utils.ImagePrefetcher;
import com.vallenix.android.presentation.utils.communication.CommunicationListener;
import com.vallenix.android.presentation.utils.funnels.FunnelsManager;
import com.vallenix.android.presentation.utils.prefs.ProgressPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginStartFragment_MembersInjector implements MembersInjector<LoginStartFragment> {
  /**
   * The presenter also comes through a Provider. LoginStartPresenter_Factory in this document is
   * one such type, and its get() builds a new presenter on every call.
   */
  private final Provider<LoginStartPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ProgressPrefs> progressPrefsProvider;

  private final Provider<LoginRouter> routerProvider;

  private final Provider<LoginHolder> loginHolderProvider;

  private final Provider<CommunicationListener> communicationListenerProvider;

  private final Provider<FunnelsManager> funnelsManagerProvider;

  private final Provider<ImagePrefetcher> prefetcherProvider;

  /**
   * Stores the eight providers without calling them, so constructing the injector builds none of
   * the dependencies.
   */
  public LoginStartFragment_MembersInjector(
      Provider<LoginStartPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ProgressPrefs> progressPrefsProvider,
      Provider<LoginRouter> routerProvider,
      Provider<LoginHolder> loginHolderProvider,
      Provider<CommunicationListener> communicationListenerProvider,
      Provider<FunnelsManager> funnelsManagerProvider,
      Provider<ImagePrefetcher> prefetcherProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.progressPrefsProvider = progressPrefsProvider;
    this.routerProvider = routerProvider;
    this.loginHolderProvider = loginHolderProvider;
    this.communicationListenerProvider = communicationListenerProvider;
    this.funnelsManagerProvider = funnelsManagerProvider;
    this.prefetcherProvider = prefetcherProvider;
  }

  /**
   * Static creation point; it forwards all eight providers to the constructor in the same order.
   */
  public static MembersInjector<LoginStartFragment> create(
      Provider<LoginStartPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ProgressPrefs> progressPrefsProvider,
      Provider<LoginRouter> routerProvider,
      Provider<LoginHolder> loginHolderProvider,
      Provider<CommunicationListener> communicationListenerProvider,
      Provider<FunnelsManager> funnelsManagerProvider,
      Provider<ImagePrefetcher> prefetcherProvider) {
    return new LoginStartFragment_MembersInjector(
        presenterProvider,
        analyticsProvider,
        progressPrefsProvider,
        routerProvider,
        loginHolderProvider,
        communicationListenerProvider,
        funnelsManagerProvider,
        prefetcherProvider);
  }

  /**
   * The order follows the class hierarchy, base first; a provider that throws leaves the later
   * fields unset.
   */
  @Override
  public void injectMembers(LoginStartFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
    // Router and LoginHolder are declared on the login base fragment, so their setters come from
    // BaseLoginFragment_MembersInjector.
    BaseLoginFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseLoginFragment_MembersInjector.injectLoginHolder(instance, loginHolderProvider.get());
    // These fields are declared on LoginStartFragment itself and are set through the static
    // helpers below.
    injectCommunicationListener(instance, communicationListenerProvider.get());
    injectFunnelsManager(instance, funnelsManagerProvider.get());
    injectPrefetcher(instance, prefetcherProvider.get());
  }

  /**
   * These are direct field writes with no checks: a null value is stored as null, and calling a
   * setter twice just replaces the earlier value.
   */
  public static void injectCommunicationListener(
      LoginStartFragment instance, CommunicationListener communicationListener) {
    instance.communicationListener = communicationListener;
  }

  public static void injectFunnelsManager(
      LoginStartFragment instance, FunnelsManager funnelsManager) {
    instance.funnelsManager = funnelsManager;
  }

  public static void injectPrefetcher(LoginStartFragment instance, ImagePrefetcher prefetcher) {
    instance.prefetcher = prefetcher;
  }
}
