/*
 * Builds UpdateHostInfo for Dagger from job and UI Scheduler providers and a HostInfoProvider
 * provider. The constructor and create hold the providers unresolved. get forwards to
 * provideInstance, which resolves them and returns a new UpdateHostInfo on each call.
 * newUpdateHostInfo accepts dependencies that are already resolved.
 */
package com.vallenix.android.domain.onboarding.host;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class UpdateHostInfo_Factory implements Factory<UpdateHostInfo> {
  private final Provider<Scheduler> jobSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<HostInfoProvider> hostInfoProvider;

  public UpdateHostInfo_Factory(
      Provider<Scheduler> jobSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<HostInfoProvider> hostInfoProvider) {
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.hostInfoProvider = hostInfoProvider;
  }

  @Override
  public UpdateHostInfo get() {
    return provideInstance(jobSchedulerProvider, uiSchedulerProvider, hostInfoProvider);
  }

  public static UpdateHostInfo provideInstance(
      Provider<Scheduler> jobSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<HostInfoProvider> hostInfoProvider) {
    // The two Scheduler values share one type, so their job-then-UI order is kept only by
    // position, here and in newUpdateHostInfo.
    return new UpdateHostInfo(
        jobSchedulerProvider.get(),
        uiSchedulerProvider.get(),
        hostInfoProvider.get());
  }

  public static UpdateHostInfo_Factory create(
      Provider<Scheduler> jobSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<HostInfoProvider> hostInfoProvider) {
    // Returns a new factory on each call, and the providers are not invoked until get.
    return new UpdateHostInfo_Factory(jobSchedulerProvider, uiSchedulerProvider, hostInfoProvider);
  }

  public static UpdateHostInfo newUpdateHostInfo(
      Scheduler jobScheduler, Scheduler uiScheduler, HostInfoProvider hostInfoProvider) {
    return new UpdateHostInfo(jobScheduler, uiScheduler, hostInfoProvider);
  }
}
