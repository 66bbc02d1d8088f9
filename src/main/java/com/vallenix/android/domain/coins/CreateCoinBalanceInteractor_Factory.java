/*
 * Supplies CreateCoinBalanceInteractor to Dagger from two Scheduler providers and a
 * CoinBalanceProvider provider. create only keeps the providers. get forwards them to
 * provideInstance, which resolves each one and builds a new interactor on every call.
 * newCreateCoinBalanceInteractor is the direct route when the three dependencies are already in
 * hand.
 */
package com.vallenix.android.domain.coins;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CreateCoinBalanceInteractor_Factory
    implements Factory<CreateCoinBalanceInteractor> {
  /**
   * Both scheduler fields have the type Provider<Scheduler>, so only their position tells them
   * apart, and swapping them anywhere in this class would still compile.
   */
  private final Provider<Scheduler> jobSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<CoinBalanceProvider> coinBalanceProvider;

  public CreateCoinBalanceInteractor_Factory(
      Provider<Scheduler> jobSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<CoinBalanceProvider> coinBalanceProvider) {
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.coinBalanceProvider = coinBalanceProvider;
  }

  @Override
  public CreateCoinBalanceInteractor get() {
    return provideInstance(jobSchedulerProvider, uiSchedulerProvider, coinBalanceProvider);
  }

  public static CreateCoinBalanceInteractor provideInstance(
      Provider<Scheduler> jobSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<CoinBalanceProvider> coinBalanceProvider) {
    // Argument order must match the constructor: job scheduler first, then UI scheduler, then the
    // balance provider.
    return new CreateCoinBalanceInteractor(
        jobSchedulerProvider.get(),
        uiSchedulerProvider.get(),
        coinBalanceProvider.get());
  }

  public static CreateCoinBalanceInteractor_Factory create(
      Provider<Scheduler> jobSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<CoinBalanceProvider> coinBalanceProvider) {
    return new CreateCoinBalanceInteractor_Factory(
        jobSchedulerProvider,
        uiSchedulerProvider,
        coinBalanceProvider);
  }

  public static CreateCoinBalanceInteractor newCreateCoinBalanceInteractor(
      Scheduler jobScheduler,
      Scheduler uiScheduler,
      CoinBalanceProvider coinBalanceProvider) {
    return new CreateCoinBalanceInteractor(jobScheduler, uiScheduler, coinBalanceProvider);
  }
}
