/*
 * Builds VideoPrivateCallPresenter instances for Dagger from thirteen providers held by the
 * factory. The providers are stored at construction and only resolved inside provideInstance,
 * which get delegates to, so each get call asks every provider for a value and constructs a new
 * presenter. create wraps the providers into a factory without resolving anything, while
 * newVideoPrivateCallPresenter skips providers entirely and takes dependencies that are already
 * built. All three construction paths pass arguments to the presenter in the same fixed order.
 */
package com.welvonor.android.presentation.ui.activities.private_call.video;

import android.content.Context;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.data.local.prefs.CoinsDataManager;
import com.vallenix.android.data.local.prefs.ItemsDataManager;
import com.vallenix.android.domain.gift.SendGiftInteractor;
import com.google.gson.Gson;
import com.welvonor.android.data.local.DatabaseHelper;
import com.welvonor.android.data.local.PreferencesHelper;
import com.welvonor.android.data.remote.ApiService;
import com.welvonor.android.domain.VideoLikeInteractor;
import com.welvonor.android.presentation.ui.activities.private_call.PrivateCallRouter;
import com.welvonor.android.presentation.ui.fragments.video_chat.util.StepChatTimer;
import com.welvonor.android.presentation.ui.utils.translation.TranslationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPrivateCallPresenter_Factory implements Factory<VideoPrivateCallPresenter> {
  private final Provider<Context> contextProvider;

  /**
   * Named mainRouter but typed PrivateCallRouter; it becomes the presenter's second constructor
   * argument.
   */
  private final Provider<PrivateCallRouter> mainRouterProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  /**
   * Supplies the Gson instance handed to the presenter, fourth in its constructor argument list.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<VideoLikeInteractor> videoLikeInteractorProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<StepChatTimer> stepChatTimerProvider;

  private final Provider<SendGiftInteractor> sendGiftInteractorProvider;

  private final Provider<ItemsDataManager> itemsDataManagerProvider;

  private final Provider<CoinsDataManager> coinsDataManagerProvider;

  private final Provider<TranslationManager> translationManagerProvider;

  /**
   * Keeps references only; no provider's get is called, so no dependency is created until the
   * factory's own get runs.
   */
  public VideoPrivateCallPresenter_Factory(Provider<Context> contextProvider,
      Provider<PrivateCallRouter> mainRouterProvider,
      Provider<DatabaseHelper> databaseHelperProvider, Provider<Gson> gsonProvider,
      Provider<VideoLikeInteractor> videoLikeInteractorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Analytics> analyticsProvider,
      Provider<ApiService> apiServiceProvider, Provider<StepChatTimer> stepChatTimerProvider,
      Provider<SendGiftInteractor> sendGiftInteractorProvider,
      Provider<ItemsDataManager> itemsDataManagerProvider,
      Provider<CoinsDataManager> coinsDataManagerProvider,
      Provider<TranslationManager> translationManagerProvider) {
    // The fields are final, so a factory's providers cannot be swapped after construction.
    this.contextProvider = contextProvider;
    this.mainRouterProvider = mainRouterProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.gsonProvider = gsonProvider;
    this.videoLikeInteractorProvider = videoLikeInteractorProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.analyticsProvider = analyticsProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.stepChatTimerProvider = stepChatTimerProvider;
    this.sendGiftInteractorProvider = sendGiftInteractorProvider;
    this.itemsDataManagerProvider = itemsDataManagerProvider;
    this.coinsDataManagerProvider = coinsDataManagerProvider;
    this.translationManagerProvider = translationManagerProvider;
  }

  /**
   * Delegates to the static provideInstance with this factory's fields, so the instance path and
   * the static path share one construction routine.
   */
  @Override
  public VideoPrivateCallPresenter get() {
    return provideInstance(contextProvider, mainRouterProvider, databaseHelperProvider, gsonProvider, videoLikeInteractorProvider, preferencesHelperProvider, analyticsProvider, apiServiceProvider, stepChatTimerProvider, sendGiftInteractorProvider, itemsDataManagerProvider, coinsDataManagerProvider, translationManagerProvider);
  }

  /**
   * Static so callers holding only providers can build a presenter without creating a factory.
   * Java evaluates arguments left to right, so providers are resolved in parameter order, context
   * first and translationManager last; if one of them throws, the ones after it are not asked and
   * no presenter is made.
   */
  public static VideoPrivateCallPresenter provideInstance(Provider<Context> contextProvider,
      Provider<PrivateCallRouter> mainRouterProvider,
      Provider<DatabaseHelper> databaseHelperProvider, Provider<Gson> gsonProvider,
      Provider<VideoLikeInteractor> videoLikeInteractorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Analytics> analyticsProvider,
      Provider<ApiService> apiServiceProvider, Provider<StepChatTimer> stepChatTimerProvider,
      Provider<SendGiftInteractor> sendGiftInteractorProvider,
      Provider<ItemsDataManager> itemsDataManagerProvider,
      Provider<CoinsDataManager> coinsDataManagerProvider,
      Provider<TranslationManager> translationManagerProvider) {
    // Every call reaches new, so get never returns a cached presenter, even when the providers
    // return shared dependencies.
    return new VideoPrivateCallPresenter(contextProvider.get(), mainRouterProvider.get(), databaseHelperProvider.get(), gsonProvider.get(), videoLikeInteractorProvider.get(), preferencesHelperProvider.get(), analyticsProvider.get(), apiServiceProvider.get(), stepChatTimerProvider.get(), sendGiftInteractorProvider.get(), itemsDataManagerProvider.get(), coinsDataManagerProvider.get(), translationManagerProvider.get());
  }

  /**
   * Returns a new factory on every call; the providers it receives are stored, not resolved.
   */
  public static VideoPrivateCallPresenter_Factory create(Provider<Context> contextProvider,
      Provider<PrivateCallRouter> mainRouterProvider,
      Provider<DatabaseHelper> databaseHelperProvider, Provider<Gson> gsonProvider,
      Provider<VideoLikeInteractor> videoLikeInteractorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Analytics> analyticsProvider,
      Provider<ApiService> apiServiceProvider, Provider<StepChatTimer> stepChatTimerProvider,
      Provider<SendGiftInteractor> sendGiftInteractorProvider,
      Provider<ItemsDataManager> itemsDataManagerProvider,
      Provider<CoinsDataManager> coinsDataManagerProvider,
      Provider<TranslationManager> translationManagerProvider) {
    return new VideoPrivateCallPresenter_Factory(contextProvider, mainRouterProvider, databaseHelperProvider, gsonProvider, videoLikeInteractorProvider, preferencesHelperProvider, analyticsProvider, apiServiceProvider, stepChatTimerProvider, sendGiftInteractorProvider, itemsDataManagerProvider, coinsDataManagerProvider, translationManagerProvider);
  }

  /**
   * Takes finished dependencies instead of providers, for callers that already hold them; nothing
   * is resolved lazily, and values are forwarded unchanged in the same order that provideInstance
   * uses.
   */
  public static VideoPrivateCallPresenter newVideoPrivateCallPresenter(Context context,
      PrivateCallRouter mainRouter, DatabaseHelper databaseHelper, Gson gson,
      VideoLikeInteractor videoLikeInteractor, PreferencesHelper preferencesHelper,
      Analytics analytics, ApiService apiService, StepChatTimer stepChatTimer,
      SendGiftInteractor sendGiftInteractor, ItemsDataManager itemsDataManager,
      CoinsDataManager coinsDataManager, TranslationManager translationManager) {
    // A null argument is passed through as is; any checking is left to the presenter constructor.
    return new VideoPrivateCallPresenter(context, mainRouter, databaseHelper, gson, videoLikeInteractor, preferencesHelper, analytics, apiService, stepChatTimer, sendGiftInteractor, itemsDataManager, coinsDataManager, translationManager);
  }
}
