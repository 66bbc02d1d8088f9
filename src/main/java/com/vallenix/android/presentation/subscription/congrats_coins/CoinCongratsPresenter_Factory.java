/*
 * Supplies CoinCongratsPresenter objects to Dagger. It holds providers for local auth,
 * purchase-info sending, billing and analytics, and resolves them only when a presenter is
 * requested. get() delegates to the static provideInstance, which pulls one value from each
 * provider in order and constructs the presenter. create() and newCoinCongratsPresenter cover two
 * cases: wrapping providers for later use, or building directly from ready instances.
 */
package com.vallenix.android.presentation.subscription.congrats_coins;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor;
import com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor;
import com.vallenix.android.presentation.utils.manager.billing.BillingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoinCongratsPresenter_Factory implements Factory<CoinCongratsPresenter> {
  /**
   * All four providers stay unresolved until get() runs, so building the factory never triggers
   * dependency lookup.
   */
  private final Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider;

  private final Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider;

  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  public CoinCongratsPresenter_Factory(
      Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider,
      Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<Analytics> analyticsProvider) {
    // Nothing is checked or called here. A bad provider is only noticed on the first get().
    this.getLocalAuthInteractorProvider = getLocalAuthInteractorProvider;
    this.sendGPInfoInteractorProvider = sendGPInfoInteractorProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CoinCongratsPresenter get() {
    // Each call produces a fresh CoinCongratsPresenter through provideInstance. Repeated calls
    // never return the same presenter object.
    return provideInstance(
        getLocalAuthInteractorProvider,
        sendGPInfoInteractorProvider,
        billingManagerProvider,
        analyticsProvider);
  }

  public static CoinCongratsPresenter provideInstance(
      Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider,
      Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<Analytics> analyticsProvider) {
    // Resolution order is auth, GP info, billing, then analytics. An exception from
    // billingManagerProvider, for example, leaves analyticsProvider untouched, and no presenter is
    // created.
    return new CoinCongratsPresenter(
        getLocalAuthInteractorProvider.get(),
        sendGPInfoInteractorProvider.get(),
        billingManagerProvider.get(),
        analyticsProvider.get());
  }

  public static CoinCongratsPresenter_Factory create(
      Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider,
      Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<Analytics> analyticsProvider) {
    return new CoinCongratsPresenter_Factory(
        getLocalAuthInteractorProvider,
        sendGPInfoInteractorProvider,
        billingManagerProvider,
        analyticsProvider);
  }

  public static CoinCongratsPresenter newCoinCongratsPresenter(
      GetLocalAuthInteractor getLocalAuthInteractor,
      SendGPInfoInteractor sendGPInfoInteractor,
      BillingManager billingManager,
      Analytics analytics) {
    // Same construction as provideInstance, but with instances the caller already holds. The
    // parameter order must match the presenter constructor.
    return new CoinCongratsPresenter(
        getLocalAuthInteractor, sendGPInfoInteractor, billingManager, analytics);
  }
}
