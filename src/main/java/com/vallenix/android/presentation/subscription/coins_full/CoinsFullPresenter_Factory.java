/*
 * Builds CoinsFullPresenter objects for Dagger from six providers: the four shared by the other
 * subscription presenters (local auth interactor, SendGPInfo interactor, billing manager,
 * analytics) plus the coins data manager and the GetFreeCoins interactor. The constructor and
 * create() only record these providers, so nothing is resolved until get() runs. get() passes them
 * to provideInstance(), which resolves each one once and calls the six-argument presenter
 * constructor. newCoinsFullPresenter() takes the same six dependencies already resolved. The two
 * coin-related dependencies always come last, after analytics, in every method here.
 */
package com.vallenix.android.presentation.subscription.coins_full;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.data.local.prefs.CoinsDataManager;
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor;
import com.vallenix.android.domain.subscription.purchase.GetFreeCoins;
import com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor;
import com.vallenix.android.presentation.utils.manager.billing.BillingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoinsFullPresenter_Factory implements Factory<CoinsFullPresenter> {
  /**
   * All six provider fields are final and are set only in the constructor.
   */
  private final Provider<com.vallenix.android.domain.login.auth.GetLocalAuthInteractor> getLocalAuthInteractorProvider;

  private final Provider<com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor> sendGPInfoInteractorProvider;

  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * The coins data manager provider is an extra dependency that the other presenter factories in
   * this package set do not take.
   */
  private final Provider<com.vallenix.android.data.local.prefs.CoinsDataManager> coinsDataManagerProvider;

  /**
   * Provider for the GetFreeCoins interactor, the last constructor argument in every method here.
   */
  private final Provider<com.vallenix.android.domain.subscription.purchase.GetFreeCoins> getFreeCoinsProvider;

  public CoinsFullPresenter_Factory(
      Provider<com.vallenix.android.domain.login.auth.GetLocalAuthInteractor> getLocalAuthInteractorProvider,
      Provider<com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor> sendGPInfoInteractorProvider,
      Provider<BillingManager> billingManagerProvider, Provider<Analytics> analyticsProvider,
      Provider<com.vallenix.android.data.local.prefs.CoinsDataManager> coinsDataManagerProvider,
      Provider<com.vallenix.android.domain.subscription.purchase.GetFreeCoins> getFreeCoinsProvider) {
    // Assignments mirror the parameter list one to one; a null argument is stored as is and only
    // fails later, when get() dereferences it.
    this.getLocalAuthInteractorProvider = getLocalAuthInteractorProvider;
    this.sendGPInfoInteractorProvider = sendGPInfoInteractorProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.coinsDataManagerProvider = coinsDataManagerProvider;
    this.getFreeCoinsProvider = getFreeCoinsProvider;
  }

  @Override
  public CoinsFullPresenter get() {
    // Every call constructs a new CoinsFullPresenter; whether the coin manager or interactors are
    // shared between presenters depends on how their providers are scoped.
    return provideInstance(
        getLocalAuthInteractorProvider,
        sendGPInfoInteractorProvider,
        billingManagerProvider,
        analyticsProvider,
        coinsDataManagerProvider,
        getFreeCoinsProvider);
  }

  public static CoinsFullPresenter provideInstance(
      Provider<com.vallenix.android.domain.login.auth.GetLocalAuthInteractor> getLocalAuthInteractorProvider,
      Provider<com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor> sendGPInfoInteractorProvider,
      Provider<BillingManager> billingManagerProvider, Provider<Analytics> analyticsProvider,
      Provider<com.vallenix.android.data.local.prefs.CoinsDataManager> coinsDataManagerProvider,
      Provider<com.vallenix.android.domain.subscription.purchase.GetFreeCoins> getFreeCoinsProvider) {
    // Each of the six providers is asked for a value exactly once, evaluated left to right, so the
    // GetFreeCoins provider runs last. The six parameter types all differ, so passing the values
    // in a different order would not compile against this constructor.
    return new CoinsFullPresenter(
        getLocalAuthInteractorProvider.get(),
        sendGPInfoInteractorProvider.get(),
        billingManagerProvider.get(),
        analyticsProvider.get(),
        coinsDataManagerProvider.get(),
        getFreeCoinsProvider.get());
  }

  public static CoinsFullPresenter_Factory create(
      Provider<com.vallenix.android.domain.login.auth.GetLocalAuthInteractor> getLocalAuthInteractorProvider,
      Provider<com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor> sendGPInfoInteractorProvider,
      Provider<BillingManager> billingManagerProvider, Provider<Analytics> analyticsProvider,
      Provider<com.vallenix.android.data.local.prefs.CoinsDataManager> coinsDataManagerProvider,
      Provider<com.vallenix.android.domain.subscription.purchase.GetFreeCoins> getFreeCoinsProvider) {
    // Stores the six providers unresolved, so creating the factory does not touch the coin data or
    // any interactor.
    return new CoinsFullPresenter_Factory(
        getLocalAuthInteractorProvider,
        sendGPInfoInteractorProvider,
        billingManagerProvider,
        analyticsProvider,
        coinsDataManagerProvider,
        getFreeCoinsProvider);
  }

  public static CoinsFullPresenter newCoinsFullPresenter(
      com.vallenix.android.domain.login.auth.GetLocalAuthInteractor getLocalAuthInteractor,
      com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor sendGPInfoInteractor,
      BillingManager billingManager, Analytics analytics,
      com.vallenix.android.data.local.prefs.CoinsDataManager coinsDataManager,
      com.vallenix.android.domain.subscription.purchase.GetFreeCoins getFreeCoins) {
    // Same six-argument construction as provideInstance(), but from instances the caller already
    // holds, so no provider is called.
    return new CoinsFullPresenter(
        getLocalAuthInteractor,
        sendGPInfoInteractor,
        billingManager,
        analytics,
        coinsDataManager,
        getFreeCoins);
  }
}
