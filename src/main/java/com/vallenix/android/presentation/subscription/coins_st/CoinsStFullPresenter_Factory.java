/*
 * Supplies CoinsStFullPresenter instances to Dagger from providers for the auth interactor, the GP
 * info sender, the billing manager, analytics and the coins data manager. The providers are fixed
 * at construction and read only inside provideInstance. get calls provideInstance, which fetches
 * one value from each provider before invoking the presenter constructor. newCoinsStFullPresenter
 * is the path for callers that already have all five values.
 */
package com.vallenix.android.presentation.subscription.coins_st;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.data.local.prefs.CoinsDataManager;
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor;
import com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor;
import com.vallenix.android.presentation.utils.manager.billing.BillingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoinsStFullPresenter_Factory implements Factory<CoinsStFullPresenter> {
  private final Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider;

  private final Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider;

  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * The same CoinsDataManager type is named dataManagerProvider in the coins-not-enough factory;
   * only its place in the constructor call matters, not the field name.
   */
  private final Provider<CoinsDataManager> coinsDataManagerProvider;

  public CoinsStFullPresenter_Factory(
      Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider,
      Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CoinsDataManager> coinsDataManagerProvider) {
    this.getLocalAuthInteractorProvider = getLocalAuthInteractorProvider;
    this.sendGPInfoInteractorProvider = sendGPInfoInteractorProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.coinsDataManagerProvider = coinsDataManagerProvider;
  }

  @Override
  public CoinsStFullPresenter get() {
    // Nothing is cached, so each get builds a separate presenter; a caller that needs one shared
    // presenter must keep the result itself.
    return provideInstance(getLocalAuthInteractorProvider, sendGPInfoInteractorProvider, billingManagerProvider, analyticsProvider, coinsDataManagerProvider);
  }

  public static CoinsStFullPresenter provideInstance(Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider, Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider, Provider<BillingManager> billingManagerProvider, Provider<Analytics> analyticsProvider, Provider<CoinsDataManager> coinsDataManagerProvider) {
    // Values are fetched left to right, once per call; if a provider throws, the providers after
    // it are never asked and the exception reaches the caller of get.
    return new CoinsStFullPresenter(getLocalAuthInteractorProvider.get(), sendGPInfoInteractorProvider.get(), billingManagerProvider.get(), analyticsProvider.get(), coinsDataManagerProvider.get());
  }

  public static CoinsStFullPresenter_Factory create(
      Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider,
      Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CoinsDataManager> coinsDataManagerProvider) {
    // This adds nothing beyond the constructor and resolves no provider, so a broken binding shows
    // up only on the first get.
    return new CoinsStFullPresenter_Factory(getLocalAuthInteractorProvider, sendGPInfoInteractorProvider, billingManagerProvider, analyticsProvider, coinsDataManagerProvider);
  }

  public static CoinsStFullPresenter newCoinsStFullPresenter(GetLocalAuthInteractor getLocalAuthInteractor, SendGPInfoInteractor sendGPInfoInteractor, BillingManager billingManager, Analytics analytics, CoinsDataManager coinsDataManager) {
    // Gives the same result as provideInstance when each provider returns the value passed in the
    // same position here.
    return new CoinsStFullPresenter(getLocalAuthInteractor, sendGPInfoInteractor, billingManager, analytics, coinsDataManager);
  }
}
