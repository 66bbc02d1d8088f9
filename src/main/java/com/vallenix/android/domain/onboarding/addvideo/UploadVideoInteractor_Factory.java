/*
 * Creates UploadVideoInteractor instances for Dagger from job and UI Scheduler providers and an
 * UploadVideoProvider provider. The factory keeps providers unresolved until get. get routes
 * through provideInstance, so the resolve-and-construct step lives in one place, and each call
 * yields a new interactor. newUploadVideoInteractor constructs directly from resolved
 * dependencies.
 */
package com.vallenix.android.domain.onboarding.addvideo;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class UploadVideoInteractor_Factory implements Factory<UploadVideoInteractor> {
  private final Provider<Scheduler> jobSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<UploadVideoProvider> uploadVideoProvider;

  public UploadVideoInteractor_Factory(
      Provider<Scheduler> jobSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<UploadVideoProvider> uploadVideoProvider) {
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.uploadVideoProvider = uploadVideoProvider;
  }

  @Override
  public UploadVideoInteractor get() {
    // Passing the stored fields keeps get and any static caller of provideInstance on the same
    // construction path.
    return provideInstance(jobSchedulerProvider, uiSchedulerProvider, uploadVideoProvider);
  }

  public static UploadVideoInteractor provideInstance(
      Provider<Scheduler> jobSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<UploadVideoProvider> uploadVideoProvider) {
    // The job scheduler, UI scheduler and upload provider are resolved in that order and must stay
    // in the constructor's parameter order.
    return new UploadVideoInteractor(
        jobSchedulerProvider.get(),
        uiSchedulerProvider.get(),
        uploadVideoProvider.get());
  }

  public static UploadVideoInteractor_Factory create(
      Provider<Scheduler> jobSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<UploadVideoProvider> uploadVideoProvider) {
    return new UploadVideoInteractor_Factory(
        jobSchedulerProvider,
        uiSchedulerProvider,
        uploadVideoProvider);
  }

  public static UploadVideoInteractor newUploadVideoInteractor(
      Scheduler jobScheduler, Scheduler uiScheduler, UploadVideoProvider uploadVideoProvider) {
    return new UploadVideoInteractor(jobScheduler, uiScheduler, uploadVideoProvider);
  }
}
