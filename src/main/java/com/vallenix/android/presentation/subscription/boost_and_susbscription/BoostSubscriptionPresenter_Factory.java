/*
 * Builds BoostSubscriptionPresenter objects for Dagger from four providers: the local auth
 * interactor, the SendGPInfo interactor, the billing manager and analytics. The constructor and
 * create() only store the providers, so no dependency is resolved when the factory is made. Each
 * get() call hands the stored providers to provideInstance(), which asks each one for a value and
 * passes the results to the presenter constructor. newBoostSubscriptionPresenter() builds the same
 * presenter from dependencies the caller has already resolved.
 */
package com.vallenix.android.presentation.subscription.boost_and_susbscription;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor;
import com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor;
import com.vallenix.android.presentation.utils.manager.billing.BillingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BoostSubscriptionPresenter_Factory implements Factory<BoostSubscriptionPresenter> {
  /**
   * All four provider fields are final and set once in the constructor, and the factory never
   * caches what they return.
   */
  private final Provider<com.vallenix.android.domain.login.auth.GetLocalAuthInteractor> getLocalAuthInteractorProvider;

  private final Provider<com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor> sendGPInfoInteractorProvider;

  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  public BoostSubscriptionPresenter_Factory(
      Provider<com.vallenix.android.domain.login.auth.GetLocalAuthInteractor> getLocalAuthInteractorProvider,
      Provider<com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor> sendGPInfoInteractorProvider,
      Provider<BillingManager> billingManagerProvider, Provider<Analytics> analyticsProvider) {
    this.getLocalAuthInteractorProvider = getLocalAuthInteractorProvider;
    this.sendGPInfoInteractorProvider = sendGPInfoInteractorProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BoostSubscriptionPresenter get() {
    // Every call ends in a new BoostSubscriptionPresenter; whether the dependencies inside it are
    // fresh or shared depends on the scope of the providers passed in.
    return provideInstance(
        getLocalAuthInteractorProvider,
        sendGPInfoInteractorProvider,
        billingManagerProvider,
        analyticsProvider);
  }

  public static BoostSubscriptionPresenter provideInstance(
      Provider<com.vallenix.android.domain.login.auth.GetLocalAuthInteractor> getLocalAuthInteractorProvider,
      Provider<com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor> sendGPInfoInteractorProvider,
      Provider<BillingManager> billingManagerProvider, Provider<Analytics> analyticsProvider) {
    // Providers are queried left to right, one get() each, in the order of the presenter
    // constructor's parameters; a null provider fails here with NullPointerException rather than
    // when the factory was built.
    return new BoostSubscriptionPresenter(
        getLocalAuthInteractorProvider.get(),
        sendGPInfoInteractorProvider.get(),
        billingManagerProvider.get(),
        analyticsProvider.get());
  }

  public static BoostSubscriptionPresenter_Factory create(
      Provider<com.vallenix.android.domain.login.auth.GetLocalAuthInteractor> getLocalAuthInteractorProvider,
      Provider<com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor> sendGPInfoInteractorProvider,
      Provider<BillingManager> billingManagerProvider, Provider<Analytics> analyticsProvider) {
    // Providers are stored unresolved, so their get() is deferred until this factory's own get()
    // runs.
    return new BoostSubscriptionPresenter_Factory(
        getLocalAuthInteractorProvider,
        sendGPInfoInteractorProvider,
        billingManagerProvider,
        analyticsProvider);
  }

  public static BoostSubscriptionPresenter newBoostSubscriptionPresenter(
      com.vallenix.android.domain.login.auth.GetLocalAuthInteractor getLocalAuthInteractor,
      com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor sendGPInfoInteractor,
      BillingManager billingManager,
      Analytics analytics) {
    // This is the same constructor call as provideInstance() but with values already in hand, so
    // no provider is consulted.
    return new BoostSubscriptionPresenter(
        getLocalAuthInteractor,
        sendGPInfoInteractor,
        billingManager,
        analytics);
  }
}
