/*
 * Builds CongratsPresenter objects for Dagger from four providers: an auth interactor, a
 * purchase-info sender, the billing manager and analytics. create() only stores the providers.
 * Each get() call passes them to provideInstance, which resolves every provider and hands the
 * results to the presenter constructor. newCongratsPresenter is for callers that already hold
 * resolved dependencies.
 */
package com.vallenix.android.presentation.subscription.congrats;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor;
import com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor;
import com.vallenix.android.presentation.utils.manager.billing.BillingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CongratsPresenter_Factory implements Factory<CongratsPresenter> {
  /**
   * The four provider fields are final and set once in the constructor. The factory keeps no
   * presenter, so nothing is cached between get() calls.
   */
  private final Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider;

  private final Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider;

  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  public CongratsPresenter_Factory(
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
  public CongratsPresenter get() {
    // Every call builds a new CongratsPresenter. Whether its dependencies are shared between calls
    // depends on the providers, not on this class.
    return provideInstance(
        getLocalAuthInteractorProvider,
        sendGPInfoInteractorProvider,
        billingManagerProvider,
        analyticsProvider);
  }

  public static CongratsPresenter provideInstance(
      Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider,
      Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<Analytics> analyticsProvider) {
    // Java evaluates arguments left to right, so providers are resolved in parameter order. If the
    // auth provider throws, the other three are never called. A null provider shows up here as a
    // NullPointerException, not earlier at create().
    return new CongratsPresenter(
        getLocalAuthInteractorProvider.get(),
        sendGPInfoInteractorProvider.get(),
        billingManagerProvider.get(),
        analyticsProvider.get());
  }

  public static CongratsPresenter_Factory create(
      Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider,
      Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<Analytics> analyticsProvider) {
    return new CongratsPresenter_Factory(
        getLocalAuthInteractorProvider,
        sendGPInfoInteractorProvider,
        billingManagerProvider,
        analyticsProvider);
  }

  /**
   * Bypasses the providers. Arguments are positional and must follow the CongratsPresenter
   * constructor, so the two change together.
   */
  public static CongratsPresenter newCongratsPresenter(
      GetLocalAuthInteractor getLocalAuthInteractor,
      SendGPInfoInteractor sendGPInfoInteractor,
      BillingManager billingManager,
      Analytics analytics) {
    return new CongratsPresenter(
        getLocalAuthInteractor, sendGPInfoInteractor, billingManager, analytics);
  }
}
