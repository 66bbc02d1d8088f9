/*
 * Builds SendGiftInteractor objects for Dagger from job and UI Scheduler providers plus a
 * GiftProvider provider. The factory holds providers only. Each get passes them through
 * provideInstance, which resolves all three and constructs a new interactor. newSendGiftInteractor
 * takes resolved values for callers that bypass providers.
 */
package com.vallenix.android.domain.gift;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SendGiftInteractor_Factory implements Factory<SendGiftInteractor> {
  private final Provider<Scheduler> jobSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<GiftProvider> giftProvider;

  public SendGiftInteractor_Factory(
      Provider<Scheduler> jobSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<GiftProvider> giftProvider) {
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.giftProvider = giftProvider;
  }

  @Override
  public SendGiftInteractor get() {
    return provideInstance(jobSchedulerProvider, uiSchedulerProvider, giftProvider);
  }

  public static SendGiftInteractor provideInstance(
      Provider<Scheduler> jobSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<GiftProvider> giftProvider) {
    // Both schedulers are plain Scheduler values, so the job-then-UI order here is the only thing
    // that keeps them apart.
    return new SendGiftInteractor(
        jobSchedulerProvider.get(),
        uiSchedulerProvider.get(),
        giftProvider.get());
  }

  public static SendGiftInteractor_Factory create(
      Provider<Scheduler> jobSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<GiftProvider> giftProvider) {
    return new SendGiftInteractor_Factory(jobSchedulerProvider, uiSchedulerProvider, giftProvider);
  }

  public static SendGiftInteractor newSendGiftInteractor(
      Scheduler jobScheduler, Scheduler uiScheduler, GiftProvider giftProvider) {
    return new SendGiftInteractor(jobScheduler, uiScheduler, giftProvider);
  }
}
