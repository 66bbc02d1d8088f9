/*
 * Builds presenter instances for a dependency-injection graph from five providers. create or the
 * constructor stores the providers, and each get call passes them to provideInstance, which
 * resolves each one and hands the five objects to the presenter constructor. Nothing is cached
 * here, so every get call produces a new presenter. newHFunnelSubscriptionPresenter2 skips
 * providers entirely, for callers that already hold the dependencies.
 */
package com.vallenix.android.presentation.subscription.h_funnel_subscription_2;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor;
import com.vallenix.android.domain.subscription.kasha.GetKashaInteractor;
import com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor;
import com.vallenix.android.presentation.utils.manager.billing.BillingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HFunnelSubscriptionPresenter2_Factory implements Factory<HFunnelSubscriptionPresenter2> {
  /**
   * The five provider fields are set once at construction and only read afterwards; none is
   * resolved until get runs.
   */
  private final Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider;

  private final Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider;

  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<GetKashaInteractor> getKashaInteractorProvider;

  /**
   * No null checks happen here; a null provider only fails later, with a NullPointerException when
   * get dereferences it.
   */
  public HFunnelSubscriptionPresenter2_Factory(
      Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider,
      Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<GetKashaInteractor> getKashaInteractorProvider) {
    this.getLocalAuthInteractorProvider = getLocalAuthInteractorProvider;
    this.sendGPInfoInteractorProvider = sendGPInfoInteractorProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.getKashaInteractorProvider = getKashaInteractorProvider;
  }

  @Override
  public HFunnelSubscriptionPresenter2 get() {
    return provideInstance(getLocalAuthInteractorProvider, sendGPInfoInteractorProvider, billingManagerProvider, analyticsProvider, getKashaInteractorProvider);
  }

  public static HFunnelSubscriptionPresenter2 provideInstance(Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider, Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider, Provider<BillingManager> billingManagerProvider, Provider<Analytics> analyticsProvider, Provider<GetKashaInteractor> getKashaInteractorProvider) {
    // Java evaluates the arguments left to right, so the providers are resolved in constructor
    // order, getLocalAuthInteractorProvider first and getKashaInteractorProvider last; each call
    // asks every provider once.
    return new HFunnelSubscriptionPresenter2(getLocalAuthInteractorProvider.get(), sendGPInfoInteractorProvider.get(), billingManagerProvider.get(), analyticsProvider.get(), getKashaInteractorProvider.get());
  }

  public static HFunnelSubscriptionPresenter2_Factory create(Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider, Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider, Provider<BillingManager> billingManagerProvider, Provider<Analytics> analyticsProvider, Provider<GetKashaInteractor> getKashaInteractorProvider) {
    // Wraps the providers without calling them, so building the factory does not touch the
    // dependencies.
    return new HFunnelSubscriptionPresenter2_Factory(getLocalAuthInteractorProvider, sendGPInfoInteractorProvider, billingManagerProvider, analyticsProvider, getKashaInteractorProvider);
  }

  /**
   * The arguments must follow the presenter constructor's parameter order; since the five types
   * differ, a mismatch fails to compile rather than wiring the wrong object.
   */
  public static HFunnelSubscriptionPresenter2 newHFunnelSubscriptionPresenter2(GetLocalAuthInteractor getLocalAuthInteractor, SendGPInfoInteractor sendGPInfoInteractor, BillingManager billingManager, Analytics analytics, GetKashaInteractor getKashaInteractor) {
    return new HFunnelSubscriptionPresenter2(getLocalAuthInteractor, sendGPInfoInteractor, billingManager, analytics, getKashaInteractor);
  }
}
