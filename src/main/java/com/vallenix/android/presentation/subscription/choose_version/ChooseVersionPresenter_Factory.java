/*
 * Produces ChooseVersionPresenter instances for Dagger, wired from providers for the local auth
 * interactor, the SendGPInfo interactor, the billing manager and analytics. Building the factory,
 * directly or via create(), stores the providers without calling them. Each get() routes through
 * provideInstance(), which pulls one value per provider and constructs a new presenter with them
 * in a fixed order. newChooseVersionPresenter() offers the same construction for dependencies that
 * are already resolved.
 */
package com.vallenix.android.presentation.subscription.choose_version;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor;
import com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor;
import com.vallenix.android.presentation.utils.manager.billing.BillingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseVersionPresenter_Factory implements Factory<ChooseVersionPresenter> {
  /**
   * Final provider fields, written once in the constructor and read on every get().
   */
  private final Provider<com.vallenix.android.domain.login.auth.GetLocalAuthInteractor> getLocalAuthInteractorProvider;

  private final Provider<com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor> sendGPInfoInteractorProvider;

  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  public ChooseVersionPresenter_Factory(
      Provider<com.vallenix.android.domain.login.auth.GetLocalAuthInteractor> getLocalAuthInteractorProvider,
      Provider<com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor> sendGPInfoInteractorProvider,
      Provider<BillingManager> billingManagerProvider, Provider<Analytics> analyticsProvider) {
    this.getLocalAuthInteractorProvider = getLocalAuthInteractorProvider;
    this.sendGPInfoInteractorProvider = sendGPInfoInteractorProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ChooseVersionPresenter get() {
    // Each invocation returns a newly constructed ChooseVersionPresenter; this factory holds no
    // cached instance.
    return provideInstance(
        getLocalAuthInteractorProvider,
        sendGPInfoInteractorProvider,
        billingManagerProvider,
        analyticsProvider);
  }

  public static ChooseVersionPresenter provideInstance(
      Provider<com.vallenix.android.domain.login.auth.GetLocalAuthInteractor> getLocalAuthInteractorProvider,
      Provider<com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor> sendGPInfoInteractorProvider,
      Provider<BillingManager> billingManagerProvider, Provider<Analytics> analyticsProvider) {
    // One get() per provider, left to right, matching the presenter constructor's parameter order;
    // a failing provider aborts construction before the presenter exists.
    return new ChooseVersionPresenter(
        getLocalAuthInteractorProvider.get(),
        sendGPInfoInteractorProvider.get(),
        billingManagerProvider.get(),
        analyticsProvider.get());
  }

  public static ChooseVersionPresenter_Factory create(
      Provider<com.vallenix.android.domain.login.auth.GetLocalAuthInteractor> getLocalAuthInteractorProvider,
      Provider<com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor> sendGPInfoInteractorProvider,
      Provider<BillingManager> billingManagerProvider, Provider<Analytics> analyticsProvider) {
    // Wraps the providers without resolving them, so creating the factory has no side effects on
    // the dependencies.
    return new ChooseVersionPresenter_Factory(
        getLocalAuthInteractorProvider,
        sendGPInfoInteractorProvider,
        billingManagerProvider,
        analyticsProvider);
  }

  public static ChooseVersionPresenter newChooseVersionPresenter(
      com.vallenix.android.domain.login.auth.GetLocalAuthInteractor getLocalAuthInteractor,
      com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor sendGPInfoInteractor,
      BillingManager billingManager, Analytics analytics) {
    // Builds the presenter from concrete instances, skipping all provider calls.
    return new ChooseVersionPresenter(
        getLocalAuthInteractor,
        sendGPInfoInteractor,
        billingManager,
        analytics);
  }
}
