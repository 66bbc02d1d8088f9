/*
 * Creates ChooseSubscriptionPresenter objects for Dagger from four injected providers covering
 * local auth, the SendGPInfo interactor, billing and analytics. The constructor and the static
 * create() both just keep the providers, deferring every lookup. A call to get() goes through
 * provideInstance(), which resolves each provider once and feeds the results to the presenter
 * constructor. newChooseSubscriptionPresenter() takes the four dependencies directly and does no
 * provider lookup.
 */
package com.vallenix.android.presentation.subscription.choose_subscription;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor;
import com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor;
import com.vallenix.android.presentation.utils.manager.billing.BillingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseSubscriptionPresenter_Factory implements Factory<ChooseSubscriptionPresenter> {
  /**
   * Provider fields are final, so the set of dependency sources is fixed for the life of the
   * factory.
   */
  private final Provider<com.vallenix.android.domain.login.auth.GetLocalAuthInteractor> getLocalAuthInteractorProvider;

  private final Provider<com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor> sendGPInfoInteractorProvider;

  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  public ChooseSubscriptionPresenter_Factory(
      Provider<com.vallenix.android.domain.login.auth.GetLocalAuthInteractor> getLocalAuthInteractorProvider,
      Provider<com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor> sendGPInfoInteractorProvider,
      Provider<BillingManager> billingManagerProvider, Provider<Analytics> analyticsProvider) {
    this.getLocalAuthInteractorProvider = getLocalAuthInteractorProvider;
    this.sendGPInfoInteractorProvider = sendGPInfoInteractorProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ChooseSubscriptionPresenter get() {
    // Delegates to the static provideInstance() so the same wiring can also be used without a
    // factory instance; each call yields a distinct presenter.
    return provideInstance(
        getLocalAuthInteractorProvider,
        sendGPInfoInteractorProvider,
        billingManagerProvider,
        analyticsProvider);
  }

  public static ChooseSubscriptionPresenter provideInstance(
      Provider<com.vallenix.android.domain.login.auth.GetLocalAuthInteractor> getLocalAuthInteractorProvider,
      Provider<com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor> sendGPInfoInteractorProvider,
      Provider<BillingManager> billingManagerProvider, Provider<Analytics> analyticsProvider) {
    // Arguments are resolved in parameter order; if a provider returns null, the presenter
    // receives null, since nothing here checks the values.
    return new ChooseSubscriptionPresenter(
        getLocalAuthInteractorProvider.get(),
        sendGPInfoInteractorProvider.get(),
        billingManagerProvider.get(),
        analyticsProvider.get());
  }

  public static ChooseSubscriptionPresenter_Factory create(
      Provider<com.vallenix.android.domain.login.auth.GetLocalAuthInteractor> getLocalAuthInteractorProvider,
      Provider<com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor> sendGPInfoInteractorProvider,
      Provider<BillingManager> billingManagerProvider, Provider<Analytics> analyticsProvider) {
    // Keeps the providers unresolved; nothing is built until get() is called on the returned
    // factory.
    return new ChooseSubscriptionPresenter_Factory(
        getLocalAuthInteractorProvider,
        sendGPInfoInteractorProvider,
        billingManagerProvider,
        analyticsProvider);
  }

  public static ChooseSubscriptionPresenter newChooseSubscriptionPresenter(
      com.vallenix.android.domain.login.auth.GetLocalAuthInteractor getLocalAuthInteractor,
      com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor sendGPInfoInteractor,
      BillingManager billingManager, Analytics analytics) {
    // Uses the caller's instances as they are, so the caller decides whether they are shared or
    // new.
    return new ChooseSubscriptionPresenter(
        getLocalAuthInteractor,
        sendGPInfoInteractor,
        billingManager,
        analytics);
  }
}
