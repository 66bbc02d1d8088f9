/*
 * Builds SpecialOfferPresenter objects for Dagger from four stored providers. create only wraps
 * the providers. Each get call passes them to provideInstance, which resolves every provider once
 * and calls the presenter constructor with the results. newSpecialOfferPresenter builds the same
 * presenter directly from supplied instances.
 */
package com.vallenix.android.presentation.subscription.special_offer;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor;
import com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor;
import com.vallenix.android.presentation.utils.manager.billing.BillingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no mutable state: the four final provider references are fixed at construction, so one
 * factory can serve repeated get calls.
 */
public final class SpecialOfferPresenter_Factory implements Factory<SpecialOfferPresenter> {
  private final Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider;

  private final Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider;

  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  public SpecialOfferPresenter_Factory(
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
  public SpecialOfferPresenter get() {
    // Delegates to the static method so that injection through this factory and direct calls to
    // provideInstance share one construction path.
    return provideInstance(getLocalAuthInteractorProvider, sendGPInfoInteractorProvider, billingManagerProvider, analyticsProvider);
  }

  public static SpecialOfferPresenter provideInstance(Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider,
      Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<Analytics> analyticsProvider) {
    // Each provider is called exactly once per presenter, in the order GetLocalAuthInteractor,
    // SendGPInfoInteractor, BillingManager, Analytics, matching the constructor's parameters.
    return new SpecialOfferPresenter(getLocalAuthInteractorProvider.get(), sendGPInfoInteractorProvider.get(), billingManagerProvider.get(), analyticsProvider.get());
  }

  public static SpecialOfferPresenter_Factory create(
      Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider,
      Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<Analytics> analyticsProvider) {
    return new SpecialOfferPresenter_Factory(getLocalAuthInteractorProvider, sendGPInfoInteractorProvider, billingManagerProvider, analyticsProvider);
  }

  /**
   * Takes no providers and reads no fields, so it needs no factory instance; the arguments pass
   * straight to the constructor unchanged.
   */
  public static SpecialOfferPresenter newSpecialOfferPresenter(
      GetLocalAuthInteractor getLocalAuthInteractor,
      SendGPInfoInteractor sendGPInfoInteractor,
      BillingManager billingManager,
      Analytics analytics) {
    return new SpecialOfferPresenter(getLocalAuthInteractor, sendGPInfoInteractor, billingManager, analytics);
  }
}
