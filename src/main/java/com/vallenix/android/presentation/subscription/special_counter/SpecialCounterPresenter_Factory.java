/*
 * Produces SpecialCounterPresenter objects for Dagger from four stored providers. The graph calls
 * create to wrap the providers, then calls get whenever a presenter is needed. get delegates to
 * the static provideInstance, which resolves each provider and calls the presenter constructor.
 * newSpecialCounterPresenter builds the same presenter from ready instances, bypassing the
 * providers.
 */
package com.vallenix.android.presentation.subscription.special_counter;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor;
import com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor;
import com.vallenix.android.presentation.utils.manager.billing.BillingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialCounterPresenter_Factory implements Factory<SpecialCounterPresenter> {
  /**
   * Set once in the constructor and never reassigned, so every presenter this factory builds draws
   * its dependencies from the same four providers.
   */
  private final Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider;

  private final Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider;

  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  public SpecialCounterPresenter_Factory(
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
  public SpecialCounterPresenter get() {
    return provideInstance(getLocalAuthInteractorProvider, sendGPInfoInteractorProvider, billingManagerProvider, analyticsProvider);
  }

  /**
   * Because this method is static, it can be called with any providers, not just the stored ones;
   * each call resolves all four providers exactly once.
   */
  public static SpecialCounterPresenter provideInstance(Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider,
      Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<Analytics> analyticsProvider) {
    // The positional order must match the SpecialCounterPresenter constructor:
    // GetLocalAuthInteractor, SendGPInfoInteractor, BillingManager, Analytics.
    return new SpecialCounterPresenter(getLocalAuthInteractorProvider.get(), sendGPInfoInteractorProvider.get(), billingManagerProvider.get(), analyticsProvider.get());
  }

  /**
   * Returns a fresh factory on each call and invokes none of the providers.
   */
  public static SpecialCounterPresenter_Factory create(
      Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider,
      Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<Analytics> analyticsProvider) {
    return new SpecialCounterPresenter_Factory(getLocalAuthInteractorProvider, sendGPInfoInteractorProvider, billingManagerProvider, analyticsProvider);
  }

  public static SpecialCounterPresenter newSpecialCounterPresenter(
      GetLocalAuthInteractor getLocalAuthInteractor,
      SendGPInfoInteractor sendGPInfoInteractor,
      BillingManager billingManager,
      Analytics analytics) {
    return new SpecialCounterPresenter(getLocalAuthInteractor, sendGPInfoInteractor, billingManager, analytics);
  }
}
