/*
 * Supplies SendGPInfosInteractor instances to Dagger from two Scheduler providers and one
 * PurchaseProvider provider. get hands them to the static provideInstance, which resolves each
 * provider once and passes the values to the constructor in job, UI, purchase order. create and
 * newSendGPInfosInteractor let callers build either the factory from providers or the interactor
 * from plain values.
 */
package com.vallenix.android.domain.subscription.purchase;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SendGPInfosInteractor_Factory
    implements Factory<SendGPInfosInteractor> {
  private final Provider<Scheduler> jobSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<PurchaseProvider> purchaseProvider;

  public SendGPInfosInteractor_Factory(
      Provider<Scheduler> jobSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<PurchaseProvider> purchaseProvider) {
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.purchaseProvider = purchaseProvider;
  }

  @Override
  public SendGPInfosInteractor get() {
    return provideInstance(jobSchedulerProvider, uiSchedulerProvider, purchaseProvider);
  }

  /**
   * Both scheduler arguments have the type Scheduler, so only their position tells the constructor
   * which is the job scheduler and which the UI scheduler; swapping the two providers would still
   * compile but would silently swap their roles.
   */
  public static SendGPInfosInteractor provideInstance(
      Provider<Scheduler> jobSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<PurchaseProvider> purchaseProvider) {
    return new SendGPInfosInteractor(
        jobSchedulerProvider.get(), uiSchedulerProvider.get(), purchaseProvider.get());
  }

  public static SendGPInfosInteractor_Factory create(
      Provider<Scheduler> jobSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<PurchaseProvider> purchaseProvider) {
    return new SendGPInfosInteractor_Factory(
        jobSchedulerProvider, uiSchedulerProvider, purchaseProvider);
  }

  public static SendGPInfosInteractor newSendGPInfosInteractor(
      Scheduler jobScheduler, Scheduler uiScheduler, PurchaseProvider purchaseProvider) {
    return new SendGPInfosInteractor(jobScheduler, uiScheduler, purchaseProvider);
  }
}
