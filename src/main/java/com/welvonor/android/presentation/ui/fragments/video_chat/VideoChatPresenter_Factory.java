/*
 * Builds VideoChatPresenter objects for Dagger from fourteen providers. get forwards the stored
 * providers to provideInstance. That method calls get on each provider in the presenter
 * constructor's parameter order and passes the results straight to that constructor. No instance
 * is cached here, so each call to get builds a new presenter. Any reuse has to come from scoping
 * applied around this factory. create wraps a set of providers in a new factory, and
 * newVideoChatPresenter builds a presenter from values the caller already holds.
 */
package com.welvonor.android.presentation.ui.fragments.video_chat;

import android.content.Context;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.data.local.prefs.CoinsDataManager;
import com.vallenix.android.data.local.prefs.ItemsDataManager;
import com.vallenix.android.domain.gift.SendGiftInteractor;
import com.vallenix.android.domain.items.CreateItemsInteractor;
import com.google.gson.Gson;
import com.welvonor.android.data.local.DatabaseHelper;
import com.welvonor.android.data.local.PreferencesHelper;
import com.welvonor.android.data.remote.ApiService;
import com.welvonor.android.domain.VideoLikeInteractor;
import com.welvonor.android.presentation.ui.fragments.video_chat.util.StepChatTimer;
import com.welvonor.android.presentation.ui.routing.MainRouter;
import com.welvonor.android.presentation.ui.utils.translation.TranslationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Immutable after construction. It only holds providers, so several threads can call get and each
 * receives its own presenter.
 */
public final class VideoChatPresenter_Factory implements Factory<VideoChatPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<MainRouter> mainRouterProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VideoLikeInteractor> videoLikeInteractorProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * Every presenter gets whatever this provider returns per call. An unscoped timer provider
   * therefore gives each presenter a separate timer.
   */
  private final Provider<StepChatTimer> stepChatTimerProvider;

  private final Provider<CoinsDataManager> coinsDataManagerProvider;

  private final Provider<ItemsDataManager> itemsDataManagerProvider;

  private final Provider<SendGiftInteractor> sendGiftInteractorProvider;

  private final Provider<CreateItemsInteractor> createItemsInteractorProvider;

  private final Provider<TranslationManager> translationManagerProvider;

  /**
   * Only stores the providers, so the dependencies themselves stay unresolved until get is called.
   */
  public VideoChatPresenter_Factory(Provider<Context> contextProvider,
      Provider<MainRouter> mainRouterProvider, Provider<DatabaseHelper> databaseHelperProvider,
      Provider<Gson> gsonProvider, Provider<VideoLikeInteractor> videoLikeInteractorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Analytics> analyticsProvider,
      Provider<ApiService> apiServiceProvider, Provider<StepChatTimer> stepChatTimerProvider,
      Provider<CoinsDataManager> coinsDataManagerProvider,
      Provider<ItemsDataManager> itemsDataManagerProvider,
      Provider<SendGiftInteractor> sendGiftInteractorProvider,
      Provider<CreateItemsInteractor> createItemsInteractorProvider,
      Provider<TranslationManager> translationManagerProvider) {
    this.contextProvider = contextProvider;
    this.mainRouterProvider = mainRouterProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.gsonProvider = gsonProvider;
    this.videoLikeInteractorProvider = videoLikeInteractorProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.analyticsProvider = analyticsProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.stepChatTimerProvider = stepChatTimerProvider;
    this.coinsDataManagerProvider = coinsDataManagerProvider;
    this.itemsDataManagerProvider = itemsDataManagerProvider;
    this.sendGiftInteractorProvider = sendGiftInteractorProvider;
    this.createItemsInteractorProvider = createItemsInteractorProvider;
    this.translationManagerProvider = translationManagerProvider;
  }

  /**
   * No caching: two calls give two VideoChatPresenter objects, each built from fresh get calls on
   * the providers.
   */
  @Override
  public VideoChatPresenter get() {
    return provideInstance(contextProvider, mainRouterProvider, databaseHelperProvider, gsonProvider, videoLikeInteractorProvider, preferencesHelperProvider, analyticsProvider, apiServiceProvider, stepChatTimerProvider, coinsDataManagerProvider, itemsDataManagerProvider, sendGiftInteractorProvider, createItemsInteractorProvider, translationManagerProvider);
  }

  /**
   * Static, so it can build a presenter without a factory instance. The providers are resolved
   * left to right. If one throws, the ones before it have already been resolved and no presenter
   * is returned.
   */
  public static VideoChatPresenter provideInstance(Provider<Context> contextProvider,
      Provider<MainRouter> mainRouterProvider, Provider<DatabaseHelper> databaseHelperProvider,
      Provider<Gson> gsonProvider, Provider<VideoLikeInteractor> videoLikeInteractorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Analytics> analyticsProvider,
      Provider<ApiService> apiServiceProvider, Provider<StepChatTimer> stepChatTimerProvider,
      Provider<CoinsDataManager> coinsDataManagerProvider,
      Provider<ItemsDataManager> itemsDataManagerProvider,
      Provider<SendGiftInteractor> sendGiftInteractorProvider,
      Provider<CreateItemsInteractor> createItemsInteractorProvider,
      Provider<TranslationManager> translationManagerProvider) {
    // The argument order must match VideoChatPresenter's constructor exactly. Each provider's get
    // is called once per presenter.
    return new VideoChatPresenter(contextProvider.get(), mainRouterProvider.get(), databaseHelperProvider.get(), gsonProvider.get(), videoLikeInteractorProvider.get(), preferencesHelperProvider.get(), analyticsProvider.get(), apiServiceProvider.get(), stepChatTimerProvider.get(), coinsDataManagerProvider.get(), itemsDataManagerProvider.get(), sendGiftInteractorProvider.get(), createItemsInteractorProvider.get(), translationManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor. It returns a new factory on every call, and none of the
   * providers is touched until get runs.
   */
  public static VideoChatPresenter_Factory create(Provider<Context> contextProvider,
      Provider<MainRouter> mainRouterProvider, Provider<DatabaseHelper> databaseHelperProvider,
      Provider<Gson> gsonProvider, Provider<VideoLikeInteractor> videoLikeInteractorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Analytics> analyticsProvider,
      Provider<ApiService> apiServiceProvider, Provider<StepChatTimer> stepChatTimerProvider,
      Provider<CoinsDataManager> coinsDataManagerProvider,
      Provider<ItemsDataManager> itemsDataManagerProvider,
      Provider<SendGiftInteractor> sendGiftInteractorProvider,
      Provider<CreateItemsInteractor> createItemsInteractorProvider,
      Provider<TranslationManager> translationManagerProvider) {
    return new VideoChatPresenter_Factory(contextProvider, mainRouterProvider, databaseHelperProvider, gsonProvider, videoLikeInteractorProvider, preferencesHelperProvider, analyticsProvider, apiServiceProvider, stepChatTimerProvider, coinsDataManagerProvider, itemsDataManagerProvider, sendGiftInteractorProvider, createItemsInteractorProvider, translationManagerProvider);
  }

  /**
   * Skips the providers entirely and passes the given values through unchanged. Null arguments are
   * not checked here, so whatever the constructor does with them applies.
   */
  public static VideoChatPresenter newVideoChatPresenter(Context context, MainRouter mainRouter,
      DatabaseHelper databaseHelper, Gson gson, VideoLikeInteractor videoLikeInteractor,
      PreferencesHelper preferencesHelper, Analytics analytics, ApiService apiService,
      StepChatTimer stepChatTimer, CoinsDataManager coinsDataManager,
      ItemsDataManager itemsDataManager, SendGiftInteractor sendGiftInteractor,
      CreateItemsInteractor createItemsInteractor, TranslationManager translationManager) {
    return new VideoChatPresenter(context, mainRouter, databaseHelper, gson, videoLikeInteractor, preferencesHelper, analytics, apiService, stepChatTimer, coinsDataManager, itemsDataManager, sendGiftInteractor, createItemsInteractor, translationManager);
  }
}
