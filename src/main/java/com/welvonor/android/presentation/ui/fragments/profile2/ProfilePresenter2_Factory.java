/*
 * Builds ProfilePresenter2 objects for Dagger from eleven providers: user lookup, finder, image
 * resources, blacklist, likes, database, current user, items, private call requests, coins and
 * analytics. The instance method get hands its stored providers to the static provideInstance,
 * which resolves each one once and passes the results to the constructor in a fixed order. create
 * is the static way to get a factory, and newProfilePresenter2 runs the same construction with
 * values that are already resolved. The factory keeps no state besides the providers and caches
 * nothing, so every get call asks each provider again and creates a new presenter.
 */
package com.welvonor.android.presentation.ui.fragments.profile2;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.data.local.prefs.CoinsDataManager;
import com.vallenix.android.data.local.prefs.ItemsDataManager;
import com.welvonor.android.data.local.DatabaseHelper;
import com.welvonor.android.domain.FinderInteractor;
import com.welvonor.android.domain.GetUserInteractor;
import com.welvonor.android.domain.MeInteractor;
import com.welvonor.android.domain.PostBlackListInteractor;
import com.welvonor.android.domain.PrivateCallRequestInteractor;
import com.welvonor.android.domain.WowLikeInteractor;
import com.welvonor.android.presentation.ui.utils.ui.ImageResourceRetriever;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which extends Provider, so this object can be handed to anything
 * that expects a Provider<ProfilePresenter2>.
 */
public final class ProfilePresenter2_Factory implements Factory<ProfilePresenter2> {
  private final Provider<GetUserInteractor> getUserInteractorProvider;

  private final Provider<FinderInteractor> finderInteractorProvider;

  private final Provider<ImageResourceRetriever> resourceRetrieverProvider;

  private final Provider<PostBlackListInteractor> postBlackListInteractorProvider;

  private final Provider<WowLikeInteractor> wowLikeInteractorProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<MeInteractor> meInteractorProvider;

  private final Provider<ItemsDataManager> itemsDataManagerProvider;

  private final Provider<PrivateCallRequestInteractor> privateCallRequestInteractorProvider;

  private final Provider<CoinsDataManager> coinsDataManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * The parameter order here, in create, in provideInstance and in newProfilePresenter2 matches
   * the ProfilePresenter2 constructor. A change to that constructor's parameters has to be made in
   * all four places together.
   */
  public ProfilePresenter2_Factory(Provider<GetUserInteractor> getUserInteractorProvider,
      Provider<FinderInteractor> finderInteractorProvider,
      Provider<ImageResourceRetriever> resourceRetrieverProvider,
      Provider<PostBlackListInteractor> postBlackListInteractorProvider,
      Provider<WowLikeInteractor> wowLikeInteractorProvider,
      Provider<DatabaseHelper> databaseHelperProvider, Provider<MeInteractor> meInteractorProvider,
      Provider<ItemsDataManager> itemsDataManagerProvider,
      Provider<PrivateCallRequestInteractor> privateCallRequestInteractorProvider,
      Provider<CoinsDataManager> coinsDataManagerProvider,
      Provider<Analytics> analyticsProvider) {
    this.getUserInteractorProvider = getUserInteractorProvider;
    this.finderInteractorProvider = finderInteractorProvider;
    this.resourceRetrieverProvider = resourceRetrieverProvider;
    this.postBlackListInteractorProvider = postBlackListInteractorProvider;
    this.wowLikeInteractorProvider = wowLikeInteractorProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.meInteractorProvider = meInteractorProvider;
    this.itemsDataManagerProvider = itemsDataManagerProvider;
    this.privateCallRequestInteractorProvider = privateCallRequestInteractorProvider;
    this.coinsDataManagerProvider = coinsDataManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ProfilePresenter2 get() {
    // Forwards the stored providers to the static form, so the construction logic is written once
    // and shared by instance and static callers.
    return provideInstance(getUserInteractorProvider, finderInteractorProvider, resourceRetrieverProvider, postBlackListInteractorProvider, wowLikeInteractorProvider, databaseHelperProvider, meInteractorProvider, itemsDataManagerProvider, privateCallRequestInteractorProvider, coinsDataManagerProvider, analyticsProvider);
  }

  public static ProfilePresenter2 provideInstance(
      Provider<GetUserInteractor> getUserInteractorProvider,
      Provider<FinderInteractor> finderInteractorProvider,
      Provider<ImageResourceRetriever> resourceRetrieverProvider,
      Provider<PostBlackListInteractor> postBlackListInteractorProvider,
      Provider<WowLikeInteractor> wowLikeInteractorProvider,
      Provider<DatabaseHelper> databaseHelperProvider, Provider<MeInteractor> meInteractorProvider,
      Provider<ItemsDataManager> itemsDataManagerProvider,
      Provider<PrivateCallRequestInteractor> privateCallRequestInteractorProvider,
      Provider<CoinsDataManager> coinsDataManagerProvider,
      Provider<Analytics> analyticsProvider) {
    // Java evaluates arguments from left to right, so the providers are asked in constructor
    // order, from getUserInteractorProvider to analyticsProvider. If one get throws, the providers
    // after it are not called and no presenter is created.
    return new ProfilePresenter2(getUserInteractorProvider.get(), finderInteractorProvider.get(), resourceRetrieverProvider.get(), postBlackListInteractorProvider.get(), wowLikeInteractorProvider.get(), databaseHelperProvider.get(), meInteractorProvider.get(), itemsDataManagerProvider.get(), privateCallRequestInteractorProvider.get(), coinsDataManagerProvider.get(), analyticsProvider.get());
  }

  /**
   * Returns a factory without calling any provider, so creating the factory resolves none of the
   * eleven dependencies.
   */
  public static ProfilePresenter2_Factory create(
      Provider<GetUserInteractor> getUserInteractorProvider,
      Provider<FinderInteractor> finderInteractorProvider,
      Provider<ImageResourceRetriever> resourceRetrieverProvider,
      Provider<PostBlackListInteractor> postBlackListInteractorProvider,
      Provider<WowLikeInteractor> wowLikeInteractorProvider,
      Provider<DatabaseHelper> databaseHelperProvider, Provider<MeInteractor> meInteractorProvider,
      Provider<ItemsDataManager> itemsDataManagerProvider,
      Provider<PrivateCallRequestInteractor> privateCallRequestInteractorProvider,
      Provider<CoinsDataManager> coinsDataManagerProvider,
      Provider<Analytics> analyticsProvider) {
    return new ProfilePresenter2_Factory(getUserInteractorProvider, finderInteractorProvider, resourceRetrieverProvider, postBlackListInteractorProvider, wowLikeInteractorProvider, databaseHelperProvider, meInteractorProvider, itemsDataManagerProvider, privateCallRequestInteractorProvider, coinsDataManagerProvider, analyticsProvider);
  }

  /**
   * Skips the providers entirely. The caller passes dependencies it already holds, in the same
   * order as the constructor, and gets a new presenter straight back.
   */
  public static ProfilePresenter2 newProfilePresenter2(GetUserInteractor getUserInteractor,
      FinderInteractor finderInteractor, ImageResourceRetriever resourceRetriever,
      PostBlackListInteractor postBlackListInteractor, WowLikeInteractor wowLikeInteractor,
      DatabaseHelper databaseHelper, MeInteractor meInteractor, ItemsDataManager itemsDataManager,
      PrivateCallRequestInteractor privateCallRequestInteractor,
      CoinsDataManager coinsDataManager, Analytics analytics) {
    return new ProfilePresenter2(getUserInteractor, finderInteractor, resourceRetriever, postBlackListInteractor, wowLikeInteractor, databaseHelper, meInteractor, itemsDataManager, privateCallRequestInteractor, coinsDataManager, analytics);
  }
}
