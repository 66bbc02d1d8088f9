/*
 * Builds HistoryCallsPresenter objects from six providers: call history, private call requests,
 * the database helper, the main router, coin data and analytics. The constructor and create only
 * keep the providers. get() passes them to provideInstance, which resolves each one once and calls
 * the presenter constructor. newHistoryCallsPresenter builds from ready values instead, and all
 * three paths share one argument order that must track HistoryCallsPresenter's constructor.
 */
package com.welvonor.android.presentation.ui.fragments.history_calls;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.data.local.prefs.CoinsDataManager;
import com.welvonor.android.data.local.DatabaseHelper;
import com.welvonor.android.domain.HistoryCallsInteractor;
import com.welvonor.android.domain.PrivateCallRequestInteractor;
import com.welvonor.android.presentation.ui.routing.MainRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryCallsPresenter_Factory implements Factory<HistoryCallsPresenter> {
  /**
   * Held unresolved and read only when get() runs.
   */
  private final Provider<HistoryCallsInteractor> historyCallsInteractorProvider;

  private final Provider<PrivateCallRequestInteractor> privateCallRequestInteractorProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<MainRouter> mainRouterProvider;

  private final Provider<CoinsDataManager> coinsDataManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Storing providers rather than values defers every dependency until a presenter is requested,
   * so creating the factory triggers no provider calls.
   */
  public HistoryCallsPresenter_Factory(
      Provider<HistoryCallsInteractor> historyCallsInteractorProvider,
      Provider<PrivateCallRequestInteractor> privateCallRequestInteractorProvider,
      Provider<DatabaseHelper> databaseHelperProvider, Provider<MainRouter> mainRouterProvider,
      Provider<CoinsDataManager> coinsDataManagerProvider,
      Provider<Analytics> analyticsProvider) {
    this.historyCallsInteractorProvider = historyCallsInteractorProvider;
    this.privateCallRequestInteractorProvider = privateCallRequestInteractorProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.mainRouterProvider = mainRouterProvider;
    this.coinsDataManagerProvider = coinsDataManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public HistoryCallsPresenter get() {
    // No instance is kept: two get() calls produce two presenters and twelve provider get() calls
    // in total.
    return provideInstance(historyCallsInteractorProvider, privateCallRequestInteractorProvider, databaseHelperProvider, mainRouterProvider, coinsDataManagerProvider, analyticsProvider);
  }

  public static HistoryCallsPresenter provideInstance(
      Provider<HistoryCallsInteractor> historyCallsInteractorProvider,
      Provider<PrivateCallRequestInteractor> privateCallRequestInteractorProvider,
      Provider<DatabaseHelper> databaseHelperProvider, Provider<MainRouter> mainRouterProvider,
      Provider<CoinsDataManager> coinsDataManagerProvider,
      Provider<Analytics> analyticsProvider) {
    // Resolution runs from the history interactor first to analytics last; if the router provider
    // throws, coinsDataManagerProvider and analyticsProvider are never called.
    return new HistoryCallsPresenter(historyCallsInteractorProvider.get(), privateCallRequestInteractorProvider.get(), databaseHelperProvider.get(), mainRouterProvider.get(), coinsDataManagerProvider.get(), analyticsProvider.get());
  }

  public static HistoryCallsPresenter_Factory create(
      Provider<HistoryCallsInteractor> historyCallsInteractorProvider,
      Provider<PrivateCallRequestInteractor> privateCallRequestInteractorProvider,
      Provider<DatabaseHelper> databaseHelperProvider, Provider<MainRouter> mainRouterProvider,
      Provider<CoinsDataManager> coinsDataManagerProvider,
      Provider<Analytics> analyticsProvider) {
    return new HistoryCallsPresenter_Factory(historyCallsInteractorProvider, privateCallRequestInteractorProvider, databaseHelperProvider, mainRouterProvider, coinsDataManagerProvider, analyticsProvider);
  }

  /**
   * Skips providers, and the arguments go straight to the constructor in the same order.
   */
  public static HistoryCallsPresenter newHistoryCallsPresenter(
      HistoryCallsInteractor historyCallsInteractor,
      PrivateCallRequestInteractor privateCallRequestInteractor, DatabaseHelper databaseHelper,
      MainRouter mainRouter, CoinsDataManager coinsDataManager, Analytics analytics) {
    return new HistoryCallsPresenter(historyCallsInteractor, privateCallRequestInteractor, databaseHelper, mainRouter, coinsDataManager, analytics);
  }
}
