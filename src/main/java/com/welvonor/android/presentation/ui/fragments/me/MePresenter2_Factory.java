/*
 * Supplies MePresenter2 objects built from a MainRouter, a MeInteractor and a CoinsDataManager.
 * get() delegates to provideInstance, which resolves all three providers at that moment and passes
 * their values to the constructor in that order. create and newMePresenter2 are static shortcuts:
 * the first builds the factory from providers, the second builds the presenter from ready values.
 */
package com.welvonor.android.presentation.ui.fragments.me;

import com.vallenix.android.data.local.prefs.CoinsDataManager;
import com.welvonor.android.domain.MeInteractor;
import com.welvonor.android.presentation.ui.routing.MainRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MePresenter2_Factory implements Factory<MePresenter2> {
  private final Provider<MainRouter> mainRouterProvider;

  private final Provider<MeInteractor> meInteractorProvider;

  private final Provider<CoinsDataManager> coinsDataManagerProvider;

  public MePresenter2_Factory(Provider<MainRouter> mainRouterProvider,
      Provider<MeInteractor> meInteractorProvider,
      Provider<CoinsDataManager> coinsDataManagerProvider) {
    this.mainRouterProvider = mainRouterProvider;
    this.meInteractorProvider = meInteractorProvider;
    this.coinsDataManagerProvider = coinsDataManagerProvider;
  }

  @Override
  public MePresenter2 get() {
    return provideInstance(mainRouterProvider, meInteractorProvider, coinsDataManagerProvider);
  }

  /**
   * Each call resolves the three providers afresh and constructs a new presenter; whether the
   * arguments are shared depends on how each provider is scoped.
   */
  public static MePresenter2 provideInstance(Provider<MainRouter> mainRouterProvider,
      Provider<MeInteractor> meInteractorProvider,
      Provider<CoinsDataManager> coinsDataManagerProvider) {
    return new MePresenter2(mainRouterProvider.get(), meInteractorProvider.get(), coinsDataManagerProvider.get());
  }

  public static MePresenter2_Factory create(Provider<MainRouter> mainRouterProvider,
      Provider<MeInteractor> meInteractorProvider,
      Provider<CoinsDataManager> coinsDataManagerProvider) {
    return new MePresenter2_Factory(mainRouterProvider, meInteractorProvider, coinsDataManagerProvider);
  }

  /**
   * Takes already resolved values, so no provider is consulted.
   */
  public static MePresenter2 newMePresenter2(MainRouter mainRouter, MeInteractor meInteractor,
      CoinsDataManager coinsDataManager) {
    return new MePresenter2(mainRouter, meInteractor, coinsDataManager);
  }
}
