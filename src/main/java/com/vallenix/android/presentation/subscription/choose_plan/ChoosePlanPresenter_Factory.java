/*
 * Supplies ChoosePlanPresenter instances to Dagger from providers for the local auth interactor,
 * the SendGPInfo interactor, the billing manager and analytics. Creating the factory, through its
 * constructor or create(), only records the providers. On each get(), provideInstance() takes one
 * value from each provider and passes them, in the constructor's parameter order, to a new
 * presenter. newChoosePlanPresenter() is the variant that accepts dependencies already resolved by
 * the caller.
 */
package com.vallenix.android.presentation.subscription.choose_plan;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor;
import com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor;
import com.vallenix.android.presentation.utils.manager.billing.BillingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChoosePlanPresenter_Factory implements Factory<ChoosePlanPresenter> {
  /**
   * The provider fields are assigned only in the constructor and are reused unchanged by every
   * get() call.
   */
  private final Provider<com.vallenix.android.domain.login.auth.GetLocalAuthInteractor> getLocalAuthInteractorProvider;

  private final Provider<com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor> sendGPInfoInteractorProvider;

  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  public ChoosePlanPresenter_Factory(
      Provider<com.vallenix.android.domain.login.auth.GetLocalAuthInteractor> getLocalAuthInteractorProvider,
      Provider<com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor> sendGPInfoInteractorProvider,
      Provider<BillingManager> billingManagerProvider, Provider<Analytics> analyticsProvider) {
    this.getLocalAuthInteractorProvider = getLocalAuthInteractorProvider;
    this.sendGPInfoInteractorProvider = sendGPInfoInteractorProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ChoosePlanPresenter get() {
    // A new ChoosePlanPresenter is built on each call; sharing of the underlying interactors or
    // managers is decided by the providers, not here.
    return provideInstance(
        getLocalAuthInteractorProvider,
        sendGPInfoInteractorProvider,
        billingManagerProvider,
        analyticsProvider);
  }

  public static ChoosePlanPresenter provideInstance(
      Provider<com.vallenix.android.domain.login.auth.GetLocalAuthInteractor> getLocalAuthInteractorProvider,
      Provider<com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor> sendGPInfoInteractorProvider,
      Provider<BillingManager> billingManagerProvider, Provider<Analytics> analyticsProvider) {
    // Each provider's get() runs exactly once per presenter, evaluated left to right, and any
    // exception it throws propagates out of get() unchanged.
    return new ChoosePlanPresenter(
        getLocalAuthInteractorProvider.get(),
        sendGPInfoInteractorProvider.get(),
        billingManagerProvider.get(),
        analyticsProvider.get());
  }

  public static ChoosePlanPresenter_Factory create(
      Provider<com.vallenix.android.domain.login.auth.GetLocalAuthInteractor> getLocalAuthInteractorProvider,
      Provider<com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor> sendGPInfoInteractorProvider,
      Provider<BillingManager> billingManagerProvider, Provider<Analytics> analyticsProvider) {
    // No provider is touched here; resolution waits for a later get().
    return new ChoosePlanPresenter_Factory(
        getLocalAuthInteractorProvider,
        sendGPInfoInteractorProvider,
        billingManagerProvider,
        analyticsProvider);
  }

  public static ChoosePlanPresenter newChoosePlanPresenter(
      com.vallenix.android.domain.login.auth.GetLocalAuthInteractor getLocalAuthInteractor,
      com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor sendGPInfoInteractor,
      BillingManager billingManager, Analytics analytics) {
    // Direct construction from ready instances, bypassing the providers entirely.
    return new ChoosePlanPresenter(
        getLocalAuthInteractor,
        sendGPInfoInteractor,
        billingManager,
        analytics);
  }
}
