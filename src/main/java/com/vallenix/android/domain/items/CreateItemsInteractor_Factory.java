/*
 * Supplies CreateItemsInteractor to Dagger from job and UI Scheduler providers and an
 * ItemsProvider provider. create wraps the providers without reading them, and get forwards them
 * to provideInstance. provideInstance resolves each provider once per call before it calls the
 * constructor. newCreateItemsInteractor builds the interactor from values that are already
 * resolved.
 */
package com.vallenix.android.domain.items;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CreateItemsInteractor_Factory implements Factory<CreateItemsInteractor> {
  /**
   * Holds the scheduler that goes first to the constructor; it has the same type as
   * uiSchedulerProvider, so the two must not be swapped.
   */
  private final Provider<Scheduler> jobSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<ItemsProvider> itemsProvider;

  public CreateItemsInteractor_Factory(
      Provider<Scheduler> jobSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<ItemsProvider> itemsProvider) {
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.itemsProvider = itemsProvider;
  }

  @Override
  public CreateItemsInteractor get() {
    return provideInstance(jobSchedulerProvider, uiSchedulerProvider, itemsProvider);
  }

  public static CreateItemsInteractor provideInstance(
      Provider<Scheduler> jobSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<ItemsProvider> itemsProvider) {
    return new CreateItemsInteractor(
        jobSchedulerProvider.get(),
        uiSchedulerProvider.get(),
        itemsProvider.get());
  }

  public static CreateItemsInteractor_Factory create(
      Provider<Scheduler> jobSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<ItemsProvider> itemsProvider) {
    // Creating the factory only stores references, so the dependencies are first touched on the
    // first get.
    return new CreateItemsInteractor_Factory(
        jobSchedulerProvider,
        uiSchedulerProvider,
        itemsProvider);
  }

  public static CreateItemsInteractor newCreateItemsInteractor(
      Scheduler jobScheduler, Scheduler uiScheduler, ItemsProvider itemsProvider) {
    return new CreateItemsInteractor(jobScheduler, uiScheduler, itemsProvider);
  }
}
