/*
 * Supplies ItemsDataManager objects to Dagger by reading a Context and a Gson from their providers
 * only when get() runs and handing them to the constructor, so every get() builds a new instance.
 */
package com.vallenix.android.data.local.prefs;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemsDataManager_Factory implements Factory<ItemsDataManager> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public ItemsDataManager_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ItemsDataManager get() {
    return provideInstance(contextProvider, gsonProvider);
  }

  public static ItemsDataManager provideInstance(
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    // Context comes first and Gson second, mirroring the constructor; if that constructor's
    // parameters change, this call and newItemsDataManager must change together.
    return new ItemsDataManager(contextProvider.get(), gsonProvider.get());
  }

  public static ItemsDataManager_Factory create(
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new ItemsDataManager_Factory(contextProvider, gsonProvider);
  }

  public static ItemsDataManager newItemsDataManager(Context context, Gson gson) {
    return new ItemsDataManager(context, gson);
  }
}
