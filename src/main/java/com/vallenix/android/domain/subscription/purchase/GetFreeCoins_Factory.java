/*
 * Builds GetFreeCoins objects for Dagger from three stored providers: a job Scheduler, a UI
 * Scheduler and a PurchaseProvider. get passes them to the static provideInstance, which takes one
 * value from each and calls the constructor. create builds the factory from providers, and
 * newGetFreeCoins skips providers for callers that already hold the three values.
 */
package com.vallenix.android.domain.subscription.purchase;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetFreeCoins_Factory implements Factory<GetFreeCoins> {
  private final Provider<Scheduler> jobSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<PurchaseProvider> purchaseProvider;

  public GetFreeCoins_Factory(
      Provider<Scheduler> jobSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<PurchaseProvider> purchaseProvider) {
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.purchaseProvider = purchaseProvider;
  }

  /**
   * Each call asks all three providers again and returns a new GetFreeCoins; whether the
   * schedulers or PurchaseProvider are shared depends only on how those providers are scoped.
   */
  @Override
  public GetFreeCoins get() {
    return provideInstance(jobSchedulerProvider, uiSchedulerProvider, purchaseProvider);
  }

  public static GetFreeCoins provideInstance(
      Provider<Scheduler> jobSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<PurchaseProvider> purchaseProvider) {
    return new GetFreeCoins(
        jobSchedulerProvider.get(), uiSchedulerProvider.get(), purchaseProvider.get());
  }

  public static GetFreeCoins_Factory create(
      Provider<Scheduler> jobSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<PurchaseProvider> purchaseProvider) {
    return new GetFreeCoins_Factory(jobSchedulerProvider, uiSchedulerProvider, purchaseProvider);
  }

  public static GetFreeCoins newGetFreeCoins(
      Scheduler jobScheduler, Scheduler uiScheduler, PurchaseProvider purchaseProvider) {
    return new GetFreeCoins(jobScheduler, uiScheduler, purchaseProvider);
  }
}
