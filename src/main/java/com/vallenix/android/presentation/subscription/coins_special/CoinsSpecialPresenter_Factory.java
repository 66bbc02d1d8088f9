/*
 * Supplies CoinsSpecialPresenter instances to Dagger. Its shape matches the other presenter
 * factories here, except that the fifth dependency is a SpecialShown instead of a coins data
 * manager. get forwards the five stored providers to provideInstance, which pulls one value from
 * each and passes them to the presenter constructor in a fixed order. create builds the factory,
 * and newCoinsSpecialPresenter constructs a presenter directly from values that are already
 * resolved.
 */
package com.vallenix.android.presentation.subscription.coins_special;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor;
import com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor;
import com.vallenix.android.domain.subscription.purchase.SpecialShown;
import com.vallenix.android.presentation.utils.manager.billing.BillingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoinsSpecialPresenter_Factory implements Factory<CoinsSpecialPresenter> {
  private final Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider;

  private final Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider;

  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * This is the one dependency that sets this factory apart from the others. Like the rest, it is
   * resolved only when a presenter is built, not when the factory is created.
   */
  private final Provider<SpecialShown> specialShownProvider;

  public CoinsSpecialPresenter_Factory(
      Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider,
      Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SpecialShown> specialShownProvider) {
    this.getLocalAuthInteractorProvider = getLocalAuthInteractorProvider;
    this.sendGPInfoInteractorProvider = sendGPInfoInteractorProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.specialShownProvider = specialShownProvider;
  }

  @Override
  public CoinsSpecialPresenter get() {
    // Delegating lets instance callers and static callers holding providers share one construction
    // path; every call yields a separate presenter.
    return provideInstance(getLocalAuthInteractorProvider, sendGPInfoInteractorProvider, billingManagerProvider, analyticsProvider, specialShownProvider);
  }

  public static CoinsSpecialPresenter provideInstance(Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider, Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider, Provider<BillingManager> billingManagerProvider, Provider<Analytics> analyticsProvider, Provider<SpecialShown> specialShownProvider) {
    // Provider calls run left to right, with the auth interactor first and SpecialShown last; an
    // exception from one skips the rest and no presenter is made.
    return new CoinsSpecialPresenter(getLocalAuthInteractorProvider.get(), sendGPInfoInteractorProvider.get(), billingManagerProvider.get(), analyticsProvider.get(), specialShownProvider.get());
  }

  public static CoinsSpecialPresenter_Factory create(
      Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider,
      Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SpecialShown> specialShownProvider) {
    // Keeps the providers exactly as passed; a null one is not detected until get dereferences it.
    return new CoinsSpecialPresenter_Factory(getLocalAuthInteractorProvider, sendGPInfoInteractorProvider, billingManagerProvider, analyticsProvider, specialShownProvider);
  }

  public static CoinsSpecialPresenter newCoinsSpecialPresenter(GetLocalAuthInteractor getLocalAuthInteractor, SendGPInfoInteractor sendGPInfoInteractor, BillingManager billingManager, Analytics analytics, SpecialShown specialShown) {
    // This is the provider-free path, for callers that already hold all five dependencies,
    // including the SpecialShown instance.
    return new CoinsSpecialPresenter(getLocalAuthInteractor, sendGPInfoInteractor, billingManager, analytics, specialShown);
  }
}
