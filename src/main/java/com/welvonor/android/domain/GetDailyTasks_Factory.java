/*
 * Dagger factory that builds GetDailyTasks from two Scheduler providers and an ApiService
 * provider, creating a fresh instance on each get() call.
 */
package com.welvonor.android.domain;

import com.welvonor.android.data.remote.ApiService;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetDailyTasks_Factory implements Factory<GetDailyTasks> {
  /**
   * Both scheduler providers have the type Scheduler, so only argument position separates the job
   * scheduler from the UI scheduler; every call in this file keeps the order job, UI, service.
   */
  private final Provider<Scheduler> jobSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<ApiService> apiServiceProvider;

  public GetDailyTasks_Factory(Provider<Scheduler> jobSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<ApiService> apiServiceProvider) {
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GetDailyTasks get() {
    return provideInstance(jobSchedulerProvider, uiSchedulerProvider, apiServiceProvider);
  }

  /**
   * Each provider's get() runs once per built instance, so any sharing of schedulers or service
   * depends on how those providers are scoped.
   */
  public static GetDailyTasks provideInstance(Provider<Scheduler> jobSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<ApiService> apiServiceProvider) {
    return new GetDailyTasks(jobSchedulerProvider.get(), uiSchedulerProvider.get(), apiServiceProvider.get());
  }

  /**
   * Stores the providers without resolving any of them.
   */
  public static GetDailyTasks_Factory create(Provider<Scheduler> jobSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<ApiService> apiServiceProvider) {
    return new GetDailyTasks_Factory(jobSchedulerProvider, uiSchedulerProvider, apiServiceProvider);
  }

  /**
   * Builds from ready instances and bypasses the providers, keeping the constructor's argument
   * order.
   */
  public static GetDailyTasks newGetDailyTasks(Scheduler jobScheduler, Scheduler uiScheduler,
      ApiService apiService) {
    return new GetDailyTasks(jobScheduler, uiScheduler, apiService);
  }
}
