/*
 * Creates the presenter for its package from four injected dependencies, resolved lazily through
 * providers. The providers are fixed at construction; get delegates to the static provideInstance,
 * which pulls one object from each provider and passes them straight to the presenter constructor.
 * Since the factory keeps no cache, calling get twice yields two separate presenters.
 */
package com.vallenix.android.presentation.subscription.new_tinder;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor;
import com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor;
import com.vallenix.android.presentation.utils.manager.billing.BillingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTinderSubscriptionPresenter_Factory implements Factory<NewTinderSubscriptionPresenter> {
  /**
   * The fields are final and assigned only in the constructor, so one factory always resolves
   * through the same four providers.
   */
  private final Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider;

  private final Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider;

  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  public NewTinderSubscriptionPresenter_Factory(
      Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider,
      Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider,
      Provider<BillingManager> billingManagerProvider, Provider<Analytics> analyticsProvider) {
    this.getLocalAuthInteractorProvider = getLocalAuthInteractorProvider;
    this.sendGPInfoInteractorProvider = sendGPInfoInteractorProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public NewTinderSubscriptionPresenter get() {
    // Delegating to the static method keeps a single construction path, shared by this instance
    // method and by any caller that holds providers but no factory.
    return provideInstance(getLocalAuthInteractorProvider, sendGPInfoInteractorProvider, billingManagerProvider, analyticsProvider);
  }

  public static NewTinderSubscriptionPresenter provideInstance(
      Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider,
      Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider,
      Provider<BillingManager> billingManagerProvider, Provider<Analytics> analyticsProvider) {
    // Provider calls happen left to right, so if an earlier provider throws, the later ones are
    // never asked.
    return new NewTinderSubscriptionPresenter(getLocalAuthInteractorProvider.get(), sendGPInfoInteractorProvider.get(), billingManagerProvider.get(), analyticsProvider.get());
  }

  public static NewTinderSubscriptionPresenter_Factory create(
      Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider,
      Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider,
      Provider<BillingManager> billingManagerProvider, Provider<Analytics> analyticsProvider) {
    return new NewTinderSubscriptionPresenter_Factory(getLocalAuthInteractorProvider, sendGPInfoInteractorProvider, billingManagerProvider, analyticsProvider);
  }

  /**
   * Parameter order mirrors the presenter constructor; adding a dependency means updating this
   * method, provideInstance, create and the constructor together.
   */
  public static NewTinderSubscriptionPresenter newNewTinderSubscriptionPresenter(
      GetLocalAuthInteractor getLocalAuthInteractor, SendGPInfoInteractor sendGPInfoInteractor,
      BillingManager billingManager, Analytics analytics) {
    return new NewTinderSubscriptionPresenter(getLocalAuthInteractor, sendGPInfoInteractor, billingManager, analytics);
  }
}
