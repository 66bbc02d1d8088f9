/*
 * Turns four providers into presenter instances on demand. The providers are captured once,
 * through create or the public constructor. Each later get hands them to provideInstance, which
 * calls get on each in declaration order and constructs the presenter from the four results.
 * newNewTwoPlanSubscriptionPresenter offers the same construction from objects that are already
 * resolved.
 */
package com.vallenix.android.presentation.subscription.new_two_plan_subscription;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor;
import com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor;
import com.vallenix.android.presentation.utils.manager.billing.BillingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTwoPlanSubscriptionPresenter_Factory implements Factory<NewTwoPlanSubscriptionPresenter> {
  /**
   * Holding providers instead of resolved objects defers creating the interactors, billing manager
   * and analytics until a presenter is requested.
   */
  private final Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider;

  private final Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider;

  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Does nothing beyond assignment, so constructing the factory cannot fail because of the
   * dependencies themselves.
   */
  public NewTwoPlanSubscriptionPresenter_Factory(
      Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider,
      Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider,
      Provider<BillingManager> billingManagerProvider, Provider<Analytics> analyticsProvider) {
    this.getLocalAuthInteractorProvider = getLocalAuthInteractorProvider;
    this.sendGPInfoInteractorProvider = sendGPInfoInteractorProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public NewTwoPlanSubscriptionPresenter get() {
    // Returns a new presenter per call; any single-instance behaviour would have to come from
    // whatever wraps this factory.
    return provideInstance(getLocalAuthInteractorProvider, sendGPInfoInteractorProvider, billingManagerProvider, analyticsProvider);
  }

  public static NewTwoPlanSubscriptionPresenter provideInstance(
      Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider,
      Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider,
      Provider<BillingManager> billingManagerProvider, Provider<Analytics> analyticsProvider) {
    // If a provider field is null, the NullPointerException is thrown here, at the first null in
    // argument order.
    return new NewTwoPlanSubscriptionPresenter(getLocalAuthInteractorProvider.get(), sendGPInfoInteractorProvider.get(), billingManagerProvider.get(), analyticsProvider.get());
  }

  public static NewTwoPlanSubscriptionPresenter_Factory create(
      Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider,
      Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider,
      Provider<BillingManager> billingManagerProvider, Provider<Analytics> analyticsProvider) {
    // Equivalent to the public constructor, giving callers a static entry point that resolves
    // nothing.
    return new NewTwoPlanSubscriptionPresenter_Factory(getLocalAuthInteractorProvider, sendGPInfoInteractorProvider, billingManagerProvider, analyticsProvider);
  }

  public static NewTwoPlanSubscriptionPresenter newNewTwoPlanSubscriptionPresenter(
      GetLocalAuthInteractor getLocalAuthInteractor, SendGPInfoInteractor sendGPInfoInteractor,
      BillingManager billingManager, Analytics analytics) {
    return new NewTwoPlanSubscriptionPresenter(getLocalAuthInteractor, sendGPInfoInteractor, billingManager, analytics);
  }
}
