package com.welvonor.android.presentation.di.app;

import com.vallenix.analytics.android.analytic.NorraviaEngine;
import com.vallenix.analytics.android.analytic.AmplitudeEngine;
import com.vallenix.analytics.android.analytic.AppsFlyerEngine;
import com.vallenix.analytics.android.analytic.FacebookEngine;
import com.vallenix.analytics.android.analytic.FirebaseEngine;
import com.vallenix.analytics.android.analytic.absraction.AnalyticEngine;
import com.vallenix.analytics.android.data.GAIDRetriever;
import com.vallenix.analytics.android.data.GAIDRetriever_Factory;
import com.vallenix.analytics.android.data.api.AnalyticApiService;
import com.vallenix.analytics.android.data.api.HeaderInfoInterceptor;
import com.vallenix.analytics.android.data.api.HeaderInfoInterceptor_Factory;
import com.vallenix.analytics.android.di.AnalyticsModule_ProvideNorraviaEngineFactory;
import com.vallenix.analytics.android.di.AnalyticsModule_ProvidesAmplitudeEngineFactory;
import com.vallenix.analytics.android.di.AnalyticsModule_ProvidesAnalyticsFactory;
import com.vallenix.analytics.android.di.AnalyticsModule_ProvidesAppsFlyerEngineFactory;
import com.vallenix.analytics.android.di.AnalyticsModule_ProvidesFacebookEngineFactory;
import com.vallenix.analytics.android.di.AnalyticsModule_ProvidesFirebaseEngineFactory;
import com.vallenix.analytics.android.di.AnalyticsModule_ProvidesPartnerPrefsFactory;
import com.vallenix.analytics.android.di.AnalyticsRemoteModule_ProvideAnalyticsRemoteServiceFactory;
import com.vallenix.analytics.android.di.AnalyticsRemoteModule_ProvideOkHttpUploadClientFactory;
import com.vallenix.analytics.android.di.AnalyticsRemoteModule_ProvideRetrofitFactory;
import com.vallenix.analytics.android.di.DataModule_ProvidesPartnerProviderFactory;
import com.vallenix.android.data.local.LocalDataSource;
import com.vallenix.android.data.local.LocalDataSource_Factory;
import com.vallenix.android.data.local.assets.AssetsDataManager;
import com.vallenix.android.data.local.assets.AssetsDataManager_Factory;
import com.vallenix.android.data.local.prefs.AuthDataManager;
import com.vallenix.android.data.local.prefs.AuthDataManager_Factory;
import com.vallenix.android.data.local.prefs.CoinsDataManager;
import com.vallenix.android.data.local.prefs.CoinsDataManager_Factory;
import com.vallenix.android.data.local.prefs.ItemsDataManager;
import com.vallenix.android.data.local.prefs.ItemsDataManager_Factory;
import com.vallenix.android.data.local.prefs.UserDataManager_Factory;
import com.vallenix.android.data.local.prefs.WarmupDataManager_Factory;
import com.vallenix.android.data.remote.interceptors.AuthInterceptor;
import com.vallenix.android.data.remote.interceptors.AuthInterceptor_Factory;
import com.vallenix.android.data.remote.upload.UploadHelper_Factory;
import com.vallenix.android.data.remote.upload.UploadVideoHelper_Factory;
import com.vallenix.android.domain.auth_refresh.AuthRefreshCallingAdapterFactory;
import com.vallenix.android.domain.auth_refresh.AuthRefreshCallingAdapterFactory_Factory;
import com.vallenix.android.domain.error.RxErrorHandlingCallAdapterFactory_Factory;
import com.vallenix.android.domain.onboarding.addphoto.upload.UploadPhotoInteractor_Factory;
import com.vallenix.android.presentation.di.module.app.AceStartModule_ProvidesCommunicatorFactory;
import com.vallenix.android.presentation.di.module.app.ActivityModule_ContributeChooseLocationActivityInjector;
import com.vallenix.android.presentation.di.module.app.ActivityModule_ContributeLoginActivityInjector;
import com.vallenix.android.presentation.di.module.app.ActivityModule_ContributeOnboardingActivityInjector;
import com.vallenix.android.presentation.di.module.app.ActivityModule_ContributeSubscriptionActivityInjector;
import com.vallenix.android.presentation.di.module.data.DataModule_ProvideAuthProviderFactory;
import com.vallenix.android.presentation.di.module.data.DataModule_ProvideUploadPhotoProviderFactory;
import com.vallenix.android.presentation.di.module.data.DataModule_ProvidesCoinBalanceProviderFactory;
import com.vallenix.android.presentation.di.module.data.DataModule_ProvidesGiftProviderFactory;
import com.vallenix.android.presentation.di.module.data.DataModule_ProvidesItemsProviderFactory;
import com.vallenix.android.presentation.di.module.data.DbModule_ProvideDBFactory;
import com.vallenix.android.presentation.di.module.data.PrefsModule_ProvidesAuthPrefsFactory;
import com.vallenix.android.presentation.di.module.data.RemoteModule_ProvideAuthApiRemoteServiceFactory;
import com.vallenix.android.presentation.di.module.data.RemoteModule_ProvideAuthApiRetrofitFactory;
import com.vallenix.android.presentation.di.module.data.RemoteModule_ProvideGsonFactory;
import com.vallenix.android.presentation.di.module.data.RemoteModule_ProvideOkHttpAppClientFactory;
import com.vallenix.android.presentation.di.module.data.RemoteModule_ProvideOkHttpAuthClientFactory;
import com.vallenix.android.presentation.di.module.data.RemoteModule_ProvideOkHttpUploadClientFactory;
import com.vallenix.android.presentation.di.module.data.RemoteModule_ProvideRemoteServiceFactory;
import com.vallenix.android.presentation.di.module.data.RemoteModule_ProvideRetrofitFactory;
import com.vallenix.android.presentation.di.module.data.RemoteModule_ProvideUploadApiRetrofitFactory;
import com.vallenix.android.presentation.di.module.data.RemoteModule_ProvideUploadServiceFactory;
import com.vallenix.android.presentation.di.module.data.ThreadModule_ProvideJobSchedulerFactory;
import com.vallenix.android.presentation.di.module.data.ThreadModule_ProvideUISchedulerFactory;
import com.vallenix.android.presentation.subscription.anim_special.AnimSpecialTimer;
import com.vallenix.android.presentation.subscription.anim_special.AnimSpecialTimer_Factory;
import com.vallenix.android.presentation.utils.ImagePrefetcher;
import com.vallenix.android.presentation.utils.ImagePrefetcher_Factory;
import com.vallenix.android.presentation.utils.LimitLikeLocalTimer;
import com.vallenix.android.presentation.utils.LimitLikeLocalTimer_Factory;
import com.vallenix.android.presentation.utils.permissions.PermissionsManager;
import com.vallenix.android.presentation.utils.permissions.PermissionsManager_Factory;
import com.vallenix.android.presentation.utils.prefs.ProgressPrefs;
import com.vallenix.android.presentation.utils.prefs.ProgressPrefs_Factory;
import com.vallenix.android.presentation.utils.remote_config.RemoteConfigManager_Factory;
import com.welvonor.android.data.remote.ApiService;
import com.welvonor.android.data.remote.AuthService;
import com.welvonor.android.data.service.UploadService_Factory;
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
import com.welvonor.android.presentation.ui.utils.UploadServiceViewHandler_Factory;
import com.welvonor.android.presentation.ui.utils.inapp_ace.InappAceManager;
import com.welvonor.android.presentation.ui.utils.inapp_ace.InappAceManager_Factory;
import com.welvonor.android.presentation.ui.utils.snap_utils.SnapCreativeManager_Factory;
import com.welvonor.android.util.BoostTimer;
import com.welvonor.android.util.BoostTimer_Factory;
import com.welvonor.android.util.RootManager_Factory;
import com.welvonor.android.util.VpnManager_Factory;
import com.welvonor.android.util.online_manager.OnlineManager;
import com.welvonor.android.util.online_manager.OnlineManager_Factory;
import com.welvonor.android.util.online_manager.OnlineTimer;
import com.welvonor.android.util.online_manager.OnlineTimer_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Wires the application's object graph. Nearly every binding is a Provider wrapped in DoubleCheck,
 * so each object is built lazily on its first get() and that same instance is returned for the
 * life of this component. Bindings not wrapped this way (the subcomponent builders, the engine
 * map, the upload photo interactor) yield a fresh object on every get().
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AppDelegate> applicationProvider;

  private Provider<GAIDRetriever> gAIDRetrieverProvider;

  private Provider<ReceiversModule_ContributeCommunicateInjector.CommunicateBroadcastSubcomponent.Builder>
      communicateBroadcastSubcomponentBuilderProvider;

  private Provider<AnalyticEngine> provideNorraviaEngineProvider;

  private Provider<AnalyticApiService> provideAnalyticsRemoteServiceProvider;

  private Provider<HeaderInfoInterceptor> headerInfoInterceptorProvider;

  private Provider<ProgressPrefs> progressPrefsProvider;

  private Provider<OnlineTimer> onlineTimerProvider;

  private Provider<OnlineManager> onlineManagerProvider;

  private Provider<ImagePrefetcher> imagePrefetcherProvider;

  private Provider<BoostTimer> boostTimerProvider;

  private Provider<LimitLikeLocalTimer> limitLikeLocalTimerProvider;

  /**
   * This prefetcher is a different class from imagePrefetcherProvider's, with the same simple name
   * from another package. The "2" suffix only keeps the two fields apart.
   */
  private Provider<com.vallenix.android.presentation.utils.extension.ImagePrefetcher>
      imagePrefetcherProvider2;

  private Provider<PermissionsManager> permissionsManagerProvider;

  private Provider<AnimSpecialTimer> animSpecialTimerProvider;

  /**
   * Keys are the concrete engine classes, so each engine type can appear at most once. Values are
   * built through their own scoped providers.
   */
  private Provider<Map<Class<?>, AnalyticEngine>> mapOfClassOfAndAnalyticEngineProvider;

  private Provider<AuthDataManager> authDataManagerProvider;

  private Provider<CoinsDataManager> coinsDataManagerProvider;

  /**
   * This is the app's header interceptor from the remote interceptors package. The analytics
   * upload client uses the unsuffixed field instead, so the two must not be swapped.
   */
  private Provider<com.vallenix.android.data.remote.interceptors.HeaderInfoInterceptor>
      headerInfoInterceptorProvider2;

  private Provider<AuthInterceptor> authInterceptorProvider;

  private Provider<AuthRefreshCallingAdapterFactory> authRefreshCallingAdapterFactoryProvider;

  private Provider<AssetsDataManager> assetsDataManagerProvider;

  private Provider<LocalDataSource> localDataSourceProvider;

  private Provider<ItemsDataManager> itemsDataManagerProvider;

  private Provider<ActivityModule_ContributeBoostActivity.BoostActivitySubcomponent.Builder>
      boostActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeBrandActivity.BrandActivitySubcomponent.Builder>
      brandActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeCameraActivity.CameraActivitySubcomponent.Builder>
      cameraActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeChooseLocationActivityInjector.ChooseLocationActivitySubcomponent.Builder>
      chooseLocationActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeCropAvatarActivity.CropAvatarActivitySubcomponent.Builder>
      cropAvatarActivitySubcomponentBuilderProvider;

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

  private Provider<InappAceManager> inappAceManagerProvider;

  private Provider<ActivityModule_ContributeLoginActivityInjector.LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;

  private Provider<ServicesModule_ContributeLongPollingInjector.LongPollingServiceSubcomponent.Builder>
      longPollingServiceSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeOnboardingActivityInjector.OnboardingActivitySubcomponent.Builder>
      onboardingActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributePrivateCallActivity.PrivateCallActivitySubcomponent.Builder>
      privateCallActivitySubcomponentBuilderProvider;

  private Provider<ApiService> provideApiProvider;

  private Provider<AuthService> provideAuthApiProvider;

  private Provider<com.vallenix.android.data.remote.auth.AuthService> provideAuthApiRemoteServiceProvider;

  private Provider<Retrofit> provideAuthApiRetrofitProvider;

  /**
   * Order matters throughout this method. Each Factory.create call captures the Provider fields
   * passed to it at that moment. A field that is still null when another binding is created leaves
   * that binding holding null, and it fails only later, on get(). Any new binding must therefore
   * be assigned after everything it depends on.
   */
  private void initialize(DaggerAppComponent.Builder builder) {
    // The subcomponent builder providers depend on no other field, so they can be assigned first.
    // They are not scoped: every get() returns a new builder, so two injections never share a
    // builder or its state.
    this.cameraActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeCameraActivity.CameraActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeCameraActivity.CameraActivitySubcomponent.Builder get() {
            return new CameraActivitySubcomponentBuilder();
          }
        };
    this.videoCameraActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeVideoCameraActivity.VideoCameraActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeVideoCameraActivity.VideoCameraActivitySubcomponent.Builder get() {
            return new VideoCameraActivitySubcomponentBuilder();
          }
        };
    this.updateActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeUpdateActivity.UpdateActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeUpdateActivity.UpdateActivitySubcomponent.Builder get() {
            return new UpdateActivitySubcomponentBuilder();
          }
        };
    this.brandActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeBrandActivity.BrandActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeBrandActivity.BrandActivitySubcomponent.Builder get() {
            return new BrandActivitySubcomponentBuilder();
          }
        };
    this.rateActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeRateActivity.RateActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeRateActivity.RateActivitySubcomponent.Builder get() {
            return new RateActivitySubcomponentBuilder();
          }
        };
    this.snapShareActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeSnapShareActivity.SnapShareActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeSnapShareActivity.SnapShareActivitySubcomponent.Builder get() {
            return new SnapShareActivitySubcomponentBuilder();
          }
        };
    this.splashActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder get() {
            return new SplashActivitySubcomponentBuilder();
          }
        };
    this.cropAvatarActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeCropAvatarActivity.CropAvatarActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeCropAvatarActivity.CropAvatarActivitySubcomponent.Builder get() {
            return new CropAvatarActivitySubcomponentBuilder();
          }
        };
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    this.fragmentContainerActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeFragContainerActivity.FragmentContainerActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeFragContainerActivity.FragmentContainerActivitySubcomponent.Builder get() {
            return new FragmentContainerActivitySubcomponentBuilder();
          }
        };
    this.deeplinkActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeDeepLinkActivity.DeeplinkActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeDeepLinkActivity.DeeplinkActivitySubcomponent.Builder get() {
            return new DeeplinkActivitySubcomponentBuilder();
          }
        };
    this.threadActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeThreadActivity.ThreadActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeThreadActivity.ThreadActivitySubcomponent.Builder get() {
            return new ThreadActivitySubcomponentBuilder();
          }
        };
    this.boostActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeBoostActivity.BoostActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeBoostActivity.BoostActivitySubcomponent.Builder get() {
            return new BoostActivitySubcomponentBuilder();
          }
        };
    this.sprintActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeSprintActivity.SprintActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeSprintActivity.SprintActivitySubcomponent.Builder get() {
            return new SprintActivitySubcomponentBuilder();
          }
        };
    this.privateCallActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributePrivateCallActivity.PrivateCallActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributePrivateCallActivity.PrivateCallActivitySubcomponent.Builder get() {
            return new PrivateCallActivitySubcomponentBuilder();
          }
        };
    this.loginActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeLoginActivityInjector.LoginActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeLoginActivityInjector.LoginActivitySubcomponent.Builder get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };
    this.onboardingActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeOnboardingActivityInjector.OnboardingActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeOnboardingActivityInjector.OnboardingActivitySubcomponent.Builder get() {
            return new OnboardingActivitySubcomponentBuilder();
          }
        };
    this.subscriptionActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeSubscriptionActivityInjector.SubscriptionActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeSubscriptionActivityInjector.SubscriptionActivitySubcomponent.Builder get() {
            return new SubscriptionActivitySubcomponentBuilder();
          }
        };
    this.chooseLocationActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeChooseLocationActivityInjector.ChooseLocationActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeChooseLocationActivityInjector.ChooseLocationActivitySubcomponent.Builder get() {
            return new ChooseLocationActivitySubcomponentBuilder();
          }
        };
    this.customFirebaseMessagingServiceSubcomponentBuilderProvider =
        new Provider<ServicesModule_ContributeCustomFirebaseMessagingInjector.CustomFirebaseMessagingServiceSubcomponent.Builder>() {
          @Override
          public ServicesModule_ContributeCustomFirebaseMessagingInjector.CustomFirebaseMessagingServiceSubcomponent.Builder get() {
            return new CustomFirebaseMessagingServiceSubcomponentBuilder();
          }
        };
    this.customInstanceIDListenerServiceSubcomponentBuilderProvider =
        new Provider<ServicesModule_ContributeCustomInstanceIDListenerService.CustomInstanceIDListenerServiceSubcomponent.Builder>() {
          @Override
          public ServicesModule_ContributeCustomInstanceIDListenerService.CustomInstanceIDListenerServiceSubcomponent.Builder get() {
            return new CustomInstanceIDListenerServiceSubcomponentBuilder();
          }
        };
    this.longPollingServiceSubcomponentBuilderProvider =
        new Provider<ServicesModule_ContributeLongPollingInjector.LongPollingServiceSubcomponent.Builder>() {
          @Override
          public ServicesModule_ContributeLongPollingInjector.LongPollingServiceSubcomponent.Builder get() {
            return new LongPollingServiceSubcomponentBuilder();
          }
        };
    this.deleteGcmReceiverSubcomponentBuilderProvider =
        new Provider<ReceiversModule_ContributeDeleteGcmReceiverInjector.DeleteGcmReceiverSubcomponent.Builder>() {
          @Override
          public ReceiversModule_ContributeDeleteGcmReceiverInjector.DeleteGcmReceiverSubcomponent.Builder get() {
            return new DeleteGcmReceiverSubcomponentBuilder();
          }
        };
    this.wearReplyGcmReceiverSubcomponentBuilderProvider =
        new Provider<ReceiversModule_ContributeWearReplyGcmInjector.WearReplyGcmReceiverSubcomponent.Builder>() {
          @Override
          public ReceiversModule_ContributeWearReplyGcmInjector.WearReplyGcmReceiverSubcomponent.Builder get() {
            return new WearReplyGcmReceiverSubcomponentBuilder();
          }
        };
    this.communicateBroadcastSubcomponentBuilderProvider =
        new Provider<ReceiversModule_ContributeCommunicateInjector.CommunicateBroadcastSubcomponent.Builder>() {
          @Override
          public ReceiversModule_ContributeCommunicateInjector.CommunicateBroadcastSubcomponent.Builder get() {
            return new CommunicateBroadcastSubcomponentBuilder();
          }
        };
    // This wraps the application passed to the builder as a constant provider. Dagger's
    // InstanceFactory rejects a null instance here, so the builder must be given the application
    // before this runs.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // The context is the root dependency of most bindings below, so it has to be assigned before
    // any of them.
    this.provideContextProvider =
        DoubleCheck.provider(
            AppModule_ProvideContextFactory.create(builder.appModule, applicationProvider));
    // A single Gson instance is shared by the analytics engines, the prefs managers and all the
    // Retrofit instances. Any change to its configuration affects every one of them.
    this.provideGsonProvider =
        DoubleCheck.provider(RemoteModule_ProvideGsonFactory.create(builder.remoteModule));
    this.providesAmplitudeEngineProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvidesAmplitudeEngineFactory.create(
                builder.analyticsModule, provideContextProvider, provideGsonProvider));
    // This is the analytics header interceptor. It feeds only the analytics upload client and
    // Retrofit chain in the next three bindings, which is separate from the app's network stack
    // further down.
    this.headerInfoInterceptorProvider =
        DoubleCheck.provider(HeaderInfoInterceptor_Factory.create(provideContextProvider));
    this.provideOkHttpUploadClientProvider =
        DoubleCheck.provider(
            AnalyticsRemoteModule_ProvideOkHttpUploadClientFactory.create(
                builder.analyticsRemoteModule, headerInfoInterceptorProvider));
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            AnalyticsRemoteModule_ProvideRetrofitFactory.create(
                builder.analyticsRemoteModule,
                provideGsonProvider,
                provideOkHttpUploadClientProvider));
    this.provideAnalyticsRemoteServiceProvider =
        DoubleCheck.provider(
            AnalyticsRemoteModule_ProvideAnalyticsRemoteServiceFactory.create(
                builder.analyticsRemoteModule, provideRetrofitProvider));
    this.providesPartnerPrefsProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvidesPartnerPrefsFactory.create(
                builder.analyticsModule, provideContextProvider, provideGsonProvider));
    // The partner provider reads through the analytics remote service and partner prefs. Both must
    // be assigned above it.
    this.providesPartnerProvider =
        DoubleCheck.provider(
            DataModule_ProvidesPartnerProviderFactory.create(
                builder.dataModule,
                provideAnalyticsRemoteServiceProvider,
                providesPartnerPrefsProvider,
                provideGsonProvider));
    this.gAIDRetrieverProvider =
        DoubleCheck.provider(GAIDRetriever_Factory.create(provideContextProvider));
    // The AppsFlyer engine is the only engine that needs the partner provider and the GAID
    // retriever. That is why those two are created between the Amplitude engine and this one.
    this.providesAppsFlyerEngineProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvidesAppsFlyerEngineFactory.create(
                builder.analyticsModule,
                provideContextProvider,
                provideGsonProvider,
                providesPartnerProvider,
                gAIDRetrieverProvider));
    this.providesFacebookEngineProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvidesFacebookEngineFactory.create(
                builder.analyticsModule, provideContextProvider, provideGsonProvider));
    this.providesFirebaseEngineProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvidesFirebaseEngineFactory.create(
                builder.analyticsModule, provideContextProvider, provideGsonProvider));
    this.provideNorraviaEngineProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvideNorraviaEngineFactory.create(
                builder.analyticsModule, provideContextProvider, provideGsonProvider));
    // All five engine providers must be assigned before this point. The size hint of 5 matches the
    // five puts, so adding an engine means changing both. MapFactory itself is not scoped, and
    // each get() builds a new map. That get() calls every engine provider, so requesting the map
    // instantiates all five engines. Thanks to DoubleCheck, the engine instances are the same ones
    // on every call. Iteration order follows the order of the puts.
    this.mapOfClassOfAndAnalyticEngineProvider =
        MapFactory.<Class<?>, AnalyticEngine>builder(5)
            .put(AmplitudeEngine.class, providesAmplitudeEngineProvider)
            .put(AppsFlyerEngine.class, providesAppsFlyerEngineProvider)
            .put(FacebookEngine.class, providesFacebookEngineProvider)
            .put(FirebaseEngine.class, providesFirebaseEngineProvider)
            .put(NorraviaEngine.class, provideNorraviaEngineProvider)
            .build();
    // The analytics facade receives the whole engine map plus the partner prefs. Anything that
    // depends on analytics, such as the coins data manager and the billing wrapper, must come
    // after this.
    this.providesAnalyticsProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvidesAnalyticsFactory.create(
                builder.analyticsModule,
                provideContextProvider,
                mapOfClassOfAndAnalyticEngineProvider,
                providesPartnerPrefsProvider));
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            NetModule_ProvideOkHttpClientFactory.create(builder.netModule, provideContextProvider));
    this.providePreferencesHelperProvider =
        DoubleCheck.provider(
            DataModule_ProvidePreferencesHelperFactory.create(
                builder.dataModule2, provideContextProvider));
    this.providesAuthPrefsProvider =
        DoubleCheck.provider(
            PrefsModule_ProvidesAuthPrefsFactory.create(builder.prefsModule, provideContextProvider));
    // The auth data manager is used by the database helper, the upload helpers, both call adapter
    // factories, the auth interceptor and the local data source. It must therefore stay ahead of
    // all of them.
    this.authDataManagerProvider =
        DoubleCheck.provider(AuthDataManager_Factory.create(providesAuthPrefsProvider, provideGsonProvider));
    // The database helper depends on the preferences helper and the auth data manager, both
    // assigned just above.
    this.provideDataBaseHelperProvider =
        DoubleCheck.provider(
            DataModule_ProvideDataBaseHelperFactory.create(
                builder.dataModule2,
                provideContextProvider,
                providePreferencesHelperProvider,
                authDataManagerProvider));
    // The main API depends on the database helper, and in turn feeds the online timer. The online
    // timer feeds the online manager, so these three bindings must keep this relative order.
    this.provideApiProvider =
        DoubleCheck.provider(
            NetModule_ProvideApiFactory.create(
                builder.netModule,
                provideContextProvider,
                provideOkHttpClientProvider,
                provideDataBaseHelperProvider));
    this.onlineTimerProvider = DoubleCheck.provider(OnlineTimer_Factory.create(provideApiProvider));
    this.onlineManagerProvider = DoubleCheck.provider(OnlineManager_Factory.create(onlineTimerProvider));
    this.remoteConfigManagerProvider =
        DoubleCheck.provider(RemoteConfigManager_Factory.create(provideContextProvider, provideGsonProvider));
    this.providePhotoServiceProvider =
        DoubleCheck.provider(
            NetModule_ProvidePhotoServiceFactory.create(
                builder.netModule,
                provideContextProvider,
                provideOkHttpClientProvider,
                provideDataBaseHelperProvider,
                providePreferencesHelperProvider));
    this.provideTrackApiProvider =
        DoubleCheck.provider(
            NetModule_ProvideTrackApiFactory.create(
                builder.netModule,
                provideContextProvider,
                provideOkHttpClientProvider,
                provideDataBaseHelperProvider));
    this.progressPrefsProvider =
        DoubleCheck.provider(ProgressPrefs_Factory.create(provideContextProvider, provideGsonProvider));
    // This binding has the widest set of dependencies in the method: API, tracking API,
    // preferences, database, analytics, progress prefs and remote config. Each of them must
    // already be assigned.
    this.provideIabWrapperProvider =
        DoubleCheck.provider(
            DataModule_ProvideIabWrapperFactory.create(
                builder.dataModule2,
                provideContextProvider,
                provideApiProvider,
                provideTrackApiProvider,
                providePreferencesHelperProvider,
                provideDataBaseHelperProvider,
                providesAnalyticsProvider,
                progressPrefsProvider,
                remoteConfigManagerProvider));
    this.provideInAppNotificationCenterProvider =
        DoubleCheck.provider(
            DataModule_ProvideInAppNotificationCenterFactory.create(
                builder.dataModule2, providePreferencesHelperProvider, provideDataBaseHelperProvider));
    this.inappAceManagerProvider =
        DoubleCheck.provider(InappAceManager_Factory.create(provideContextProvider));
    this.provideJobSchedulerProvider =
        DoubleCheck.provider(ThreadModule_ProvideJobSchedulerFactory.create(builder.threadModule));
    this.provideUISchedulerProvider =
        DoubleCheck.provider(ThreadModule_ProvideUISchedulerFactory.create(builder.threadModule));
    this.warmupDataManagerProvider =
        DoubleCheck.provider(WarmupDataManager_Factory.create(provideContextProvider, provideGsonProvider));
    // Both upload helpers share the same auth and warmup data managers as the rest of the app,
    // because those bindings are scoped.
    this.uploadHelperProvider =
        DoubleCheck.provider(
            UploadHelper_Factory.create(authDataManagerProvider, warmupDataManagerProvider));
    this.headerInfoInterceptorProvider2 =
        DoubleCheck.provider(
            com.vallenix.android.data.remote.interceptors.HeaderInfoInterceptor_Factory.create(
                provideContextProvider));
    // This is the app's upload client, built with the app header interceptor. It is distinct from
    // the analytics provideOkHttpUploadClientProvider above, even though both come from factories
    // with the same simple name.
    this.provideOkHttpUploadClientProvider2 =
        DoubleCheck.provider(
            RemoteModule_ProvideOkHttpUploadClientFactory.create(
                builder.remoteModule, headerInfoInterceptorProvider2));
    // A single error-handling call adapter factory is shared by the upload Retrofit and the auth
    // Retrofit. Only the auth data manager has to exist before it.
    this.rxErrorHandlingCallAdapterFactoryProvider =
        DoubleCheck.provider(RxErrorHandlingCallAdapterFactory_Factory.create(authDataManagerProvider));
    this.provideUploadApiRetrofitProvider =
        DoubleCheck.provider(
            RemoteModule_ProvideUploadApiRetrofitFactory.create(
                builder.remoteModule,
                provideGsonProvider,
                provideOkHttpUploadClientProvider2,
                rxErrorHandlingCallAdapterFactoryProvider,
                warmupDataManagerProvider));
    this.provideUploadServiceProvider =
        DoubleCheck.provider(
            RemoteModule_ProvideUploadServiceFactory.create(
                builder.remoteModule, provideUploadApiRetrofitProvider));
    this.provideUploadPhotoProvider =
        DoubleCheck.provider(
            DataModule_ProvideUploadPhotoProviderFactory.create(
                builder.dataModule3, uploadHelperProvider, provideUploadServiceProvider));
    // This interactor is deliberately not scoped, so each get() creates a new one. The upload
    // service below is scoped, so it captures exactly one interactor for its lifetime.
    this.uploadPhotoInteractorProvider =
        UploadPhotoInteractor_Factory.create(
            provideJobSchedulerProvider, provideUISchedulerProvider, provideUploadPhotoProvider);
    // The upload service and the view handler that follows are scoped. The handler therefore
    // always observes the same service instance as every other consumer.
    this.uploadServiceProvider =
        DoubleCheck.provider(UploadService_Factory.create(uploadPhotoInteractorProvider));
    this.uploadServiceViewHandlerProvider =
        DoubleCheck.provider(
            UploadServiceViewHandler_Factory.create(provideContextProvider, uploadServiceProvider));
    this.provideAuthApiProvider =
        DoubleCheck.provider(
            NetModule_ProvideAuthApiFactory.create(
                builder.netModule,
                provideContextProvider,
                provideOkHttpClientProvider,
                provideDataBaseHelperProvider));
    this.snapCreativeManagerProvider =
        DoubleCheck.provider(SnapCreativeManager_Factory.create(provideContextProvider));
    this.vpnManagerProvider = DoubleCheck.provider(VpnManager_Factory.create());
    this.rootManagerProvider = DoubleCheck.provider(RootManager_Factory.create());
    // The auth interceptor goes only into the app client below. The auth client is built without
    // it.
    this.authInterceptorProvider = DoubleCheck.provider(AuthInterceptor_Factory.create(authDataManagerProvider));
    // The app client carries both the auth interceptor and the app header interceptor. The main
    // Retrofit, and the remote service built from it, use this client.
    this.provideOkHttpAppClientProvider =
        DoubleCheck.provider(
            RemoteModule_ProvideOkHttpAppClientFactory.create(
                builder.remoteModule, authInterceptorProvider, headerInfoInterceptorProvider2));
    // The auth client carries only the header interceptor. Requests made through the auth API
    // therefore never pass through the auth interceptor.
    this.provideOkHttpAuthClientProvider =
        DoubleCheck.provider(
            RemoteModule_ProvideOkHttpAuthClientFactory.create(
                builder.remoteModule, headerInfoInterceptorProvider2));
    // The auth API gets its own Retrofit, using the plain error-handling adapter. The main
    // Retrofit depends on authRefreshCallingAdapterFactoryProvider. That factory depends on
    // provideAuthProvider, which depends on the auth API service built here. Building the auth
    // service from provideRetrofitProvider2 instead would create a dependency cycle.
    this.provideAuthApiRetrofitProvider =
        DoubleCheck.provider(
            RemoteModule_ProvideAuthApiRetrofitFactory.create(
                builder.remoteModule,
                provideGsonProvider,
                provideOkHttpAuthClientProvider,
                rxErrorHandlingCallAdapterFactoryProvider));
    this.provideAuthApiRemoteServiceProvider =
        DoubleCheck.provider(
            RemoteModule_ProvideAuthApiRemoteServiceFactory.create(
                builder.remoteModule, provideAuthApiRetrofitProvider));
    this.userDataManagerProvider =
        DoubleCheck.provider(UserDataManager_Factory.create(provideContextProvider, provideGsonProvider));
    this.provideDBProvider = DoubleCheck.provider(DbModule_ProvideDBFactory.create(builder.dbModule, provideContextProvider));
    this.assetsDataManagerProvider =
        DoubleCheck.provider(AssetsDataManager_Factory.create(provideContextProvider, provideGsonProvider));
    // The local data source needs the user, auth and assets data managers and the database. All
    // four must be assigned above it.
    this.localDataSourceProvider =
        DoubleCheck.provider(
            LocalDataSource_Factory.create(
                userDataManagerProvider, authDataManagerProvider, provideDBProvider, assetsDataManagerProvider));
    this.providesCommunicatorProvider =
        DoubleCheck.provider(
            AceStartModule_ProvidesCommunicatorFactory.create(
                builder.aceStartModule, provideContextProvider));
    // The auth provider combines the auth API service, local data, and the communicator. The
    // refresh adapter factory below cannot be created until this exists.
    this.provideAuthProvider =
        DoubleCheck.provider(
            DataModule_ProvideAuthProviderFactory.create(
                builder.dataModule3,
                provideAuthApiRemoteServiceProvider,
                localDataSourceProvider,
                providesCommunicatorProvider));
    // This factory captures the auth provider and the auth data manager. Both must be assigned
    // before it, and it must be assigned before the main Retrofit that uses it.
    this.authRefreshCallingAdapterFactoryProvider =
        DoubleCheck.provider(
            AuthRefreshCallingAdapterFactory_Factory.create(provideAuthProvider, authDataManagerProvider));
    // The main Retrofit uses the app client and the auth refresh adapter. This is the third
    // Retrofit in the graph, after the analytics one and the upload one, and is distinct from
    // both.
    this.provideRetrofitProvider2 =
        DoubleCheck.provider(
            RemoteModule_ProvideRetrofitFactory.create(
                builder.remoteModule,
                provideGsonProvider,
                provideOkHttpAppClientProvider,
                authRefreshCallingAdapterFactoryProvider));
    // The coin balance, items and gift providers below all share this one remote service instance.
    this.provideRemoteServiceProvider =
        DoubleCheck.provider(
            RemoteModule_ProvideRemoteServiceFactory.create(builder.remoteModule, provideRetrofitProvider2));
    // The coins data manager needs analytics. It can only be created after
    // providesAnalyticsProvider has been assigned.
    this.coinsDataManagerProvider =
        DoubleCheck.provider(
            CoinsDataManager_Factory.create(provideContextProvider, provideGsonProvider, providesAnalyticsProvider));
    this.providesCoinBalanceProvider =
        DoubleCheck.provider(
            DataModule_ProvidesCoinBalanceProviderFactory.create(
                builder.dataModule3, provideRemoteServiceProvider, coinsDataManagerProvider));
    this.itemsDataManagerProvider =
        DoubleCheck.provider(ItemsDataManager_Factory.create(provideContextProvider, provideGsonProvider));
    this.providesItemsProvider =
        DoubleCheck.provider(
            DataModule_ProvidesItemsProviderFactory.create(
                builder.dataModule3, provideRemoteServiceProvider, itemsDataManagerProvider));
    // This ImagePrefetcher and imagePrefetcherProvider2 are separate scoped bindings of two
    // different classes. Each has one instance per component.
    this.imagePrefetcherProvider =
        DoubleCheck.provider(ImagePrefetcher_Factory.create(provideContextProvider));
    // These timers have no dependencies, but being scoped, every consumer shares the same running
    // timer state.
    this.boostTimerProvider = DoubleCheck.provider(BoostTimer_Factory.create());
    this.limitLikeLocalTimerProvider =
        DoubleCheck.provider(LimitLikeLocalTimer_Factory.create());
    this.imagePrefetcherProvider2 =
        DoubleCheck.provider(
            com.vallenix.android.presentation.utils.extension.ImagePrefetcher_Factory.create(
                provideContextProvider));
    this.permissionsManagerProvider =
        DoubleCheck.provider(PermissionsManager_Factory.create(provideContextProvider));
    this.animSpecialTimerProvider = DoubleCheck.provider(AnimSpecialTimer_Factory.create());
    this.providesGiftProvider =
        DoubleCheck.provider(
            DataModule_ProvidesGiftProviderFactory.create(
                builder.dataModule3, provideRemoteServiceProvider));
    this.uploadVideoHelperProvider =
        DoubleCheck.provider(
            UploadVideoHelper_Factory.create(authDataManagerProvider, warmupDataManagerProvider));
  }

}
