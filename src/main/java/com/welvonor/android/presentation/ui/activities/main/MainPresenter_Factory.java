/*
 * Creates MainPresenter objects from twenty-one providers of routing, services, interactors,
 * storage helpers and analytics. The constructor and create only store the providers. get() passes
 * them all to provideInstance, which calls get() on each and hands the results to the
 * MainPresenter constructor. The factory keeps no presenter, so each get() builds a new one and
 * resolves every dependency again. newMainPresenter skips the providers and takes ready values.
 * All four argument lists follow one fixed order, from mainRouter first to analytics twenty-first,
 * mirroring the MainPresenter constructor.
 */
package com.welvonor.android.presentation.ui.activities.main;

import android.content.Context;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.data.local.prefs.CoinsDataManager;
import com.vallenix.android.domain.coins.CreateCoinBalanceInteractor;
import com.vallenix.android.domain.items.CreateItemsInteractor;
import com.vallenix.android.presentation.utils.ImagePrefetcher;
import com.vallenix.android.presentation.utils.prefs.ProgressPrefs;
import com.welvonor.android.data.local.DatabaseHelper;
import com.welvonor.android.data.local.PreferencesHelper;
import com.welvonor.android.data.remote.ApiService;
import com.welvonor.android.data.remote.AuthService;
import com.welvonor.android.domain.CountersInteractor;
import com.welvonor.android.domain.GetBoostInfoInteractor;
import com.welvonor.android.domain.GetSnapShareInteractor;
import com.welvonor.android.domain.GetSprintInteractor;
import com.welvonor.android.domain.MeInteractor;
import com.welvonor.android.domain.PrivateCallRequestInteractor;
import com.welvonor.android.domain.ReverseCallInteractor;
import com.welvonor.android.domain.UpdateMeInteractor;
import com.welvonor.android.domain.VerifyIntercator;
import com.welvonor.android.presentation.ui.routing.MainRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  /**
   * This supplies the first presenter argument. Every entry point passes the router before the
   * Context.
   */
  private final Provider<MainRouter> mainRouterProvider;

  /**
   * MainActivity also receives a Context through BaseActivity's injector. The presenter and the
   * activity get the same object only if the Context provider returns one instance.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<CountersInteractor> countersInteractorProvider;

  private final Provider<GetBoostInfoInteractor> getBoostInfoInteractorProvider;

  private final Provider<GetSprintInteractor> getSprintInteractorProvider;

  private final Provider<VerifyIntercator> verifyIntercatorProvider;

  private final Provider<ReverseCallInteractor> reverseCallInteractorProvider;

  private final Provider<GetSnapShareInteractor> getSnapShareInteractorProvider;

  /**
   * The field name differs from its type, CreateCoinBalanceInteractor, and newMainPresenter calls
   * the same argument createCoinBalanceInteractor. In every list it sits in the eleventh slot.
   */
  private final Provider<CreateCoinBalanceInteractor> coinBalanceInteractorProvider;

  private final Provider<PrivateCallRequestInteractor> privateCallRequestInteractorProvider;

  /**
   * The same applies here: the type is CreateItemsInteractor and the newMainPresenter parameter is
   * createItemsInteractor, in the thirteenth slot.
   */
  private final Provider<CreateItemsInteractor> itemsInteractorProvider;

  private final Provider<MeInteractor> meInteractorProvider;

  private final Provider<UpdateMeInteractor> updateMeInteractorProvider;

  /**
   * PreferencesHelper, and DatabaseHelper below, are also injected into MainActivity's
   * BaseActivity fields. Sharing between the two depends on how their providers are scoped.
   */
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ProgressPrefs> progressPrefsProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<ImagePrefetcher> imagePrefetcherProvider;

  private final Provider<CoinsDataManager> coinsDataManagerProvider;

  /**
   * This is the last constructor argument. The same Analytics type is injected into MainActivity's
   * mAnalytics, so one object or two depends on the Analytics provider.
   */
  private final Provider<Analytics> analyticsProvider;

  /**
   * Stores the twenty-one providers without calling any of them. Building the factory never
   * creates a dependency or a presenter.
   */
  public MainPresenter_Factory(Provider<MainRouter> mainRouterProvider,
      Provider<Context> contextProvider, Provider<ApiService> apiServiceProvider,
      Provider<AuthService> authServiceProvider,
      Provider<CountersInteractor> countersInteractorProvider,
      Provider<GetBoostInfoInteractor> getBoostInfoInteractorProvider,
      Provider<GetSprintInteractor> getSprintInteractorProvider,
      Provider<VerifyIntercator> verifyIntercatorProvider,
      Provider<ReverseCallInteractor> reverseCallInteractorProvider,
      Provider<GetSnapShareInteractor> getSnapShareInteractorProvider,
      Provider<CreateCoinBalanceInteractor> coinBalanceInteractorProvider,
      Provider<PrivateCallRequestInteractor> privateCallRequestInteractorProvider,
      Provider<CreateItemsInteractor> itemsInteractorProvider,
      Provider<MeInteractor> meInteractorProvider,
      Provider<UpdateMeInteractor> updateMeInteractorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ProgressPrefs> progressPrefsProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<ImagePrefetcher> imagePrefetcherProvider,
      Provider<CoinsDataManager> coinsDataManagerProvider, Provider<Analytics> analyticsProvider) {
    this.mainRouterProvider = mainRouterProvider;
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.authServiceProvider = authServiceProvider;
    this.countersInteractorProvider = countersInteractorProvider;
    this.getBoostInfoInteractorProvider = getBoostInfoInteractorProvider;
    this.getSprintInteractorProvider = getSprintInteractorProvider;
    this.verifyIntercatorProvider = verifyIntercatorProvider;
    this.reverseCallInteractorProvider = reverseCallInteractorProvider;
    this.getSnapShareInteractorProvider = getSnapShareInteractorProvider;
    this.coinBalanceInteractorProvider = coinBalanceInteractorProvider;
    this.privateCallRequestInteractorProvider = privateCallRequestInteractorProvider;
    this.itemsInteractorProvider = itemsInteractorProvider;
    this.meInteractorProvider = meInteractorProvider;
    this.updateMeInteractorProvider = updateMeInteractorProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.progressPrefsProvider = progressPrefsProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.imagePrefetcherProvider = imagePrefetcherProvider;
    this.coinsDataManagerProvider = coinsDataManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Delegates to the static provideInstance with this factory's own fields. A presenter from get()
   * and one from provideInstance with the same providers are built the same way.
   */
  @Override
  public MainPresenter get() {
    return provideInstance(mainRouterProvider, contextProvider, apiServiceProvider, authServiceProvider, countersInteractorProvider, getBoostInfoInteractorProvider, getSprintInteractorProvider, verifyIntercatorProvider, reverseCallInteractorProvider, getSnapShareInteractorProvider, coinBalanceInteractorProvider, privateCallRequestInteractorProvider, itemsInteractorProvider, meInteractorProvider, updateMeInteractorProvider, preferencesHelperProvider, progressPrefsProvider, databaseHelperProvider, imagePrefetcherProvider, coinsDataManagerProvider, analyticsProvider);
  }

  /**
   * This is static, so code holding providers can build a presenter without a factory instance.
   * Nothing is cached between calls.
   */
  public static MainPresenter provideInstance(Provider<MainRouter> mainRouterProvider,
      Provider<Context> contextProvider, Provider<ApiService> apiServiceProvider,
      Provider<AuthService> authServiceProvider,
      Provider<CountersInteractor> countersInteractorProvider,
      Provider<GetBoostInfoInteractor> getBoostInfoInteractorProvider,
      Provider<GetSprintInteractor> getSprintInteractorProvider,
      Provider<VerifyIntercator> verifyIntercatorProvider,
      Provider<ReverseCallInteractor> reverseCallInteractorProvider,
      Provider<GetSnapShareInteractor> getSnapShareInteractorProvider,
      Provider<CreateCoinBalanceInteractor> coinBalanceInteractorProvider,
      Provider<PrivateCallRequestInteractor> privateCallRequestInteractorProvider,
      Provider<CreateItemsInteractor> itemsInteractorProvider,
      Provider<MeInteractor> meInteractorProvider,
      Provider<UpdateMeInteractor> updateMeInteractorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ProgressPrefs> progressPrefsProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<ImagePrefetcher> imagePrefetcherProvider,
      Provider<CoinsDataManager> coinsDataManagerProvider, Provider<Analytics> analyticsProvider) {
    // Java evaluates these arguments left to right, so providers are asked in list order. For
    // example, if contextProvider.get() throws, apiServiceProvider and the nineteen providers
    // after it are never called and no presenter is built.
    return new MainPresenter(mainRouterProvider.get(), contextProvider.get(), apiServiceProvider.get(), authServiceProvider.get(), countersInteractorProvider.get(), getBoostInfoInteractorProvider.get(), getSprintInteractorProvider.get(), verifyIntercatorProvider.get(), reverseCallInteractorProvider.get(), getSnapShareInteractorProvider.get(), coinBalanceInteractorProvider.get(), privateCallRequestInteractorProvider.get(), itemsInteractorProvider.get(), meInteractorProvider.get(), updateMeInteractorProvider.get(), preferencesHelperProvider.get(), progressPrefsProvider.get(), databaseHelperProvider.get(), imagePrefetcherProvider.get(), coinsDataManagerProvider.get(), analyticsProvider.get());
  }

  /**
   * Wraps the given providers in a new factory with the same parameter order as the constructor.
   * It calls none of them.
   */
  public static MainPresenter_Factory create(Provider<MainRouter> mainRouterProvider,
      Provider<Context> contextProvider, Provider<ApiService> apiServiceProvider,
      Provider<AuthService> authServiceProvider,
      Provider<CountersInteractor> countersInteractorProvider,
      Provider<GetBoostInfoInteractor> getBoostInfoInteractorProvider,
      Provider<GetSprintInteractor> getSprintInteractorProvider,
      Provider<VerifyIntercator> verifyIntercatorProvider,
      Provider<ReverseCallInteractor> reverseCallInteractorProvider,
      Provider<GetSnapShareInteractor> getSnapShareInteractorProvider,
      Provider<CreateCoinBalanceInteractor> coinBalanceInteractorProvider,
      Provider<PrivateCallRequestInteractor> privateCallRequestInteractorProvider,
      Provider<CreateItemsInteractor> itemsInteractorProvider,
      Provider<MeInteractor> meInteractorProvider,
      Provider<UpdateMeInteractor> updateMeInteractorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ProgressPrefs> progressPrefsProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<ImagePrefetcher> imagePrefetcherProvider,
      Provider<CoinsDataManager> coinsDataManagerProvider, Provider<Analytics> analyticsProvider) {
    return new MainPresenter_Factory(mainRouterProvider, contextProvider, apiServiceProvider, authServiceProvider, countersInteractorProvider, getBoostInfoInteractorProvider, getSprintInteractorProvider, verifyIntercatorProvider, reverseCallInteractorProvider, getSnapShareInteractorProvider, coinBalanceInteractorProvider, privateCallRequestInteractorProvider, itemsInteractorProvider, meInteractorProvider, updateMeInteractorProvider, preferencesHelperProvider, progressPrefsProvider, databaseHelperProvider, imagePrefetcherProvider, coinsDataManagerProvider, analyticsProvider);
  }

  /**
   * Takes already resolved values instead of providers. No null checks happen here, so each
   * argument goes straight to the MainPresenter constructor as given.
   */
  public static MainPresenter newMainPresenter(MainRouter mainRouter, Context context,
      ApiService apiService, AuthService authService, CountersInteractor countersInteractor,
      GetBoostInfoInteractor getBoostInfoInteractor, GetSprintInteractor getSprintInteractor,
      VerifyIntercator verifyIntercator, ReverseCallInteractor reverseCallInteractor,
      GetSnapShareInteractor getSnapShareInteractor,
      CreateCoinBalanceInteractor createCoinBalanceInteractor,
      PrivateCallRequestInteractor privateCallRequestInteractor,
      CreateItemsInteractor createItemsInteractor, MeInteractor meInteractor,
      UpdateMeInteractor updateMeInteractor, PreferencesHelper preferencesHelper,
      ProgressPrefs progressPrefs, DatabaseHelper databaseHelper, ImagePrefetcher imagePrefetcher,
      CoinsDataManager coinsDataManager, Analytics analytics) {
    // Uses the same argument order as provideInstance, so each dependency lands in the same
    // constructor slot either way.
    return new MainPresenter(mainRouter, context, apiService, authService, countersInteractor, getBoostInfoInteractor, getSprintInteractor, verifyIntercator, reverseCallInteractor, getSnapShareInteractor, createCoinBalanceInteractor, privateCallRequestInteractor, createItemsInteractor, meInteractor, updateMeInteractor, preferencesHelper, progressPrefs, databaseHelper, imagePrefetcher, coinsDataManager, analytics);
  }
}
