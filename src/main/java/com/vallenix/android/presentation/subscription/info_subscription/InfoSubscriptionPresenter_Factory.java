/*
 * Supplies presenter objects from four providers. create or the constructor stores the providers,
 * get forwards them to provideInstance, and provideInstance resolves each one and calls the
 * presenter constructor with the results. The factory holds only its final provider fields, so it
 * carries no mutable state between calls, and each get returns a freshly constructed presenter.
 * newInfoSubscriptionPresenter is the direct path when the four dependencies are already in hand.
 */
package com.vallenix.android.presentation.subscription.info_subscription;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor;
import com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor;
import com.vallenix.android.presentation.utils.manager.billing.BillingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoSubscriptionPresenter_Factory implements Factory<InfoSubscriptionPresenter> {
  private final Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider;

  private final Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider;

  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Stores the providers as given; a null argument is not rejected here and only surfaces as a
   * NullPointerException on the first get.
   */
  public InfoSubscriptionPresenter_Factory(Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider,
      Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider,
      Provider<BillingManager> billingManagerProvider, Provider<Analytics> analyticsProvider) {
    this.getLocalAuthInteractorProvider = getLocalAuthInteractorProvider;
    this.sendGPInfoInteractorProvider = sendGPInfoInteractorProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public InfoSubscriptionPresenter get() {
    return provideInstance(getLocalAuthInteractorProvider, sendGPInfoInteractorProvider, billingManagerProvider, analyticsProvider);
  }

  public static InfoSubscriptionPresenter provideInstance(
      Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider,
      Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider,
      Provider<BillingManager> billingManagerProvider, Provider<Analytics> analyticsProvider) {
    // Each call invokes get on all four providers in argument order; whether those return shared
    // or new objects depends on how each provider was built, not on this method.
    return new InfoSubscriptionPresenter(getLocalAuthInteractorProvider.get(), sendGPInfoInteractorProvider.get(), billingManagerProvider.get(), analyticsProvider.get());
  }

  public static InfoSubscriptionPresenter_Factory create(
      Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider,
      Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider,
      Provider<BillingManager> billingManagerProvider, Provider<Analytics> analyticsProvider) {
    return new InfoSubscriptionPresenter_Factory(getLocalAuthInteractorProvider, sendGPInfoInteractorProvider, billingManagerProvider, analyticsProvider);
  }

  /**
   * Because it takes plain instances, this path involves no providers at all and returns a new
   * presenter on every call.
   */
  public static InfoSubscriptionPresenter newInfoSubscriptionPresenter(
      GetLocalAuthInteractor getLocalAuthInteractor, SendGPInfoInteractor sendGPInfoInteractor,
      BillingManager billingManager, Analytics analytics) {
    return new InfoSubscriptionPresenter(getLocalAuthInteractor, sendGPInfoInteractor, billingManager, analytics);
  }
}
