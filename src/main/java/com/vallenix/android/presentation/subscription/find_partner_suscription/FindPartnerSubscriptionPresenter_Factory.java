/*
 * Creates FindPartnerSubscriptionPresenter objects on demand for Dagger. Four providers (auth
 * lookup, GP purchase info, billing and analytics) are captured by create() or the constructor.
 * They are resolved only inside provideInstance, which get() calls each time a presenter is
 * needed. newFindPartnerSubscriptionPresenter builds the same presenter from already-resolved
 * objects and skips the providers.
 */
package com.vallenix.android.presentation.subscription.find_partner_suscription;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor;
import com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor;
import com.vallenix.android.presentation.utils.manager.billing.BillingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindPartnerSubscriptionPresenter_Factory implements Factory<FindPartnerSubscriptionPresenter> {
  /**
   * Final provider references, assigned once. The factory holds no other state, so concurrent
   * get() calls share only these providers.
   */
  private final Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider;

  private final Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider;

  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  public FindPartnerSubscriptionPresenter_Factory(
      Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider,
      Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<Analytics> analyticsProvider) {
    // Storing without resolving keeps dependency creation lazy. A null argument is accepted here
    // and only fails when get() dereferences it.
    this.getLocalAuthInteractorProvider = getLocalAuthInteractorProvider;
    this.sendGPInfoInteractorProvider = sendGPInfoInteractorProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FindPartnerSubscriptionPresenter get() {
    // Delegates to provideInstance so that Dagger's get() path and any direct static use build the
    // presenter in exactly the same way.
    return provideInstance(
        getLocalAuthInteractorProvider,
        sendGPInfoInteractorProvider,
        billingManagerProvider,
        analyticsProvider);
  }

  public static FindPartnerSubscriptionPresenter provideInstance(
      Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider,
      Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<Analytics> analyticsProvider) {
    // Each provider's get() is called once per presenter, from left to right. The four results are
    // passed positionally, so this list must follow the FindPartnerSubscriptionPresenter
    // constructor's parameter order.
    return new FindPartnerSubscriptionPresenter(
        getLocalAuthInteractorProvider.get(),
        sendGPInfoInteractorProvider.get(),
        billingManagerProvider.get(),
        analyticsProvider.get());
  }

  public static FindPartnerSubscriptionPresenter_Factory create(
      Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider,
      Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<Analytics> analyticsProvider) {
    return new FindPartnerSubscriptionPresenter_Factory(
        getLocalAuthInteractorProvider,
        sendGPInfoInteractorProvider,
        billingManagerProvider,
        analyticsProvider);
  }

  public static FindPartnerSubscriptionPresenter newFindPartnerSubscriptionPresenter(
      GetLocalAuthInteractor getLocalAuthInteractor,
      SendGPInfoInteractor sendGPInfoInteractor,
      BillingManager billingManager,
      Analytics analytics) {
    // Direct construction for callers holding concrete dependencies. No provider is involved, and
    // nothing is resolved lazily.
    return new FindPartnerSubscriptionPresenter(
        getLocalAuthInteractor, sendGPInfoInteractor, billingManager, analytics);
  }
}
