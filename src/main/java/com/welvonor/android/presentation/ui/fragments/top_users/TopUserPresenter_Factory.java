/*
 * Builds TopUserPresenter objects for Dagger from six providers: a main router, a top-users
 * interactor, a private call request interactor, a coins data manager, a database helper and
 * analytics. get hands the stored providers to provideInstance, which resolves each one once and
 * calls the constructor. create makes a factory without resolving anything, and
 * newTopUserPresenter builds a presenter from values the caller already holds. Nothing is cached,
 * so each get call creates a new presenter.
 */
package com.welvonor.android.presentation.ui.fragments.top_users;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.data.local.prefs.CoinsDataManager;
import com.welvonor.android.data.local.DatabaseHelper;
import com.welvonor.android.domain.PrivateCallRequestInteractor;
import com.welvonor.android.domain.TopUsersInteractor;
import com.welvonor.android.presentation.ui.routing.MainRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopUserPresenter_Factory implements Factory<TopUserPresenter> {
  private final Provider<MainRouter> mainRouterProvider;

  private final Provider<TopUsersInteractor> topUsersInteractorProvider;

  private final Provider<PrivateCallRequestInteractor> privateCallRequestInteractorProvider;

  private final Provider<CoinsDataManager> coinsDataManagerProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * The parameter order matches the TopUserPresenter constructor and is repeated in create,
   * provideInstance and newTopUserPresenter; these must change together.
   */
  public TopUserPresenter_Factory(Provider<MainRouter> mainRouterProvider,
      Provider<TopUsersInteractor> topUsersInteractorProvider,
      Provider<PrivateCallRequestInteractor> privateCallRequestInteractorProvider,
      Provider<CoinsDataManager> coinsDataManagerProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<Analytics> analyticsProvider) {
    this.mainRouterProvider = mainRouterProvider;
    this.topUsersInteractorProvider = topUsersInteractorProvider;
    this.privateCallRequestInteractorProvider = privateCallRequestInteractorProvider;
    this.coinsDataManagerProvider = coinsDataManagerProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TopUserPresenter get() {
    // Delegates to the static form so the instance and static paths share one construction.
    return provideInstance(mainRouterProvider, topUsersInteractorProvider, privateCallRequestInteractorProvider, coinsDataManagerProvider, databaseHelperProvider, analyticsProvider);
  }

  public static TopUserPresenter provideInstance(Provider<MainRouter> mainRouterProvider,
      Provider<TopUsersInteractor> topUsersInteractorProvider,
      Provider<PrivateCallRequestInteractor> privateCallRequestInteractorProvider,
      Provider<CoinsDataManager> coinsDataManagerProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<Analytics> analyticsProvider) {
    // Providers are asked from left to right in constructor order, from router to analytics. A
    // throwing get stops the rest, and no presenter is built.
    return new TopUserPresenter(mainRouterProvider.get(), topUsersInteractorProvider.get(), privateCallRequestInteractorProvider.get(), coinsDataManagerProvider.get(), databaseHelperProvider.get(), analyticsProvider.get());
  }

  public static TopUserPresenter_Factory create(Provider<MainRouter> mainRouterProvider,
      Provider<TopUsersInteractor> topUsersInteractorProvider,
      Provider<PrivateCallRequestInteractor> privateCallRequestInteractorProvider,
      Provider<CoinsDataManager> coinsDataManagerProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<Analytics> analyticsProvider) {
    return new TopUserPresenter_Factory(mainRouterProvider, topUsersInteractorProvider, privateCallRequestInteractorProvider, coinsDataManagerProvider, databaseHelperProvider, analyticsProvider);
  }

  public static TopUserPresenter newTopUserPresenter(MainRouter mainRouter,
      TopUsersInteractor topUsersInteractor,
      PrivateCallRequestInteractor privateCallRequestInteractor,
      CoinsDataManager coinsDataManager, DatabaseHelper databaseHelper, Analytics analytics) {
    // Uses values that are already resolved, so no provider is involved and the call has no effect
    // beyond the constructor itself.
    return new TopUserPresenter(mainRouter, topUsersInteractor, privateCallRequestInteractor, coinsDataManager, databaseHelper, analytics);
  }
}
