/*
 * Supplies SelectedWomenSubscriptionPresenter instances to Dagger from five providers, one per
 * constructor argument. create stores the providers without calling them, so nothing is built
 * until get is invoked. get then routes through provideInstance, which pulls one value from each
 * provider and passes them to the presenter constructor in a fixed order.
 * newSelectedWomenSubscriptionPresenter serves callers that already hold the five dependencies and
 * want no provider lookups.
 */
package com.vallenix.android.presentation.subscription.selected_women_subscription;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor;
import com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor;
import com.vallenix.android.domain.subscription.random_user.GetRandomUsersInteractor;
import com.vallenix.android.presentation.utils.manager.billing.BillingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectedWomenSubscriptionPresenter_Factory implements Factory<SelectedWomenSubscriptionPresenter> {
  /**
   * Unlike the other subscription factories in this package group, this one carries a
   * GetRandomUsersInteractor provider, and it comes first in every parameter list here.
   */
  private final Provider<GetRandomUsersInteractor> getRandomUsersInteractorProvider;

  private final Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider;

  private final Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider;

  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * The constructor only stores references and neither checks nor calls the providers. A null
   * provider goes unnoticed until get runs and throws a NullPointerException.
   */
  public SelectedWomenSubscriptionPresenter_Factory(
      Provider<GetRandomUsersInteractor> getRandomUsersInteractorProvider,
      Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider,
      Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<Analytics> analyticsProvider) {
    this.getRandomUsersInteractorProvider = getRandomUsersInteractorProvider;
    this.getLocalAuthInteractorProvider = getLocalAuthInteractorProvider;
    this.sendGPInfoInteractorProvider = sendGPInfoInteractorProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SelectedWomenSubscriptionPresenter get() {
    // No caching happens here: two calls to get yield two distinct presenter objects.
    return provideInstance(getRandomUsersInteractorProvider, getLocalAuthInteractorProvider, sendGPInfoInteractorProvider, billingManagerProvider, analyticsProvider);
  }

  public static SelectedWomenSubscriptionPresenter provideInstance(Provider<GetRandomUsersInteractor> getRandomUsersInteractorProvider,
      Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider,
      Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<Analytics> analyticsProvider) {
    // Java evaluates these arguments left to right, so the random-users provider is asked first
    // and the analytics provider last. An exception from any provider stops construction before
    // the presenter exists.
    return new SelectedWomenSubscriptionPresenter(getRandomUsersInteractorProvider.get(), getLocalAuthInteractorProvider.get(), sendGPInfoInteractorProvider.get(), billingManagerProvider.get(), analyticsProvider.get());
  }

  public static SelectedWomenSubscriptionPresenter_Factory create(
      Provider<GetRandomUsersInteractor> getRandomUsersInteractorProvider,
      Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider,
      Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<Analytics> analyticsProvider) {
    return new SelectedWomenSubscriptionPresenter_Factory(getRandomUsersInteractorProvider, getLocalAuthInteractorProvider, sendGPInfoInteractorProvider, billingManagerProvider, analyticsProvider);
  }

  public static SelectedWomenSubscriptionPresenter newSelectedWomenSubscriptionPresenter(
      GetRandomUsersInteractor getRandomUsersInteractor,
      GetLocalAuthInteractor getLocalAuthInteractor,
      SendGPInfoInteractor sendGPInfoInteractor,
      BillingManager billingManager,
      Analytics analytics) {
    return new SelectedWomenSubscriptionPresenter(getRandomUsersInteractor, getLocalAuthInteractor, sendGPInfoInteractor, billingManager, analytics);
  }
}
