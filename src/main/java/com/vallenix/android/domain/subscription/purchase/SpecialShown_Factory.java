/*
 * Creates SpecialShown objects on demand for Dagger, resolving a job Scheduler, a UI Scheduler and
 * a PurchaseProvider from the providers given at construction. get and provideInstance form the
 * provider path. create builds the factory itself, and newSpecialShown bypasses providers
 * entirely.
 */
package com.vallenix.android.domain.subscription.purchase;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SpecialShown_Factory implements Factory<SpecialShown> {
  private final Provider<Scheduler> jobSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<PurchaseProvider> purchaseProvider;

  public SpecialShown_Factory(
      Provider<Scheduler> jobSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<PurchaseProvider> purchaseProvider) {
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.purchaseProvider = purchaseProvider;
  }

  /**
   * No caching happens in this class, so every get yields a distinct SpecialShown; a single shared
   * instance would need a scoped binding around this factory.
   */
  @Override
  public SpecialShown get() {
    return provideInstance(jobSchedulerProvider, uiSchedulerProvider, purchaseProvider);
  }

  public static SpecialShown provideInstance(
      Provider<Scheduler> jobSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<PurchaseProvider> purchaseProvider) {
    return new SpecialShown(
        jobSchedulerProvider.get(), uiSchedulerProvider.get(), purchaseProvider.get());
  }

  public static SpecialShown_Factory create(
      Provider<Scheduler> jobSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<PurchaseProvider> purchaseProvider) {
    return new SpecialShown_Factory(jobSchedulerProvider, uiSchedulerProvider, purchaseProvider);
  }

  public static SpecialShown newSpecialShown(
      Scheduler jobScheduler, Scheduler uiScheduler, PurchaseProvider purchaseProvider) {
    return new SpecialShown(jobScheduler, uiScheduler, purchaseProvider);
  }
}
