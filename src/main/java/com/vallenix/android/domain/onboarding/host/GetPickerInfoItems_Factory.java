/*
 * Supplies GetPickerInfoItems to Dagger from job and UI Scheduler providers and a
 * PickerHostInfoProvider provider. create keeps references only. get calls provideInstance, which
 * resolves all three providers and constructs a new GetPickerInfoItems every time.
 * newGetPickerInfoItems is the route without providers and takes the dependencies directly.
 */
package com.vallenix.android.domain.onboarding.host;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetPickerInfoItems_Factory implements Factory<GetPickerInfoItems> {
  /**
   * This field has the same type as uiSchedulerProvider, so correctness depends on the job
   * scheduler staying first in every parameter list of this class.
   */
  private final Provider<Scheduler> jobSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<PickerHostInfoProvider> pickerHostInfoProvider;

  public GetPickerInfoItems_Factory(
      Provider<Scheduler> jobSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<PickerHostInfoProvider> pickerHostInfoProvider) {
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.pickerHostInfoProvider = pickerHostInfoProvider;
  }

  @Override
  public GetPickerInfoItems get() {
    return provideInstance(jobSchedulerProvider, uiSchedulerProvider, pickerHostInfoProvider);
  }

  public static GetPickerInfoItems provideInstance(
      Provider<Scheduler> jobSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<PickerHostInfoProvider> pickerHostInfoProvider) {
    // Each provider is read once per construction, and later get calls read them again rather than
    // reusing earlier results.
    return new GetPickerInfoItems(
        jobSchedulerProvider.get(),
        uiSchedulerProvider.get(),
        pickerHostInfoProvider.get());
  }

  public static GetPickerInfoItems_Factory create(
      Provider<Scheduler> jobSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<PickerHostInfoProvider> pickerHostInfoProvider) {
    return new GetPickerInfoItems_Factory(
        jobSchedulerProvider,
        uiSchedulerProvider,
        pickerHostInfoProvider);
  }

  public static GetPickerInfoItems newGetPickerInfoItems(
      Scheduler jobScheduler,
      Scheduler uiScheduler,
      PickerHostInfoProvider pickerHostInfoProvider) {
    return new GetPickerInfoItems(jobScheduler, uiScheduler, pickerHostInfoProvider);
  }
}
