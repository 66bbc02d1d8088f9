/*
 * Supplies ItemsProvider to Dagger through DataModule.providesItemsProvider, which receives an
 * ApiService and an ItemsDataManager. get hands the stored module and providers to
 * provideInstance. provideInstance resolves each provider once, in parameter order, and calls
 * proxyProvidesItemsProvider, the one place that invokes the module and checks the result for
 * null. create builds a factory, and the proxy can also be called directly with plain values.
 */
package com.vallenix.android.presentation.di.module.data;

import com.vallenix.android.data.local.prefs.ItemsDataManager;
import com.vallenix.android.data.remote.api.ApiService;
import com.vallenix.android.domain.items.ItemsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidesItemsProviderFactory implements Factory<ItemsProvider> {
  private final DataModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ItemsDataManager> itemsDataManagerProvider;

  public DataModule_ProvidesItemsProviderFactory(
      DataModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<ItemsDataManager> itemsDataManagerProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.itemsDataManagerProvider = itemsDataManagerProvider;
  }

  @Override
  public ItemsProvider get() {
    return provideInstance(module, apiServiceProvider, itemsDataManagerProvider);
  }

  public static ItemsProvider provideInstance(
      DataModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<ItemsDataManager> itemsDataManagerProvider) {
    return proxyProvidesItemsProvider(
        module, apiServiceProvider.get(), itemsDataManagerProvider.get());
  }

  public static DataModule_ProvidesItemsProviderFactory create(
      DataModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<ItemsDataManager> itemsDataManagerProvider) {
    return new DataModule_ProvidesItemsProviderFactory(
        module, apiServiceProvider, itemsDataManagerProvider);
  }

  /**
   * Callers outside the provider path can call this proxy directly; it still rejects a null
   * ItemsProvider with a NullPointerException, since the module method is not marked Nullable.
   */
  public static ItemsProvider proxyProvidesItemsProvider(
      DataModule instance, ApiService apiService, ItemsDataManager itemsDataManager) {
    return Preconditions.checkNotNull(
        instance.providesItemsProvider(apiService, itemsDataManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
