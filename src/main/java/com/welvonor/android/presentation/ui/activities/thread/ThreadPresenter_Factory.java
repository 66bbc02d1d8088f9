/*
 * Supplies ThreadPresenter instances to Dagger by holding one Provider for each of the seventeen
 * constructor dependencies. create stores the providers in a factory, and each get call asks every
 * provider for a value and passes the results to the ThreadPresenter constructor in a fixed order.
 * The static provideInstance and newThreadPresenter methods let callers build a presenter without
 * a factory object, from providers or from ready instances.
 */
package com.welvonor.android.presentation.ui.activities.thread;

import android.content.Context;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.data.local.prefs.CoinsDataManager;
import com.vallenix.android.data.local.prefs.ItemsDataManager;
import com.welvonor.android.data.local.DatabaseHelper;
import com.welvonor.android.data.local.PreferencesHelper;
import com.welvonor.android.data.remote.ApiService;
import com.welvonor.android.domain.InterestsInteractor;
import com.welvonor.android.domain.PrivateCallRequestInteractor;
import com.welvonor.android.domain.ProfileInteractor;
import com.welvonor.android.domain.ThreadInteractor;
import com.welvonor.android.domain.UnlockMessageInteractor;
import com.welvonor.android.domain.UnlockThreadInteractor;
import com.welvonor.android.presentation.ui.routing.ThreadRouter;
import com.welvonor.android.presentation.ui.utils.translation.TranslationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Stateless apart from the final provider fields, so one factory can serve any number of get
 * calls.
 */
public final class ThreadPresenter_Factory implements Factory<ThreadPresenter> {
  /**
   * Each field holds a provider, not a value, so nothing is resolved when the factory is built;
   * values are fetched only inside get.
   */
  private final Provider<ThreadRouter> routerProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient.Builder> okHttpBuilderProvider;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * A plain String dependency that is handed to the presenter as its pageView argument; which
   * String arrives depends on the binding that supplies this provider.
   */
  private final Provider<String> pageViewProvider;

  private final Provider<ThreadInteractor> threadInteractorProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<InterestsInteractor> interestsInteractorProvider;

  private final Provider<UnlockThreadInteractor> unlockThreadInteractorProvider;

  private final Provider<UnlockMessageInteractor> unlockMessageInteractorProvider;

  private final Provider<CoinsDataManager> coinsDataManagerProvider;

  private final Provider<ItemsDataManager> itemsDataManagerProvider;

  private final Provider<PrivateCallRequestInteractor> privateCallRequestInteractorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<TranslationManager> translationManagerProvider;

  /**
   * Only stores the seventeen providers in order; no provider is called here, so an incomplete
   * graph fails only once get is called.
   */
  public ThreadPresenter_Factory(
      Provider<ThreadRouter> routerProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Context> contextProvider,
      Provider<OkHttpClient.Builder> okHttpBuilderProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<String> pageViewProvider,
      Provider<ThreadInteractor> threadInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<InterestsInteractor> interestsInteractorProvider,
      Provider<UnlockThreadInteractor> unlockThreadInteractorProvider,
      Provider<UnlockMessageInteractor> unlockMessageInteractorProvider,
      Provider<CoinsDataManager> coinsDataManagerProvider,
      Provider<ItemsDataManager> itemsDataManagerProvider,
      Provider<PrivateCallRequestInteractor> privateCallRequestInteractorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<TranslationManager> translationManagerProvider) {
    this.routerProvider = routerProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.contextProvider = contextProvider;
    this.okHttpBuilderProvider = okHttpBuilderProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.pageViewProvider = pageViewProvider;
    this.threadInteractorProvider = threadInteractorProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.interestsInteractorProvider = interestsInteractorProvider;
    this.unlockThreadInteractorProvider = unlockThreadInteractorProvider;
    this.unlockMessageInteractorProvider = unlockMessageInteractorProvider;
    this.coinsDataManagerProvider = coinsDataManagerProvider;
    this.itemsDataManagerProvider = itemsDataManagerProvider;
    this.privateCallRequestInteractorProvider = privateCallRequestInteractorProvider;
    this.analyticsProvider = analyticsProvider;
    this.translationManagerProvider = translationManagerProvider;
  }

  /**
   * Delegates to provideInstance with the stored providers, so every call builds a new
   * ThreadPresenter; whether its dependencies are shared with earlier calls depends on what each
   * provider returns.
   */
  @Override
  public ThreadPresenter get() {
    return provideInstance(routerProvider, databaseHelperProvider, preferencesHelperProvider, contextProvider, okHttpBuilderProvider, apiServiceProvider, pageViewProvider, threadInteractorProvider, profileInteractorProvider, interestsInteractorProvider, unlockThreadInteractorProvider, unlockMessageInteractorProvider, coinsDataManagerProvider, itemsDataManagerProvider, privateCallRequestInteractorProvider, analyticsProvider, translationManagerProvider);
  }

  /**
   * Static so a caller can build a presenter from providers without keeping a factory; parameters
   * are positional and must follow the ThreadPresenter constructor's order.
   */
  public static ThreadPresenter provideInstance(
      Provider<ThreadRouter> routerProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Context> contextProvider,
      Provider<OkHttpClient.Builder> okHttpBuilderProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<String> pageViewProvider,
      Provider<ThreadInteractor> threadInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<InterestsInteractor> interestsInteractorProvider,
      Provider<UnlockThreadInteractor> unlockThreadInteractorProvider,
      Provider<UnlockMessageInteractor> unlockMessageInteractorProvider,
      Provider<CoinsDataManager> coinsDataManagerProvider,
      Provider<ItemsDataManager> itemsDataManagerProvider,
      Provider<PrivateCallRequestInteractor> privateCallRequestInteractorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<TranslationManager> translationManagerProvider) {
    // Java evaluates these arguments left to right, so if a provider throws (say the sixth,
    // apiServiceProvider), the providers after it are never called and no presenter is made.
    return new ThreadPresenter(routerProvider.get(), databaseHelperProvider.get(), preferencesHelperProvider.get(), contextProvider.get(), okHttpBuilderProvider.get(), apiServiceProvider.get(), pageViewProvider.get(), threadInteractorProvider.get(), profileInteractorProvider.get(), interestsInteractorProvider.get(), unlockThreadInteractorProvider.get(), unlockMessageInteractorProvider.get(), coinsDataManagerProvider.get(), itemsDataManagerProvider.get(), privateCallRequestInteractorProvider.get(), analyticsProvider.get(), translationManagerProvider.get());
  }

  /**
   * Wraps the providers in a factory without resolving any of them; the argument order matches the
   * constructor's.
   */
  public static ThreadPresenter_Factory create(
      Provider<ThreadRouter> routerProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Context> contextProvider,
      Provider<OkHttpClient.Builder> okHttpBuilderProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<String> pageViewProvider,
      Provider<ThreadInteractor> threadInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<InterestsInteractor> interestsInteractorProvider,
      Provider<UnlockThreadInteractor> unlockThreadInteractorProvider,
      Provider<UnlockMessageInteractor> unlockMessageInteractorProvider,
      Provider<CoinsDataManager> coinsDataManagerProvider,
      Provider<ItemsDataManager> itemsDataManagerProvider,
      Provider<PrivateCallRequestInteractor> privateCallRequestInteractorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<TranslationManager> translationManagerProvider) {
    // Passes each provider through unchanged, so the factory's get sees exactly the providers
    // given here.
    return new ThreadPresenter_Factory(routerProvider, databaseHelperProvider, preferencesHelperProvider, contextProvider, okHttpBuilderProvider, apiServiceProvider, pageViewProvider, threadInteractorProvider, profileInteractorProvider, interestsInteractorProvider, unlockThreadInteractorProvider, unlockMessageInteractorProvider, coinsDataManagerProvider, itemsDataManagerProvider, privateCallRequestInteractorProvider, analyticsProvider, translationManagerProvider);
  }

  /**
   * Builds a presenter from ready instances and skips the providers, for callers that already hold
   * every dependency.
   */
  public static ThreadPresenter newThreadPresenter(
      ThreadRouter router,
      DatabaseHelper databaseHelper,
      PreferencesHelper preferencesHelper,
      Context context,
      OkHttpClient.Builder okHttpBuilder,
      ApiService apiService,
      String pageView,
      ThreadInteractor threadInteractor,
      ProfileInteractor profileInteractor,
      InterestsInteractor interestsInteractor,
      UnlockThreadInteractor unlockThreadInteractor,
      UnlockMessageInteractor unlockMessageInteractor,
      CoinsDataManager coinsDataManager,
      ItemsDataManager itemsDataManager,
      PrivateCallRequestInteractor privateCallRequestInteractor,
      Analytics analytics,
      TranslationManager translationManager) {
    // Arguments go to the constructor in the same positional order that provideInstance uses, so
    // both paths give a presenter the same wiring.
    return new ThreadPresenter(router, databaseHelper, preferencesHelper, context, okHttpBuilder, apiService, pageView, threadInteractor, profileInteractor, interestsInteractor, unlockThreadInteractor, unlockMessageInteractor, coinsDataManager, itemsDataManager, privateCallRequestInteractor, analytics, translationManager);
  }
}
