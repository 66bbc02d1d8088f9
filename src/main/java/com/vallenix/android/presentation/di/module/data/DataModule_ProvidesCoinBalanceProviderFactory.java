/*
 * Provides CoinBalanceProvider for Dagger by calling DataModule.providesCoinBalanceProvider with
 * an ApiService and a CoinsDataManager. get forwards to provideInstance, which pulls one value
 * from each provider and passes them to proxyProvidesCoinBalanceProvider. That proxy also serves
 * callers holding plain values, and it rejects a null result. create packages a module and its two
 * providers into a new factory.
 */
package com.vallenix.android.presentation.di.module.data;

import com.vallenix.android.data.local.prefs.CoinsDataManager;
import com.vallenix.android.data.remote.api.ApiService;
import com.vallenix.android.domain.coins.CoinBalanceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidesCoinBalanceProviderFactory
    implements Factory<CoinBalanceProvider> {
  private final DataModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<CoinsDataManager> coinsDataManagerProvider;

  public DataModule_ProvidesCoinBalanceProviderFactory(
      DataModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<CoinsDataManager> coinsDataManagerProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.coinsDataManagerProvider = coinsDataManagerProvider;
  }

  @Override
  public CoinBalanceProvider get() {
    return provideInstance(module, apiServiceProvider, coinsDataManagerProvider);
  }

  /**
   * ApiService is resolved before CoinsDataManager, matching the module method's parameter order;
   * if either provider throws, the module method is never called.
   */
  public static CoinBalanceProvider provideInstance(
      DataModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<CoinsDataManager> coinsDataManagerProvider) {
    return proxyProvidesCoinBalanceProvider(
        module, apiServiceProvider.get(), coinsDataManagerProvider.get());
  }

  public static DataModule_ProvidesCoinBalanceProviderFactory create(
      DataModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<CoinsDataManager> coinsDataManagerProvider) {
    return new DataModule_ProvidesCoinBalanceProviderFactory(
        module, apiServiceProvider, coinsDataManagerProvider);
  }

  public static CoinBalanceProvider proxyProvidesCoinBalanceProvider(
      DataModule instance, ApiService apiService, CoinsDataManager coinsDataManager) {
    // Because the module method is not declared Nullable, a null return fails here with a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        instance.providesCoinBalanceProvider(apiService, coinsDataManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
