/*
 * Fills the injected members of an existing CoinsSpecialFragment, drawing one value from each of
 * six providers. The presenter, analytics and progress prefs are handed to
 * BaseFragment_MembersInjector helpers, and the router, billing manager and communication listener
 * are handed to BaseSubscriptionFragment_MembersInjector helpers. create is the static way to
 * build the injector, and injectMembers does the work on each fragment passed in.
 */
package com.vallenix.android.presentation.subscription.coins_special;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector;
import com.vallenix.android.presentation.subscription.SubscriptionRouter;
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionFragment_MembersInjector;
import com.vallenix.android.presentation.utils.communication.CommunicationListener;
import com.vallenix.android.presentation.utils.manager.billing.BillingManager;
import com.vallenix.android.presentation.utils.prefs.ProgressPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoinsSpecialFragment_MembersInjector implements MembersInjector<CoinsSpecialFragment> {
  /**
   * Each provider is asked for a value once per injectMembers call, so a fragment injected twice
   * may receive new instances unless the binding behind a provider returns a shared one.
   */
  private final Provider<CoinsSpecialPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ProgressPrefs> progressPrefsProvider;

  private final Provider<SubscriptionRouter> routerProvider;

  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<CommunicationListener> communicationListenerProvider;

  public CoinsSpecialFragment_MembersInjector(Provider<CoinsSpecialPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider, Provider<ProgressPrefs> progressPrefsProvider,
      Provider<SubscriptionRouter> routerProvider, Provider<BillingManager> billingManagerProvider,
      Provider<CommunicationListener> communicationListenerProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.progressPrefsProvider = progressPrefsProvider;
    this.routerProvider = routerProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.communicationListenerProvider = communicationListenerProvider;
  }

  public static MembersInjector<CoinsSpecialFragment> create(
      Provider<CoinsSpecialPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ProgressPrefs> progressPrefsProvider,
      Provider<SubscriptionRouter> routerProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<CommunicationListener> communicationListenerProvider) {
    // The injector keeps the six providers as passed and resolves none of them until injectMembers
    // runs.
    return new CoinsSpecialFragment_MembersInjector(presenterProvider, analyticsProvider, progressPrefsProvider, routerProvider, billingManagerProvider, communicationListenerProvider);
  }

  @Override
  public void injectMembers(CoinsSpecialFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
    BaseSubscriptionFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseSubscriptionFragment_MembersInjector.injectBillingManager(instance, billingManagerProvider.get());
    BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(instance, communicationListenerProvider.get());
  }
}
