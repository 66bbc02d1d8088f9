/*
 * Produces FindPartnerTickSubscriptionPresenter objects for Dagger from four providers: local
 * auth, GP purchase info, billing and analytics. The providers are kept as final fields and
 * consulted only when get() runs. get() forwards them to provideInstance, which resolves each one
 * and calls the presenter constructor. A caller with ready objects can use
 * newFindPartnerTickSubscriptionPresenter, and create() builds the factory itself.
 */
package com.vallenix.android.presentation.subscription.find_partner_tick;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor;
import com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor;
import com.vallenix.android.presentation.utils.manager.billing.BillingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindPartnerTickSubscriptionPresenter_Factory implements Factory<FindPartnerTickSubscriptionPresenter> {
  /**
   * One final provider per constructor dependency of the presenter. There is no cached presenter
   * and no other mutable state.
   */
  private final Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider;

  private final Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider;

  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  public FindPartnerTickSubscriptionPresenter_Factory(
      Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider,
      Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<Analytics> analyticsProvider) {
    // Assignment only: no provider's get() is called during construction, so building this factory
    // has no side effects on the dependency graph.
    this.getLocalAuthInteractorProvider = getLocalAuthInteractorProvider;
    this.sendGPInfoInteractorProvider = sendGPInfoInteractorProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FindPartnerTickSubscriptionPresenter get() {
    // A new presenter per call. Two get() calls yield two distinct
    // FindPartnerTickSubscriptionPresenter objects, even if the providers return shared
    // dependencies.
    return provideInstance(
        getLocalAuthInteractorProvider,
        sendGPInfoInteractorProvider,
        billingManagerProvider,
        analyticsProvider);
  }

  public static FindPartnerTickSubscriptionPresenter provideInstance(
      Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider,
      Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<Analytics> analyticsProvider) {
    // Providers are resolved in parameter order: auth, GP info, billing, analytics. If any of them
    // throws, the presenter is not constructed, and the providers after it are not called.
    return new FindPartnerTickSubscriptionPresenter(
        getLocalAuthInteractorProvider.get(),
        sendGPInfoInteractorProvider.get(),
        billingManagerProvider.get(),
        analyticsProvider.get());
  }

  public static FindPartnerTickSubscriptionPresenter_Factory create(
      Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider,
      Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<Analytics> analyticsProvider) {
    return new FindPartnerTickSubscriptionPresenter_Factory(
        getLocalAuthInteractorProvider,
        sendGPInfoInteractorProvider,
        billingManagerProvider,
        analyticsProvider);
  }

  public static FindPartnerTickSubscriptionPresenter newFindPartnerTickSubscriptionPresenter(
      GetLocalAuthInteractor getLocalAuthInteractor,
      SendGPInfoInteractor sendGPInfoInteractor,
      BillingManager billingManager,
      Analytics analytics) {
    // Takes resolved instances and calls the constructor directly. It must stay in step with the
    // presenter's parameter order.
    return new FindPartnerTickSubscriptionPresenter(
        getLocalAuthInteractor, sendGPInfoInteractor, billingManager, analytics);
  }
}
