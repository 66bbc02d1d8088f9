/*
 * Creates SpecialNewPresenter objects for Dagger's graph from four providers, one for each
 * constructor argument. After create has wrapped the providers, every get call goes through
 * provideInstance, which pulls a value from each provider and builds a new presenter.
 * newSpecialNewPresenter does the same with instances the caller already has.
 */
package com.vallenix.android.presentation.subscription.special_new;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor;
import com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor;
import com.vallenix.android.presentation.utils.manager.billing.BillingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialNewPresenter_Factory implements Factory<SpecialNewPresenter> {
  private final Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider;

  private final Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider;

  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Only copies the references into final fields; nothing is resolved or null-checked until get,
   * where a null provider would throw a NullPointerException.
   */
  public SpecialNewPresenter_Factory(
      Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider,
      Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<Analytics> analyticsProvider) {
    this.getLocalAuthInteractorProvider = getLocalAuthInteractorProvider;
    this.sendGPInfoInteractorProvider = sendGPInfoInteractorProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SpecialNewPresenter get() {
    // The factory holds no instance cache, so each call returns a new presenter even if the
    // providers hand back shared dependencies.
    return provideInstance(getLocalAuthInteractorProvider, sendGPInfoInteractorProvider, billingManagerProvider, analyticsProvider);
  }

  public static SpecialNewPresenter provideInstance(Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider,
      Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<Analytics> analyticsProvider) {
    // Providers are queried left to right in constructor order, ending with Analytics; an
    // exception from any provider aborts construction.
    return new SpecialNewPresenter(getLocalAuthInteractorProvider.get(), sendGPInfoInteractorProvider.get(), billingManagerProvider.get(), analyticsProvider.get());
  }

  public static SpecialNewPresenter_Factory create(
      Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider,
      Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<Analytics> analyticsProvider) {
    return new SpecialNewPresenter_Factory(getLocalAuthInteractorProvider, sendGPInfoInteractorProvider, billingManagerProvider, analyticsProvider);
  }

  /**
   * Suits callers whose four dependencies are already built, since it calls no providers and
   * touches no factory state.
   */
  public static SpecialNewPresenter newSpecialNewPresenter(
      GetLocalAuthInteractor getLocalAuthInteractor,
      SendGPInfoInteractor sendGPInfoInteractor,
      BillingManager billingManager,
      Analytics analytics) {
    return new SpecialNewPresenter(getLocalAuthInteractor, sendGPInfoInteractor, billingManager, analytics);
  }
}
