/*
 * Supplies HFunnelSubscriptionPresenter objects to Dagger from five providers. These are the four
 * shared by the other subscription presenters (auth, GP purchase info, billing, analytics) plus a
 * GetKashaInteractor. create() and the constructor only capture the providers. Each get() call
 * routes them through provideInstance, which resolves all five and builds a new presenter.
 * newHFunnelSubscriptionPresenter takes already-resolved instances instead, so it skips the
 * providers entirely.
 */
package com.vallenix.android.presentation.subscription.h_funnel_subscription;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor;
import com.vallenix.android.domain.subscription.kasha.GetKashaInteractor;
import com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor;
import com.vallenix.android.presentation.utils.manager.billing.BillingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HFunnelSubscriptionPresenter_Factory implements Factory<HFunnelSubscriptionPresenter> {
  /**
   * The five provider fields are final and assigned once. Only the Kasha provider is extra, and no
   * presenter is stored between calls.
   */
  private final Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider;

  private final Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider;

  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * The fifth dependency. In every method here it comes last, after analytics, and the presenter
   * constructor must take it in that position.
   */
  private final Provider<GetKashaInteractor> getKashaInteractorProvider;

  public HFunnelSubscriptionPresenter_Factory(
      Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider,
      Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<GetKashaInteractor> getKashaInteractorProvider) {
    // Nothing is resolved here. A null provider, including the Kasha one, goes unnoticed until
    // provideInstance calls get() on it.
    this.getLocalAuthInteractorProvider = getLocalAuthInteractorProvider;
    this.sendGPInfoInteractorProvider = sendGPInfoInteractorProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.getKashaInteractorProvider = getKashaInteractorProvider;
  }

  @Override
  public HFunnelSubscriptionPresenter get() {
    // Each call builds a fresh HFunnelSubscriptionPresenter. Sharing of its dependencies is
    // decided by the providers passed in, not by this factory.
    return provideInstance(
        getLocalAuthInteractorProvider,
        sendGPInfoInteractorProvider,
        billingManagerProvider,
        analyticsProvider,
        getKashaInteractorProvider);
  }

  public static HFunnelSubscriptionPresenter provideInstance(
      Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider,
      Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<GetKashaInteractor> getKashaInteractorProvider) {
    // Resolution order for one presenter: auth, GP info, billing, analytics, then Kasha. So a
    // failure in analyticsProvider means getKashaInteractorProvider is never called, and no
    // presenter is built.
    return new HFunnelSubscriptionPresenter(
        getLocalAuthInteractorProvider.get(),
        sendGPInfoInteractorProvider.get(),
        billingManagerProvider.get(),
        analyticsProvider.get(),
        getKashaInteractorProvider.get());
  }

  public static HFunnelSubscriptionPresenter_Factory create(
      Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider,
      Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<GetKashaInteractor> getKashaInteractorProvider) {
    // Wraps the five providers without resolving any of them. This is the entry point used to
    // obtain the factory rather than a presenter.
    return new HFunnelSubscriptionPresenter_Factory(
        getLocalAuthInteractorProvider,
        sendGPInfoInteractorProvider,
        billingManagerProvider,
        analyticsProvider,
        getKashaInteractorProvider);
  }

  public static HFunnelSubscriptionPresenter newHFunnelSubscriptionPresenter(
      GetLocalAuthInteractor getLocalAuthInteractor,
      SendGPInfoInteractor sendGPInfoInteractor,
      BillingManager billingManager,
      Analytics analytics,
      GetKashaInteractor getKashaInteractor) {
    // Direct construction with ready instances. The five positional arguments must follow the
    // presenter constructor, with the Kasha interactor last.
    return new HFunnelSubscriptionPresenter(
        getLocalAuthInteractor,
        sendGPInfoInteractor,
        billingManager,
        analytics,
        getKashaInteractor);
  }
}
