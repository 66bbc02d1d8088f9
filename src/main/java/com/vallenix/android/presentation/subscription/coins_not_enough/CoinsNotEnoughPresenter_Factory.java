/*
 * Supplies CoinsNotEnoughPresenter instances to Dagger from five dependency providers that are
 * fixed when the factory is built. A call to get goes through provideInstance, which pulls one
 * value from every provider and passes them, in a fixed order, to the presenter constructor.
 * create is the static way to build the factory. newCoinsNotEnoughPresenter builds a presenter
 * from values the caller already holds and does not touch any provider.
 */
package com.vallenix.android.presentation.subscription.coins_not_enough;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.data.local.prefs.CoinsDataManager;
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor;
import com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor;
import com.vallenix.android.presentation.utils.manager.billing.BillingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoinsNotEnoughPresenter_Factory implements Factory<CoinsNotEnoughPresenter> {
  /**
   * Providers are stored, not resolved, so no dependency is fetched until get runs, and the
   * factory can be built before any of them is ready.
   */
  private final Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider;

  private final Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider;

  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CoinsDataManager> dataManagerProvider;

  public CoinsNotEnoughPresenter_Factory(
      Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider,
      Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CoinsDataManager> dataManagerProvider) {
    this.getLocalAuthInteractorProvider = getLocalAuthInteractorProvider;
    this.sendGPInfoInteractorProvider = sendGPInfoInteractorProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CoinsNotEnoughPresenter get() {
    // Each call constructs a new presenter; whether the five dependencies inside it are shared
    // between calls depends on how each provider is bound, not on this class.
    return provideInstance(getLocalAuthInteractorProvider, sendGPInfoInteractorProvider, billingManagerProvider, analyticsProvider, dataManagerProvider);
  }

  public static CoinsNotEnoughPresenter provideInstance(Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider, Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider, Provider<BillingManager> billingManagerProvider, Provider<Analytics> analyticsProvider, Provider<CoinsDataManager> dataManagerProvider) {
    // Java evaluates these arguments left to right, so the auth interactor is fetched first and
    // the data manager last; if any provider throws, the later ones are not asked and no presenter
    // is returned.
    return new CoinsNotEnoughPresenter(getLocalAuthInteractorProvider.get(), sendGPInfoInteractorProvider.get(), billingManagerProvider.get(), analyticsProvider.get(), dataManagerProvider.get());
  }

  public static CoinsNotEnoughPresenter_Factory create(
      Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider,
      Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CoinsDataManager> dataManagerProvider) {
    // No checks are made here, so a null provider is only noticed when get dereferences it and
    // fails with a NullPointerException.
    return new CoinsNotEnoughPresenter_Factory(getLocalAuthInteractorProvider, sendGPInfoInteractorProvider, billingManagerProvider, analyticsProvider, dataManagerProvider);
  }

  public static CoinsNotEnoughPresenter newCoinsNotEnoughPresenter(GetLocalAuthInteractor getLocalAuthInteractor, SendGPInfoInteractor sendGPInfoInteractor, BillingManager billingManager, Analytics analytics, CoinsDataManager dataManager) {
    // Gives the same presenter that provideInstance would build if each provider returned the
    // matching value passed here.
    return new CoinsNotEnoughPresenter(getLocalAuthInteractor, sendGPInfoInteractor, billingManager, analytics, dataManager);
  }
}
