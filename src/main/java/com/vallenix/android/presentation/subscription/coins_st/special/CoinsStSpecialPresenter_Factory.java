/*
 * Supplies CoinsStSpecialPresenter instances to Dagger and needs the same five dependency types,
 * in the same order, as the CoinsStFullPresenter factory. The five providers are stored once. Each
 * get hands them to provideInstance, which reads one value from each and calls the presenter
 * constructor. create wraps given providers in a new factory, and newCoinsStSpecialPresenter
 * builds a presenter straight from resolved values, with no provider involved.
 */
package com.vallenix.android.presentation.subscription.coins_st.special;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.data.local.prefs.CoinsDataManager;
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor;
import com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor;
import com.vallenix.android.presentation.utils.manager.billing.BillingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoinsStSpecialPresenter_Factory implements Factory<CoinsStSpecialPresenter> {
  /**
   * Every field is final and set only in the constructor, so the set of providers a factory uses
   * cannot change after it is created.
   */
  private final Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider;

  private final Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider;

  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Because this field is read only inside get, replacing the CoinsDataManager binding changes
   * later presenters but never ones already built.
   */
  private final Provider<CoinsDataManager> coinsDataManagerProvider;

  public CoinsStSpecialPresenter_Factory(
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
  public CoinsStSpecialPresenter get() {
    // Each invocation returns a new presenter built from whatever the providers yield at that
    // moment.
    return provideInstance(getLocalAuthInteractorProvider, sendGPInfoInteractorProvider, billingManagerProvider, analyticsProvider, coinsDataManagerProvider);
  }

  public static CoinsStSpecialPresenter provideInstance(Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider, Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider, Provider<BillingManager> billingManagerProvider, Provider<Analytics> analyticsProvider, Provider<CoinsDataManager> coinsDataManagerProvider) {
    // Arguments are evaluated left to right, from the auth interactor to the coins data manager;
    // the constructor runs only after all five calls return, and a failure in any call means no
    // presenter.
    return new CoinsStSpecialPresenter(getLocalAuthInteractorProvider.get(), sendGPInfoInteractorProvider.get(), billingManagerProvider.get(), analyticsProvider.get(), coinsDataManagerProvider.get());
  }

  public static CoinsStSpecialPresenter_Factory create(
      Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider,
      Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CoinsDataManager> coinsDataManagerProvider) {
    // This only stores the providers, so calling it is cheap and has no side effects on the
    // dependencies themselves.
    return new CoinsStSpecialPresenter_Factory(getLocalAuthInteractorProvider, sendGPInfoInteractorProvider, billingManagerProvider, analyticsProvider, coinsDataManagerProvider);
  }

  public static CoinsStSpecialPresenter newCoinsStSpecialPresenter(GetLocalAuthInteractor getLocalAuthInteractor, SendGPInfoInteractor sendGPInfoInteractor, BillingManager billingManager, Analytics analytics, CoinsDataManager coinsDataManager) {
    // Use this when the five values are already at hand; it matches provideInstance fed with
    // providers that return them.
    return new CoinsStSpecialPresenter(getLocalAuthInteractor, sendGPInfoInteractor, billingManager, analytics, coinsDataManager);
  }
}
