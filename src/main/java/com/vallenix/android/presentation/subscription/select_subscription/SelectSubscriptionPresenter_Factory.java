/*
 * Builds SelectSubscriptionPresenter objects for Dagger's dependency graph by holding one Provider
 * per constructor argument. The graph gets the factory through create, which only stores the four
 * providers. Each later get call passes them to provideInstance, which asks every provider for a
 * value and hands the results to the presenter constructor. newSelectSubscriptionPresenter takes
 * dependencies that are already built and skips the providers entirely.
 */
package com.vallenix.android.presentation.subscription.select_subscription;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor;
import com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor;
import com.vallenix.android.presentation.utils.manager.billing.BillingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectSubscriptionPresenter_Factory implements Factory<SelectSubscriptionPresenter> {
  /**
   * The four provider fields are final and set only in the constructor, so a factory keeps the
   * same sources for its whole life. Nothing is checked for null here, so a null provider shows up
   * as a NullPointerException only when get runs.
   */
  private final Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider;

  private final Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider;

  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  public SelectSubscriptionPresenter_Factory(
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
  public SelectSubscriptionPresenter get() {
    // Each call builds a new presenter; whether the dependencies inside it are shared depends on
    // what the providers return.
    return provideInstance(getLocalAuthInteractorProvider, sendGPInfoInteractorProvider, billingManagerProvider, analyticsProvider);
  }

  public static SelectSubscriptionPresenter provideInstance(Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider,
      Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<Analytics> analyticsProvider) {
    // Arguments are evaluated left to right, so the providers are asked in constructor order:
    // GetLocalAuthInteractor, then SendGPInfoInteractor, then BillingManager, then Analytics.
    return new SelectSubscriptionPresenter(getLocalAuthInteractorProvider.get(), sendGPInfoInteractorProvider.get(), billingManagerProvider.get(), analyticsProvider.get());
  }

  public static SelectSubscriptionPresenter_Factory create(
      Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider,
      Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<Analytics> analyticsProvider) {
    return new SelectSubscriptionPresenter_Factory(getLocalAuthInteractorProvider, sendGPInfoInteractorProvider, billingManagerProvider, analyticsProvider);
  }

  public static SelectSubscriptionPresenter newSelectSubscriptionPresenter(
      GetLocalAuthInteractor getLocalAuthInteractor,
      SendGPInfoInteractor sendGPInfoInteractor,
      BillingManager billingManager,
      Analytics analytics) {
    return new SelectSubscriptionPresenter(getLocalAuthInteractor, sendGPInfoInteractor, billingManager, analytics);
  }
}
