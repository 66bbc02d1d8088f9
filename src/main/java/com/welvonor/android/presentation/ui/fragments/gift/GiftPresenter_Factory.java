/*
 * Creates GiftPresenter objects from four providers: item data, coin data, the gift-sending
 * interactor and the database helper. get() delegates to provideInstance, which resolves each
 * provider once per call and constructs a new presenter. create wraps providers in a factory, and
 * newGiftPresenter skips providers when the values are already in hand.
 */
package com.welvonor.android.presentation.ui.fragments.gift;

import com.vallenix.android.data.local.prefs.CoinsDataManager;
import com.vallenix.android.data.local.prefs.ItemsDataManager;
import com.vallenix.android.domain.gift.SendGiftInteractor;
import com.welvonor.android.data.local.DatabaseHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftPresenter_Factory implements Factory<GiftPresenter> {
  private final Provider<ItemsDataManager> itemsDataManagerProvider;

  private final Provider<CoinsDataManager> coinsDataManagerProvider;

  private final Provider<SendGiftInteractor> sendGiftInteractorProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  /**
   * Only stores the providers, and none of them is resolved until get() is called.
   */
  public GiftPresenter_Factory(Provider<ItemsDataManager> itemsDataManagerProvider,
      Provider<CoinsDataManager> coinsDataManagerProvider,
      Provider<SendGiftInteractor> sendGiftInteractorProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    this.itemsDataManagerProvider = itemsDataManagerProvider;
    this.coinsDataManagerProvider = coinsDataManagerProvider;
    this.sendGiftInteractorProvider = sendGiftInteractorProvider;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public GiftPresenter get() {
    // Each call builds a separate GiftPresenter; for example, two get() calls mean two
    // sendGiftInteractorProvider.get() calls and two presenters.
    return provideInstance(itemsDataManagerProvider, coinsDataManagerProvider, sendGiftInteractorProvider, databaseHelperProvider);
  }

  public static GiftPresenter provideInstance(Provider<ItemsDataManager> itemsDataManagerProvider,
      Provider<CoinsDataManager> coinsDataManagerProvider,
      Provider<SendGiftInteractor> sendGiftInteractorProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    // Arguments resolve in the order items, coins, interactor, database, matching GiftPresenter's
    // constructor; an exception from one provider stops the remaining ones.
    return new GiftPresenter(itemsDataManagerProvider.get(), coinsDataManagerProvider.get(), sendGiftInteractorProvider.get(), databaseHelperProvider.get());
  }

  public static GiftPresenter_Factory create(Provider<ItemsDataManager> itemsDataManagerProvider,
      Provider<CoinsDataManager> coinsDataManagerProvider,
      Provider<SendGiftInteractor> sendGiftInteractorProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    return new GiftPresenter_Factory(itemsDataManagerProvider, coinsDataManagerProvider, sendGiftInteractorProvider, databaseHelperProvider);
  }

  /**
   * Direct construction path with no provider lookups; the caller must supply the arguments in
   * constructor order.
   */
  public static GiftPresenter newGiftPresenter(ItemsDataManager itemsDataManager,
      CoinsDataManager coinsDataManager, SendGiftInteractor sendGiftInteractor,
      DatabaseHelper databaseHelper) {
    return new GiftPresenter(itemsDataManager, coinsDataManager, sendGiftInteractor, databaseHelper);
  }
}
