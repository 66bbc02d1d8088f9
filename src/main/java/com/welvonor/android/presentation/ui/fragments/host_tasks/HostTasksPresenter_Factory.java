/*
 * Builds HostTasksPresenter objects for Dagger, each from one GetDailyTasks value resolved from
 * the held provider at the moment get() is called.
 */
package com.welvonor.android.presentation.ui.fragments.host_tasks;

import com.welvonor.android.domain.GetDailyTasks;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HostTasksPresenter_Factory implements Factory<HostTasksPresenter> {
  private final Provider<GetDailyTasks> getDailyTasksProvider;

  public HostTasksPresenter_Factory(Provider<GetDailyTasks> getDailyTasksProvider) {
    this.getDailyTasksProvider = getDailyTasksProvider;
  }

  @Override
  public HostTasksPresenter get() {
    return provideInstance(getDailyTasksProvider);
  }

  /**
   * Resolves the dependency once per call, so every get() yields a separate presenter.
   */
  public static HostTasksPresenter provideInstance(
      Provider<GetDailyTasks> getDailyTasksProvider) {
    return new HostTasksPresenter(getDailyTasksProvider.get());
  }

  public static HostTasksPresenter_Factory create(
      Provider<GetDailyTasks> getDailyTasksProvider) {
    return new HostTasksPresenter_Factory(getDailyTasksProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a GetDailyTasks; each call makes a new
   * presenter.
   */
  public static HostTasksPresenter newHostTasksPresenter(GetDailyTasks getDailyTasks) {
    return new HostTasksPresenter(getDailyTasks);
  }
}
