/*
 * Creates CoinBalanceProviderImpl objects for Dagger from an ApiService and a CoinsDataManager.
 * The constructor and create() only store the two providers. They are read only inside get(),
 * which calls provideInstance to build one new CoinBalanceProviderImpl per call.
 */
package com.vallenix.android.data.providers.coins;

import com.vallenix.android.data.local.prefs.CoinsDataManager;
import com.vallenix.android.data.remote.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoinBalanceProviderImpl_Factory implements Factory<CoinBalanceProviderImpl> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<CoinsDataManager> coinsDataManagerProvider;

  public CoinBalanceProviderImpl_Factory(
      Provider<ApiService> apiServiceProvider,
      Provider<CoinsDataManager> coinsDataManagerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.coinsDataManagerProvider = coinsDataManagerProvider;
  }

  @Override
  public CoinBalanceProviderImpl get() {
    return provideInstance(apiServiceProvider, coinsDataManagerProvider);
  }

  public static CoinBalanceProviderImpl provideInstance(
      Provider<ApiService> apiServiceProvider,
      Provider<CoinsDataManager> coinsDataManagerProvider) {
    // ApiService is resolved before CoinsDataManager because Java evaluates arguments left to
    // right; if either provider throws, no instance is created.
    return new CoinBalanceProviderImpl(apiServiceProvider.get(), coinsDataManagerProvider.get());
  }

  public static CoinBalanceProviderImpl_Factory create(
      Provider<ApiService> apiServiceProvider,
      Provider<CoinsDataManager> coinsDataManagerProvider) {
    return new CoinBalanceProviderImpl_Factory(apiServiceProvider, coinsDataManagerProvider);
  }

  public static CoinBalanceProviderImpl newCoinBalanceProviderImpl(
      ApiService apiService, CoinsDataManager coinsDataManager) {
    // Lets a caller that already has both objects build an instance without going through
    // providers.
    return new CoinBalanceProviderImpl(apiService, coinsDataManager);
  }
}
