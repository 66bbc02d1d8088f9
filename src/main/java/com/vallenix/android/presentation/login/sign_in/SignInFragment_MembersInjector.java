/*
 * Fills the dependency fields of a SignInFragment from seven javax.inject Providers that it stores
 * when it is constructed. The constructor and create only store the providers, and nothing is
 * fetched until injectMembers runs. That method calls get() once per provider and hands each value
 * to a field setter. Fields declared by parent types are set first, through the static helpers of
 * BaseFragment_MembersInjector and BaseLoginFragment_MembersInjector. The two fields of
 * SignInFragment itself are then set by the static methods at the bottom, which other code can
 * also call to set one field on its own.
 */
package com.vallenix.android.presentation.login.sign_in;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector;
import com.vallenix.android.presentation.login.LoginHolder;
import com.vallenix.android.presentation.login.LoginRouter;
import com.vallenix.android.presentation.login.common.BaseLoginFragment_MembersInjector;
import com.vallenix.android.presentation.utils.communication.CommunicationListener;
import com.vallenix.android.presentation.utils.funnels.FunnelsManager;
import com.vallenix.android.presentation.utils.prefs.ProgressPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInFragment_MembersInjector implements MembersInjector<SignInFragment> {
  private final Provider<SignInPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ProgressPrefs> progressPrefsProvider;

  private final Provider<LoginRouter> routerProvider;

  private final Provider<LoginHolder> loginHolderProvider;

  private final Provider<CommunicationListener> communicationListenerProvider;

  private final Provider<FunnelsManager> funnelsManagerProvider;

  public SignInFragment_MembersInjector(Provider<SignInPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider, Provider<ProgressPrefs> progressPrefsProvider,
      Provider<LoginRouter> routerProvider, Provider<LoginHolder> loginHolderProvider,
      Provider<CommunicationListener> communicationListenerProvider,
      Provider<FunnelsManager> funnelsManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.progressPrefsProvider = progressPrefsProvider;
    this.routerProvider = routerProvider;
    this.loginHolderProvider = loginHolderProvider;
    this.communicationListenerProvider = communicationListenerProvider;
    this.funnelsManagerProvider = funnelsManagerProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it takes the arguments in the same order and
   * stores them unchanged, with no null checks.
   */
  public static MembersInjector<SignInFragment> create(
      Provider<SignInPresenter> presenterProvider, Provider<Analytics> analyticsProvider,
      Provider<ProgressPrefs> progressPrefsProvider, Provider<LoginRouter> routerProvider,
      Provider<LoginHolder> loginHolderProvider,
      Provider<CommunicationListener> communicationListenerProvider,
      Provider<FunnelsManager> funnelsManagerProvider) {
    return new SignInFragment_MembersInjector(presenterProvider, analyticsProvider,
        progressPrefsProvider, routerProvider, loginHolderProvider, communicationListenerProvider,
        funnelsManagerProvider);
  }

  /**
   * Each call fetches a value from every provider, so whether two fragments share an object
   * depends on how each provider is bound, not on this class. A provider that throws stops
   * injection partway and leaves the later fields unset.
   */
  @Override
  public void injectMembers(SignInFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
    BaseLoginFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseLoginFragment_MembersInjector.injectLoginHolder(instance, loginHolderProvider.get());
    injectCommunicationListener(instance, communicationListenerProvider.get());
    injectFunnelsManager(instance, funnelsManagerProvider.get());
  }

  /**
   * Assigns the field directly, so communicationListener in SignInFragment must stay visible to
   * this package; the same holds for funnelsManager below.
   */
  public static void injectCommunicationListener(SignInFragment instance,
      CommunicationListener communicationListener) {
    instance.communicationListener = communicationListener;
  }

  public static void injectFunnelsManager(SignInFragment instance, FunnelsManager funnelsManager) {
    instance.funnelsManager = funnelsManager;
  }
}
