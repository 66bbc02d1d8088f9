/*
 * Sets a GenderFilterFragment's three data-access fields from providers stored at construction.
 * The fields are the coins manager, the items manager and the database helper. No superclass
 * fields are set here, only these three, each from one get() call in the order coins, items,
 * database.
 */
package com.welvonor.android.presentation.ui.fragments.video_chat.filter;

import com.vallenix.android.data.local.prefs.CoinsDataManager;
import com.vallenix.android.data.local.prefs.ItemsDataManager;
import com.welvonor.android.data.local.DatabaseHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenderFilterFragment_MembersInjector implements MembersInjector<GenderFilterFragment> {
  private final Provider<CoinsDataManager> coinsDataManagerProvider;

  private final Provider<ItemsDataManager> itemsDataManagerProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  /**
   * Keeps the providers unresolved until injectMembers calls them.
   */
  public GenderFilterFragment_MembersInjector(
      Provider<CoinsDataManager> coinsDataManagerProvider,
      Provider<ItemsDataManager> itemsDataManagerProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    this.coinsDataManagerProvider = coinsDataManagerProvider;
    this.itemsDataManagerProvider = itemsDataManagerProvider;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  public static MembersInjector<GenderFilterFragment> create(
      Provider<CoinsDataManager> coinsDataManagerProvider,
      Provider<ItemsDataManager> itemsDataManagerProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    return new GenderFilterFragment_MembersInjector(coinsDataManagerProvider, itemsDataManagerProvider, databaseHelperProvider);
  }

  /**
   * If a provider throws, injection stops partway and the fields after it stay unset.
   */
  @Override
  public void injectMembers(GenderFilterFragment instance) {
    injectCoinsDataManager(instance, coinsDataManagerProvider.get());
    injectItemsDataManager(instance, itemsDataManagerProvider.get());
    injectDatabaseHelper(instance, databaseHelperProvider.get());
  }

  /**
   * Static, so a subclass injector or a test can set this one field alone; it writes the field
   * directly, with no null check.
   */
  public static void injectCoinsDataManager(GenderFilterFragment instance,
      CoinsDataManager coinsDataManager) {
    instance.coinsDataManager = coinsDataManager;
  }

  public static void injectItemsDataManager(GenderFilterFragment instance,
      ItemsDataManager itemsDataManager) {
    instance.itemsDataManager = itemsDataManager;
  }

  public static void injectDatabaseHelper(GenderFilterFragment instance,
      DatabaseHelper databaseHelper) {
    instance.databaseHelper = databaseHelper;
  }
}
