/*
 * Builds ItemsProviderImpl objects for Dagger from an ApiService and an ItemsDataManager, both
 * obtained from providers when get() runs rather than when the factory is created. get() and the
 * static provideInstance share one construction path, and newItemsProviderImpl offers the same
 * construction for callers that already hold the dependencies.
 */
package com.vallenix.android.data.providers.items;

import com.vallenix.android.data.local.prefs.ItemsDataManager;
import com.vallenix.android.data.remote.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemsProviderImpl_Factory implements Factory<ItemsProviderImpl> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ItemsDataManager> itemsDataManagerProvider;

  public ItemsProviderImpl_Factory(
      Provider<ApiService> apiServiceProvider,
      Provider<ItemsDataManager> itemsDataManagerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.itemsDataManagerProvider = itemsDataManagerProvider;
  }

  @Override
  public ItemsProviderImpl get() {
    return provideInstance(apiServiceProvider, itemsDataManagerProvider);
  }

  public static ItemsProviderImpl provideInstance(
      Provider<ApiService> apiServiceProvider,
      Provider<ItemsDataManager> itemsDataManagerProvider) {
    // Every invocation calls both providers again, so the resulting instance gets whatever each
    // provider hands out at that moment; this method keeps no copy of its own.
    return new ItemsProviderImpl(apiServiceProvider.get(), itemsDataManagerProvider.get());
  }

  public static ItemsProviderImpl_Factory create(
      Provider<ApiService> apiServiceProvider,
      Provider<ItemsDataManager> itemsDataManagerProvider) {
    return new ItemsProviderImpl_Factory(apiServiceProvider, itemsDataManagerProvider);
  }

  public static ItemsProviderImpl newItemsProviderImpl(
      ApiService apiService, ItemsDataManager itemsDataManager) {
    return new ItemsProviderImpl(apiService, itemsDataManager);
  }
}
