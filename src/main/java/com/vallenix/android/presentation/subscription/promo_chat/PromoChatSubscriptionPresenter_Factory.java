/*
 * Implements the Dagger Factory contract by storing four providers and building a presenter from
 * them on every get call. Resolution is lazy: create and the constructor only keep references, and
 * the providers are first asked for values inside provideInstance. The static methods let callers
 * build a presenter either from providers or, through newPromoChatSubscriptionPresenter, from
 * instances they already hold.
 */
package com.vallenix.android.presentation.subscription.promo_chat;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor;
import com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor;
import com.vallenix.android.presentation.utils.manager.billing.BillingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoChatSubscriptionPresenter_Factory implements Factory<PromoChatSubscriptionPresenter> {
  /**
   * All four fields are final and read only by get, so one factory can serve any number of
   * presenter requests.
   */
  private final Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider;

  private final Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider;

  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  public PromoChatSubscriptionPresenter_Factory(
      Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider,
      Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider,
      Provider<BillingManager> billingManagerProvider, Provider<Analytics> analyticsProvider) {
    this.getLocalAuthInteractorProvider = getLocalAuthInteractorProvider;
    this.sendGPInfoInteractorProvider = sendGPInfoInteractorProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PromoChatSubscriptionPresenter get() {
    // Each call goes through provideInstance again and does not remember earlier results, so two
    // calls give two distinct presenters.
    return provideInstance(getLocalAuthInteractorProvider, sendGPInfoInteractorProvider, billingManagerProvider, analyticsProvider);
  }

  public static PromoChatSubscriptionPresenter provideInstance(
      Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider,
      Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider,
      Provider<BillingManager> billingManagerProvider, Provider<Analytics> analyticsProvider) {
    // The four provider calls run in the order written, which matches the presenter constructor's
    // parameter order.
    return new PromoChatSubscriptionPresenter(getLocalAuthInteractorProvider.get(), sendGPInfoInteractorProvider.get(), billingManagerProvider.get(), analyticsProvider.get());
  }

  public static PromoChatSubscriptionPresenter_Factory create(
      Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider,
      Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider,
      Provider<BillingManager> billingManagerProvider, Provider<Analytics> analyticsProvider) {
    return new PromoChatSubscriptionPresenter_Factory(getLocalAuthInteractorProvider, sendGPInfoInteractorProvider, billingManagerProvider, analyticsProvider);
  }

  /**
   * Takes resolved dependencies, so no provider is consulted and nothing is checked for null
   * before construction.
   */
  public static PromoChatSubscriptionPresenter newPromoChatSubscriptionPresenter(
      GetLocalAuthInteractor getLocalAuthInteractor, SendGPInfoInteractor sendGPInfoInteractor,
      BillingManager billingManager, Analytics analytics) {
    return new PromoChatSubscriptionPresenter(getLocalAuthInteractor, sendGPInfoInteractor, billingManager, analytics);
  }
}
