package com.welvonor.android.presentation.di.app;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.analytics.android.analytic.absraction.AnalyticEngine;
import com.vallenix.analytics.android.data.GAIDRetriever;
import com.vallenix.analytics.android.data.PartnerPrefs;
import com.vallenix.analytics.android.data.api.AnalyticApiService;
import com.vallenix.analytics.android.data.api.HeaderInfoInterceptor;
import com.vallenix.analytics.android.domain.PartnerProvider;
import com.vallenix.android.data.local.LocalDataSource;
import com.vallenix.android.data.local.assets.AssetsDataManager;
import com.vallenix.android.data.local.db.AceAppDatabase;
import com.vallenix.android.data.local.prefs.AuthDataManager;
import com.vallenix.android.data.local.prefs.CoinsDataManager;
import com.vallenix.android.data.local.prefs.ItemsDataManager;
import com.vallenix.android.data.local.prefs.UserDataManager;
import com.vallenix.android.data.local.prefs.WarmupDataManager;
import com.vallenix.android.data.remote.google.GoogleApiService;
import com.vallenix.android.data.remote.interceptors.AuthInterceptor;
import com.vallenix.android.data.remote.upload.UploadApiService;
import com.vallenix.android.data.remote.upload.UploadHelper;
import com.vallenix.android.data.remote.upload.UploadVideoHelper;
import com.vallenix.android.domain.auth_refresh.AuthRefreshCallingAdapterFactory;
import com.vallenix.android.domain.coins.CoinBalanceProvider;
import com.vallenix.android.domain.error.RxErrorHandlingCallAdapterFactory;
import com.vallenix.android.domain.gift.GiftProvider;
import com.vallenix.android.domain.items.ItemsProvider;
import com.vallenix.android.domain.location.LocationItemProvider;
import com.vallenix.android.domain.login.PlaceItemProvider;
import com.vallenix.android.domain.login.auth.AuthProvider;
import com.vallenix.android.domain.login.user.UserAvatarProvider;
import com.vallenix.android.domain.login.user.UserProvider;
import com.vallenix.android.domain.login.util.UtilsProvider;
import com.vallenix.android.domain.onboarding.addphoto.upload.UploadPhotoInteractor_Factory;
import com.vallenix.android.domain.onboarding.addphoto.upload.UploadPhotoProvider;
import com.vallenix.android.domain.onboarding.addvideo.UploadVideoProvider;
import com.vallenix.android.domain.onboarding.choose_interests.InterestsProvider;
import com.vallenix.android.domain.onboarding.host.HostInfoProvider;
import com.vallenix.android.domain.onboarding.host.PickerHostInfoProvider;
import com.vallenix.android.domain.onboarding.quizes.ProfileProvider;
import com.vallenix.android.domain.onboarding.quizes.quiz.QuizItemProvider;
import com.vallenix.android.domain.onboarding.quizes.quiz_swipe.QuizSwipeItemProvider;
import com.vallenix.android.domain.subscription.kasha.KashaProvider;
import com.vallenix.android.domain.subscription.purchase.PurchaseProvider;
import com.vallenix.android.domain.subscription.random_user.RandomUsersProvider;
import com.vallenix.android.presentation.choose_location.ChooseLocationActivity;
import com.vallenix.android.presentation.di.module.app.ActivityModule_ContributeChooseLocationActivityInjector;
import com.vallenix.android.presentation.di.module.app.ActivityModule_ContributeLoginActivityInjector;
import com.vallenix.android.presentation.di.module.app.ActivityModule_ContributeOnboardingActivityInjector;
import com.vallenix.android.presentation.di.module.app.ActivityModule_ContributeSubscriptionActivityInjector;
import com.vallenix.android.presentation.login.LoginActivity;
import com.vallenix.android.presentation.onboarding.OnboardingActivity;
import com.vallenix.android.presentation.subscription.SubscriptionActivity;
import com.vallenix.android.presentation.subscription.anim_special.AnimSpecialTimer;
import com.vallenix.android.presentation.subscription.util.CoinsScreenTimer;
import com.vallenix.android.presentation.utils.ImagePrefetcher;
import com.vallenix.android.presentation.utils.LimitLikeLocalTimer;
import com.vallenix.android.presentation.utils.communication.CommunicationListener;
import com.vallenix.android.presentation.utils.communication.Communicator;
import com.vallenix.android.presentation.utils.funnels.FunnelsManager;
import com.vallenix.android.presentation.utils.location.CurrentCityPlaceManager;
import com.vallenix.android.presentation.utils.permissions.PermissionsManager;
import com.vallenix.android.presentation.utils.prefs.ProgressPrefs;
import com.vallenix.android.presentation.utils.remote_config.RemoteConfigManager;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.welvonor.android.billing.IabWrapper;
import com.welvonor.android.data.fcm.CustomFirebaseMessagingService;
import com.welvonor.android.data.fcm.CustomInstanceIDListenerService;
import com.welvonor.android.data.local.DatabaseHelper;
import com.welvonor.android.data.local.PreferencesHelper;
import com.welvonor.android.data.remote.ApiService;
import com.welvonor.android.data.remote.AuthService;
import com.welvonor.android.data.remote.PhotoService;
import com.welvonor.android.data.remote.TrackService;
import com.welvonor.android.data.service.LongPollingService;
import com.welvonor.android.data.service.UploadService;
import com.welvonor.android.presentation.AppDelegate;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributeBoostActivity;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributeBrandActivity;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributeCameraActivity;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributeCropAvatarActivity;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributeDeepLinkActivity;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributeFragContainerActivity;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributeMainActivity;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributePrivateCallActivity;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributeRateActivity;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributeSnapShareActivity;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributeSplashActivity;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributeSprintActivity;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributeThreadActivity;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributeUpdateActivity;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributeVideoCameraActivity;
import com.welvonor.android.presentation.di.receivers.ReceiversModule_ContributeCommunicateInjector;
import com.welvonor.android.presentation.di.receivers.ReceiversModule_ContributeDeleteGcmReceiverInjector;
import com.welvonor.android.presentation.di.receivers.ReceiversModule_ContributeWearReplyGcmInjector;
import com.welvonor.android.presentation.di.services.ServicesModule_ContributeCustomFirebaseMessagingInjector;
import com.welvonor.android.presentation.di.services.ServicesModule_ContributeCustomInstanceIDListenerService;
import com.welvonor.android.presentation.di.services.ServicesModule_ContributeLongPollingInjector;
import com.welvonor.android.presentation.ui.activities.FragmentContainerActivity;
import com.welvonor.android.presentation.ui.activities.boost.BoostActivity;
import com.welvonor.android.presentation.ui.activities.brand.BrandActivity;
import com.welvonor.android.presentation.ui.activities.camera.CameraActivity;
import com.welvonor.android.presentation.ui.activities.camera.VideoCameraActivity;
import com.welvonor.android.presentation.ui.activities.crop.CropAvatarActivity;
import com.welvonor.android.presentation.ui.activities.main.MainActivity;
import com.welvonor.android.presentation.ui.activities.private_call.PrivateCallActivity;
import com.welvonor.android.presentation.ui.activities.rate.RateActivity;
import com.welvonor.android.presentation.ui.activities.snap_share.SnapShareActivity;
import com.welvonor.android.presentation.ui.activities.splash.SplashActivity;
import com.welvonor.android.presentation.ui.activities.splash.deeplink.DeeplinkActivity;
import com.welvonor.android.presentation.ui.activities.sprint.SprintActivity;
import com.welvonor.android.presentation.ui.activities.thread.ThreadActivity;
import com.welvonor.android.presentation.ui.activities.update.UpdateActivity;
import com.welvonor.android.presentation.ui.utils.UploadServiceViewHandler;
import com.welvonor.android.presentation.ui.utils.inapp.InAppNotificationCenter;
import com.welvonor.android.presentation.ui.utils.inapp_ace.InappAceManager;
import com.welvonor.android.presentation.ui.utils.snap_utils.SnapCreativeManager;
import com.welvonor.android.util.BoostTimer;
import com.welvonor.android.util.RootManager;
import com.welvonor.android.util.VpnManager;
import com.welvonor.android.util.online_manager.OnlineManager;
import com.welvonor.android.util.online_manager.OnlineTimer;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import io.reactivex.Scheduler;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Generated component that wires the application's dependency graph, including the
 * lookup maps for activity and service injectors.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * One field per binding in the graph. Fields that share a type differ only by name, so the
   * compiler will not catch swapping one for another.
   */
  private Provider<AnimSpecialTimer> animSpecialTimerProvider;

  private Provider<AppDelegate> applicationProvider;

  private Provider<AssetsDataManager> assetsDataManagerProvider;

  private Provider<AuthDataManager> authDataManagerProvider;

  private Provider<AuthInterceptor> authInterceptorProvider;

  private Provider<AuthRefreshCallingAdapterFactory> authRefreshCallingAdapterFactoryProvider;

  private Provider<ActivityModule_ContributeBoostActivity.BoostActivitySubcomponent.Builder>
      boostActivitySubcomponentBuilderProvider;

  private Provider<BoostTimer> boostTimerProvider;

  private Provider<ActivityModule_ContributeBrandActivity.BrandActivitySubcomponent.Builder>
      brandActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeCameraActivity.CameraActivitySubcomponent.Builder>
      cameraActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeChooseLocationActivityInjector.ChooseLocationActivitySubcomponent.Builder>
      chooseLocationActivitySubcomponentBuilderProvider;

  private Provider<CoinsDataManager> coinsDataManagerProvider;

  private Provider<CoinsScreenTimer> coinsScreenTimerProvider;

  private Provider<ReceiversModule_ContributeCommunicateInjector.CommunicateBroadcastSubcomponent.Builder>
      communicateBroadcastSubcomponentBuilderProvider;

  private Provider<CommunicationListener> communicationListenerProvider;

  private Provider<ActivityModule_ContributeCropAvatarActivity.CropAvatarActivitySubcomponent.Builder>
      cropAvatarActivitySubcomponentBuilderProvider;

  private Provider<CurrentCityPlaceManager> currentCityPlaceManagerProvider;

  private Provider<ServicesModule_ContributeCustomFirebaseMessagingInjector.CustomFirebaseMessagingServiceSubcomponent.Builder>
      customFirebaseMessagingServiceSubcomponentBuilderProvider;

  private Provider<ServicesModule_ContributeCustomInstanceIDListenerService.CustomInstanceIDListenerServiceSubcomponent.Builder>
      customInstanceIDListenerServiceSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeDeepLinkActivity.DeeplinkActivitySubcomponent.Builder>
      deeplinkActivitySubcomponentBuilderProvider;

  private Provider<ReceiversModule_ContributeDeleteGcmReceiverInjector.DeleteGcmReceiverSubcomponent.Builder>
      deleteGcmReceiverSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeFragContainerActivity.FragmentContainerActivitySubcomponent.Builder>
      fragmentContainerActivitySubcomponentBuilderProvider;

  private Provider<FunnelsManager> funnelsManagerProvider;

  private Provider<GAIDRetriever> gAIDRetrieverProvider;

  private Provider<HeaderInfoInterceptor> headerInfoInterceptorProvider;

  /**
   * This interceptor type comes from a different package than the analytics HeaderInfoInterceptor
   * above. The two are separate bindings despite the shared simple name.
   */
  private Provider<com.vallenix.android.data.remote.interceptors.HeaderInfoInterceptor>
      headerInfoInterceptorProvider2;

  private Provider<ImagePrefetcher> imagePrefetcherProvider;

  /**
   * A second ImagePrefetcher type from the extension package, separate from the one held by
   * imagePrefetcherProvider.
   */
  private Provider<com.vallenix.android.presentation.utils.extension.ImagePrefetcher>
      imagePrefetcherProvider2;

  private Provider<InappAceManager> inappAceManagerProvider;

  private Provider<ItemsDataManager> itemsDataManagerProvider;

  private Provider<LimitLikeLocalTimer> limitLikeLocalTimerProvider;

  private Provider<LocalDataSource> localDataSourceProvider;

  private Provider<ActivityModule_ContributeLoginActivityInjector.LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;

  private Provider<ServicesModule_ContributeLongPollingInjector.LongPollingServiceSubcomponent.Builder>
      longPollingServiceSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  /**
   * Analytics engines keyed by class. Several AnalyticEngine providers below share the same
   * declared type, and only their field names tell them apart.
   */
  private Provider<Map<Class<?>, AnalyticEngine>> mapOfClassOfAndAnalyticEngineProvider;

  private Provider<ActivityModule_ContributeOnboardingActivityInjector.OnboardingActivitySubcomponent.Builder>
      onboardingActivitySubcomponentBuilderProvider;

  private Provider<OnlineManager> onlineManagerProvider;

  private Provider<OnlineTimer> onlineTimerProvider;

  private Provider<PermissionsManager> permissionsManagerProvider;

  private Provider<ActivityModule_ContributePrivateCallActivity.PrivateCallActivitySubcomponent.Builder>
      privateCallActivitySubcomponentBuilderProvider;

  private Provider<ProgressPrefs> progressPrefsProvider;

  /**
   * One of several fields of type Provider<AnalyticEngine>. Each holds a different engine, so none
   * of them can stand in for another.
   */
  private Provider<AnalyticEngine> provideNorraviaEngineProvider;

  private Provider<AnalyticApiService> provideAnalyticsRemoteServiceProvider;

  private Provider<ApiService> provideApiProvider;

  private Provider<AuthService> provideAuthApiProvider;

  private Provider<com.vallenix.android.data.remote.auth.AuthService> provideAuthApiRemoteServiceProvider;

  /**
   * Retrofit is bound more than once. This field, provideGoogleMapsApiRetrofitProvider,
   * provideRetrofitProvider, provideRetrofitProvider2 and provideUploadApiRetrofitProvider all
   * share the type. Passing the wrong one into a service provider still compiles.
   */
  private Provider<Retrofit> provideAuthApiRetrofitProvider;

  private Provider<AuthProvider> provideAuthProvider;

  private Provider<Context> provideContextProvider;

  private Provider<AceAppDatabase> provideDBProvider;

  private Provider<DatabaseHelper> provideDataBaseHelperProvider;

  private Provider<GoogleApiService> provideGoogleApiMapsRemoteServiceProvider;

  private Provider<Retrofit> provideGoogleMapsApiRetrofitProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<IabWrapper> provideIabWrapperProvider;

  private Provider<InAppNotificationCenter> provideInAppNotificationCenterProvider;

  private Provider<InterestsProvider> provideInterestProvider;

  /**
   * Shares the Scheduler type with provideUISchedulerProvider. Work handed to the wrong one runs
   * on the wrong scheduler, and no compile error warns about it.
   */
  private Provider<Scheduler> provideJobSchedulerProvider;

  private Provider<KashaProvider> provideKashaProvider;

  private Provider<FusedLocationProviderClient> provideLocationProvider;

  /**
   * A different type from provideLocationProvider, which holds the FusedLocationProviderClient.
   * Only the suffix separates the two names.
   */
  private Provider<LocationItemProvider> provideLocationProvider2;

  /**
   * OkHttpClient is bound once per use: app, auth, Google API and two upload clients.
   * provideOkHttpClientProvider holds a Builder rather than a built client.
   */
  private Provider<OkHttpClient> provideOkHttpAppClientProvider;

  private Provider<OkHttpClient> provideOkHttpAuthClientProvider;

  private Provider<OkHttpClient.Builder> provideOkHttpClientProvider;

  private Provider<OkHttpClient> provideOkHttpGoogleApiClientProvider;

  private Provider<OkHttpClient> provideOkHttpUploadClientProvider;

  /**
   * The second upload client field. It has the same type as provideOkHttpUploadClientProvider but
   * is a separate binding.
   */
  private Provider<OkHttpClient> provideOkHttpUploadClientProvider2;

  private Provider<PhotoService> providePhotoServiceProvider;

  private Provider<PlaceItemProvider> providePlaceItemProvider;

  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  private Provider<ProfileProvider> provideProfileProvider;

  private Provider<PurchaseProvider> providePurchaseProvider;

  private Provider<QuizItemProvider> provideQuizItemProvider;

  private Provider<QuizSwipeItemProvider> provideQuizSwipeItemProvider;

  private Provider<com.vallenix.android.data.remote.api.ApiService> provideRemoteServiceProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<Retrofit> provideRetrofitProvider2;

  private Provider<TrackService> provideTrackApiProvider;

  private Provider<Scheduler> provideUISchedulerProvider;

  private Provider<Retrofit> provideUploadApiRetrofitProvider;

  private Provider<UploadPhotoProvider> provideUploadPhotoProvider;

  private Provider<UploadApiService> provideUploadServiceProvider;

  private Provider<UploadVideoProvider> provideUploadVideoProvider;

  private Provider<UserAvatarProvider> provideUserAvatartProvider;

  private Provider<AnalyticEngine> providesAmplitudeEngineProvider;

  /**
   * Analytics is a single binding, while the individual engines are held in separate fields and in
   * the keyed map above.
   */
  private Provider<Analytics> providesAnalyticsProvider;

  private Provider<AnalyticEngine> providesAppsFlyerEngineProvider;

  /**
   * SharedPreferences is bound under this auth-specific name. Any other SharedPreferences binding
   * would need its own field.
   */
  private Provider<SharedPreferences> providesAuthPrefsProvider;

  private Provider<CoinBalanceProvider> providesCoinBalanceProvider;

  private Provider<Communicator> providesCommunicatorProvider;

  private Provider<AnalyticEngine> providesFacebookEngineProvider;

  private Provider<AnalyticEngine> providesFirebaseEngineProvider;

  private Provider<GiftProvider> providesGiftProvider;

  private Provider<HostInfoProvider> providesHostInfoProvider;

  private Provider<ItemsProvider> providesItemsProvider;

  private Provider<PartnerPrefs> providesPartnerPrefsProvider;

  private Provider<PartnerProvider> providesPartnerProvider;

  private Provider<PickerHostInfoProvider> providesPickerHostInfoProvider;

  private Provider<RandomUsersProvider> providesRandomUsersProvider;

  private Provider<UserProvider> providesUserProvider;

  private Provider<UtilsProvider> providesUtilsProfiderProvider;

  private Provider<ActivityModule_ContributeRateActivity.RateActivitySubcomponent.Builder>
      rateActivitySubcomponentBuilderProvider;

  private Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private Provider<RootManager> rootManagerProvider;

  private Provider<RxErrorHandlingCallAdapterFactory> rxErrorHandlingCallAdapterFactoryProvider;

  private Provider<SnapCreativeManager> snapCreativeManagerProvider;

  private Provider<ActivityModule_ContributeSnapShareActivity.SnapShareActivitySubcomponent.Builder>
      snapShareActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeSprintActivity.SprintActivitySubcomponent.Builder>
      sprintActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeSubscriptionActivityInjector.SubscriptionActivitySubcomponent.Builder>
      subscriptionActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeThreadActivity.ThreadActivitySubcomponent.Builder>
      threadActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeUpdateActivity.UpdateActivitySubcomponent.Builder>
      updateActivitySubcomponentBuilderProvider;

  private Provider<UploadHelper> uploadHelperProvider;

  /**
   * Declared as the concrete generated factory rather than the Provider interface, unlike the
   * fields around it.
   */
  private UploadPhotoInteractor_Factory uploadPhotoInteractorProvider;

  private Provider<UploadService> uploadServiceProvider;

  private Provider<UploadServiceViewHandler> uploadServiceViewHandlerProvider;

  private Provider<UploadVideoHelper> uploadVideoHelperProvider;

  private Provider<UserDataManager> userDataManagerProvider;

  private Provider<ActivityModule_ContributeVideoCameraActivity.VideoCameraActivitySubcomponent.Builder>
      videoCameraActivitySubcomponentBuilderProvider;

  private Provider<VpnManager> vpnManagerProvider;

  private Provider<WarmupDataManager> warmupDataManagerProvider;

  private Provider<ReceiversModule_ContributeWearReplyGcmInjector.WearReplyGcmReceiverSubcomponent.Builder>
      wearReplyGcmReceiverSubcomponentBuilderProvider;

  /**
   * The constructor is private, so the only way to get an instance is builder(). Every Provider
   * field below starts out null and is assigned only inside the two initialize calls. The map
   * getters read those fields, so they can only run on a fully constructed instance.
   */
  private DaggerAppComponent(Builder builder) {
    // The graph is wired in two steps, and both run before the constructor returns. Keep
    // initialize ahead of initialize2, since a provider built in the second step may take one from
    // the first as an argument.
    initialize(builder);
    initialize2(builder);
  }

  /**
   * Entry point for building the component. Each call returns a new Builder, so separate calls
   * produce independent graphs with their own scoped instances.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // Builds a new map on every call; the result is not cached. Guava's builder rejects a null key
    // or value with NullPointerException, so an entry whose field has not been assigned yet fails
    // here. It also rejects a repeated key in build(), so each activity class may appear only
    // once. The raw (Provider) casts are needed because Java generics do not treat
    // Provider<X.Builder> as Provider<AndroidInjector.Factory<? extends Activity>>. The compiler
    // therefore checks nothing about these entries. Each builder must really act as the injector
    // factory for the class it is paired with, or the mismatch only shows up as a cast failure
    // when that activity is injected.
    return ImmutableMap.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>builder()
        .put(CameraActivity.class, (Provider) cameraActivitySubcomponentBuilderProvider)
        .put(VideoCameraActivity.class, (Provider) videoCameraActivitySubcomponentBuilderProvider)
        .put(UpdateActivity.class, (Provider) updateActivitySubcomponentBuilderProvider)
        .put(BrandActivity.class, (Provider) brandActivitySubcomponentBuilderProvider)
        .put(RateActivity.class, (Provider) rateActivitySubcomponentBuilderProvider)
        .put(SnapShareActivity.class, (Provider) snapShareActivitySubcomponentBuilderProvider)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
        .put(CropAvatarActivity.class, (Provider) cropAvatarActivitySubcomponentBuilderProvider)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(
            FragmentContainerActivity.class,
            (Provider) fragmentContainerActivitySubcomponentBuilderProvider)
        .put(DeeplinkActivity.class, (Provider) deeplinkActivitySubcomponentBuilderProvider)
        .put(ThreadActivity.class, (Provider) threadActivitySubcomponentBuilderProvider)
        .put(BoostActivity.class, (Provider) boostActivitySubcomponentBuilderProvider)
        .put(SprintActivity.class, (Provider) sprintActivitySubcomponentBuilderProvider)
        .put(PrivateCallActivity.class, (Provider) privateCallActivitySubcomponentBuilderProvider)
        .put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider)
        .put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentBuilderProvider)
        .put(
            SubscriptionActivity.class,
            (Provider) subscriptionActivitySubcomponentBuilderProvider)
        .put(
            ChooseLocationActivity.class,
            (Provider) chooseLocationActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * A new DispatchingAndroidInjector is built from a freshly made map on each call. dagger.android
   * finds the factory by the exact runtime class of the activity. An activity missing from the
   * map, including a subclass of a listed one, is not injected through this dispatcher. Its inject
   * call fails with IllegalArgumentException.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * Same lookup map as above, but for services, so the same null, duplicate-key and unchecked-cast
   * rules apply. It uses the fixed-arity ImmutableMap.of overload with three key/value pairs.
   * Adding a service means adding a pair in the same key-then-provider order.
   */
  private Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>
      getMapOfClassOfAndProviderOfFactoryOf2() {
    // The arguments alternate class, provider, class, provider. Putting a provider in a key slot,
    // or repeating a class, fails at runtime rather than at compile time.
    return ImmutableMap.<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>of(
        CustomFirebaseMessagingService.class,
            ((Provider) customFirebaseMessagingServiceSubcomponentBuilderProvider),
        CustomInstanceIDListenerService.class,
            ((Provider) customInstanceIDListenerServiceSubcomponentBuilderProvider),
        LongPollingService.class, ((Provider) longPollingServiceSubcomponentBuilderProvider));
  }

}
