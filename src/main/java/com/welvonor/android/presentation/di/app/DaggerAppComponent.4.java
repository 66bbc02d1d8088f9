package com.welvonor.android.presentation.di.app;

import android.content.Context;
import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.data.remote.google.GoogleApiService;
import com.vallenix.android.data.remote.upload.UploadApiService;
import com.vallenix.android.data.remote.upload.UploadVideoHelper;
import com.vallenix.android.domain.error.RxErrorHandlingCallAdapterFactory;
import com.vallenix.android.domain.location.LocationItemProvider;
import com.vallenix.android.domain.login.PlaceItemProvider;
import com.vallenix.android.domain.login.user.UserAvatarProvider;
import com.vallenix.android.domain.login.user.UserProvider;
import com.vallenix.android.domain.login.util.UtilsProvider;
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
import com.vallenix.android.presentation.di.module.app.AceStartModule_ProvideLocationProviderFactory;
import com.vallenix.android.presentation.di.module.data.DataModule_ProvideInterestProviderFactory;
import com.vallenix.android.presentation.di.module.data.DataModule_ProvideKashaProviderFactory;
import com.vallenix.android.presentation.di.module.data.DataModule_ProvideLocationProviderFactory;
import com.vallenix.android.presentation.di.module.data.DataModule_ProvidePlaceItemProviderFactory;
import com.vallenix.android.presentation.di.module.data.DataModule_ProvideProfileProviderFactory;
import com.vallenix.android.presentation.di.module.data.DataModule_ProvidePurchaseProviderFactory;
import com.vallenix.android.presentation.di.module.data.DataModule_ProvideQuizItemProviderFactory;
import com.vallenix.android.presentation.di.module.data.DataModule_ProvideQuizSwipeItemProviderFactory;
import com.vallenix.android.presentation.di.module.data.DataModule_ProvideUploadVideoProviderFactory;
import com.vallenix.android.presentation.di.module.data.DataModule_ProvideUserAvatartFactory;
import com.vallenix.android.presentation.di.module.data.DataModule_ProvidesHostInfoProviderFactory;
import com.vallenix.android.presentation.di.module.data.DataModule_ProvidesPickerHostInfoProviderFactory;
import com.vallenix.android.presentation.di.module.data.DataModule_ProvidesRandomUsersProviderFactory;
import com.vallenix.android.presentation.di.module.data.DataModule_ProvidesUserProviderFactory;
import com.vallenix.android.presentation.di.module.data.DataModule_ProvidesUtilsProfiderFactory;
import com.vallenix.android.presentation.di.module.data.RemoteModule_ProvideGoogleApiMapsRemoteServiceFactory;
import com.vallenix.android.presentation.di.module.data.RemoteModule_ProvideGoogleMapsApiRetrofitFactory;
import com.vallenix.android.presentation.di.module.data.RemoteModule_ProvideOkHttpGoogleApiClientFactory;
import com.vallenix.android.presentation.subscription.util.CoinsScreenTimer;
import com.vallenix.android.presentation.subscription.util.CoinsScreenTimer_Factory;
import com.vallenix.android.presentation.utils.communication.CommunicationListener;
import com.vallenix.android.presentation.utils.communication.CommunicationListener_Factory;
import com.vallenix.android.presentation.utils.funnels.FunnelsManager;
import com.vallenix.android.presentation.utils.funnels.FunnelsManager_Factory;
import com.vallenix.android.presentation.utils.location.CurrentCityPlaceManager;
import com.vallenix.android.presentation.utils.location.CurrentCityPlaceManager_Factory;
import com.vallenix.android.presentation.utils.prefs.ProgressPrefs;
import com.vallenix.android.presentation.utils.remote_config.RemoteConfigManager;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.gson.Gson;
import com.welvonor.android.ace.CommunicateBroadcast;
import com.welvonor.android.ace.CommunicateBroadcast_MembersInjector;
import com.welvonor.android.data.fcm.DeleteGcmReceiver;
import com.welvonor.android.data.fcm.DeleteGcmReceiver_MembersInjector;
import com.welvonor.android.data.fcm.RegistrartionTask;
import com.welvonor.android.data.fcm.RegistrartionTask_MembersInjector;
import com.welvonor.android.data.fcm.WearReplyGcmReceiver;
import com.welvonor.android.data.fcm.WearReplyGcmReceiver_MembersInjector;
import com.welvonor.android.data.local.DatabaseHelper;
import com.welvonor.android.data.local.PreferencesHelper;
import com.welvonor.android.data.remote.ApiService;
import com.welvonor.android.data.remote.AuthService;
import com.welvonor.android.data.remote.PhotoService;
import com.welvonor.android.data.remote.TrackService;
import com.welvonor.android.domain.MeInteractor;
import com.welvonor.android.domain.auth.LoginInteractor;
import com.welvonor.android.presentation.AppDelegate;
import com.welvonor.android.presentation.AppDelegate_MembersInjector;
import com.welvonor.android.presentation.di.receivers.ReceiversModule_ContributeCommunicateInjector;
import com.welvonor.android.presentation.di.receivers.ReceiversModule_ContributeDeleteGcmReceiverInjector;
import com.welvonor.android.presentation.di.receivers.ReceiversModule_ContributeWearReplyGcmInjector;
import com.welvonor.android.presentation.ui.utils.inapp.InAppNotification;
import com.welvonor.android.presentation.ui.utils.inapp.InAppNotification_MembersInjector;
import com.welvonor.android.presentation.ui.utils.media.photo.UploadPhotoHelper;
import com.welvonor.android.presentation.ui.utils.media.photo.UploadPhotoHelper_MembersInjector;
import com.welvonor.android.presentation.ui.utils.media.video.UploadVideoHelper_MembersInjector;
import com.welvonor.android.task.UpdateMeTask;
import com.welvonor.android.util.online_manager.OnlineManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/*
 * The app's Dagger component implementation. It wires providers for app-level
 * services and injects members into the app delegate, upload helpers,
 * notification, registration task and broadcast receivers.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ProfileProvider> provideProfileProvider;

  private Provider<InterestsProvider> provideInterestProvider;

  private Provider<QuizSwipeItemProvider> provideQuizSwipeItemProvider;

  private Provider<LocationItemProvider> provideLocationProvider2;

  private Provider<KashaProvider> provideKashaProvider;

  private Provider<UserAvatarProvider> provideUserAvatartProvider;

  private Provider<CommunicationListener> communicationListenerProvider;

  private Provider<UtilsProvider> providesUtilsProfiderProvider;

  private Provider<QuizItemProvider> provideQuizItemProvider;

  private Provider<FusedLocationProviderClient> provideLocationProvider;

  private Provider<PlaceItemProvider> providePlaceItemProvider;

  private Provider<CoinsScreenTimer> coinsScreenTimerProvider;

  private Provider<PurchaseProvider> providePurchaseProvider;

  private Provider<RandomUsersProvider> providesRandomUsersProvider;

  private Provider<OkHttpClient> provideOkHttpGoogleApiClientProvider;

  private Provider<Retrofit> provideGoogleMapsApiRetrofitProvider;

  private Provider<GoogleApiService> provideGoogleApiMapsRemoteServiceProvider;

  private Provider<CurrentCityPlaceManager> currentCityPlaceManagerProvider;

  private Provider<Analytics> providesAnalyticsProvider;

  private Provider<OnlineManager> onlineManagerProvider;

  private Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private Provider<DatabaseHelper> provideDataBaseHelperProvider;

  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  private Provider<PhotoService> providePhotoServiceProvider;

  private Provider<ApiService> provideApiProvider;

  private Provider<TrackService> provideTrackApiProvider;

  private Provider<Context> provideContextProvider;

  private Provider<UploadVideoProvider> provideUploadVideoProvider;

  private Provider<UploadApiService> provideUploadServiceProvider;

  /**
   * Fully qualified because com.welvonor.android.data.remote.ApiService is imported under the same
   * simple name.
   */
  private Provider<com.vallenix.android.data.remote.api.ApiService> provideRemoteServiceProvider;

  private Provider<UserProvider> providesUserProvider;

  private Provider<FunnelsManager> funnelsManagerProvider;

  private Provider<HostInfoProvider> providesHostInfoProvider;

  private Provider<PickerHostInfoProvider> providesPickerHostInfoProvider;

  private Provider<AuthService> provideAuthApiProvider;

  /**
   * Fully qualified to keep it apart from the imported com.welvonor.android.data.remote.AuthService.
   */
  private Provider<com.vallenix.android.data.remote.auth.AuthService> provideAuthApiRemoteServiceProvider;

  private Provider<UploadVideoHelper> uploadVideoHelperProvider;

  private Provider<ProgressPrefs> progressPrefsProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<RxErrorHandlingCallAdapterFactory> rxErrorHandlingCallAdapterFactoryProvider;

  /**
   * Assigns the second batch of scoped bindings. Every field passed into a factory here must
   * already be assigned, because each factory keeps the Provider reference it is given at create
   * time. A field that is still null at that point stays null inside that factory, even if it is
   * assigned later. Within this method, the Google Maps chain on the OkHttp client, Retrofit, the
   * service, the place provider and the city manager must keep its order for the same reason.
   */
  private void initialize2(final Builder builder) {
    // DoubleCheck.provider makes each binding lazy and single per component: the first get()
    // builds the value and later calls return that same instance.
    this.provideUploadVideoProvider = DoubleCheck.provider(DataModule_ProvideUploadVideoProviderFactory.create(builder.dataModule3, uploadVideoHelperProvider, provideUploadServiceProvider));
    this.providesUserProvider = DoubleCheck.provider(DataModule_ProvidesUserProviderFactory.create(builder.dataModule3, provideRemoteServiceProvider));
    this.funnelsManagerProvider = DoubleCheck.provider(FunnelsManager_Factory.create());
    this.provideKashaProvider = DoubleCheck.provider(DataModule_ProvideKashaProviderFactory.create(builder.dataModule3, provideRemoteServiceProvider));
    this.provideUserAvatartProvider = DoubleCheck.provider(DataModule_ProvideUserAvatartFactory.create(builder.dataModule3, provideRemoteServiceProvider));
    this.communicationListenerProvider = DoubleCheck.provider(CommunicationListener_Factory.create());
    this.providesUtilsProfiderProvider = DoubleCheck.provider(DataModule_ProvidesUtilsProfiderFactory.create(builder.dataModule3, provideAuthApiRemoteServiceProvider));
    this.provideQuizItemProvider = DoubleCheck.provider(DataModule_ProvideQuizItemProviderFactory.create(builder.dataModule3, provideContextProvider, provideRemoteServiceProvider));
    this.provideProfileProvider = DoubleCheck.provider(DataModule_ProvideProfileProviderFactory.create(builder.dataModule3, provideRemoteServiceProvider));
    this.provideInterestProvider = DoubleCheck.provider(DataModule_ProvideInterestProviderFactory.create(builder.dataModule3, provideContextProvider, provideRemoteServiceProvider));
    this.provideQuizSwipeItemProvider = DoubleCheck.provider(DataModule_ProvideQuizSwipeItemProviderFactory.create(builder.dataModule3, provideContextProvider, provideRemoteServiceProvider));
    // This FusedLocationProviderClient comes from aceStartModule. It is a different type and
    // module than provideLocationProvider2 below, so the two fields are not interchangeable.
    this.provideLocationProvider = DoubleCheck.provider(AceStartModule_ProvideLocationProviderFactory.create(builder.aceStartModule, provideContextProvider));
    this.provideOkHttpGoogleApiClientProvider = DoubleCheck.provider(RemoteModule_ProvideOkHttpGoogleApiClientFactory.create(builder.remoteModule));
    // Reuses the shared Gson and RxErrorHandlingCallAdapterFactory bindings but uses its own
    // OkHttp client, so Maps calls do not go through the client used by the other services.
    this.provideGoogleMapsApiRetrofitProvider = DoubleCheck.provider(RemoteModule_ProvideGoogleMapsApiRetrofitFactory.create(builder.remoteModule, provideGsonProvider, provideOkHttpGoogleApiClientProvider, rxErrorHandlingCallAdapterFactoryProvider));
    this.provideGoogleApiMapsRemoteServiceProvider = DoubleCheck.provider(RemoteModule_ProvideGoogleApiMapsRemoteServiceFactory.create(builder.remoteModule, provideGoogleMapsApiRetrofitProvider));
    this.providePlaceItemProvider = DoubleCheck.provider(DataModule_ProvidePlaceItemProviderFactory.create(builder.dataModule3, provideGoogleApiMapsRemoteServiceProvider, provideRemoteServiceProvider));
    // Depends on providePlaceItemProvider, so it must come after it in this method.
    this.currentCityPlaceManagerProvider = DoubleCheck.provider(CurrentCityPlaceManager_Factory.create(provideContextProvider, providePlaceItemProvider));
    this.providesHostInfoProvider = DoubleCheck.provider(DataModule_ProvidesHostInfoProviderFactory.create(builder.dataModule3, provideRemoteServiceProvider));
    this.providesPickerHostInfoProvider = DoubleCheck.provider(DataModule_ProvidesPickerHostInfoProviderFactory.create(builder.dataModule3, provideRemoteServiceProvider));
    this.coinsScreenTimerProvider = DoubleCheck.provider(CoinsScreenTimer_Factory.create());
    this.providePurchaseProvider = DoubleCheck.provider(DataModule_ProvidePurchaseProviderFactory.create(builder.dataModule3, provideRemoteServiceProvider));
    this.providesRandomUsersProvider = DoubleCheck.provider(DataModule_ProvidesRandomUsersProviderFactory.create(builder.dataModule3, provideRemoteServiceProvider));
    this.provideLocationProvider2 = DoubleCheck.provider(DataModule_ProvideLocationProviderFactory.create(builder.dataModule3, provideRemoteServiceProvider));
  }

  /**
   * Each public inject method hands off to a private helper that sets the members in place and
   * returns the same instance.
   */
  @Override
  public void inject(AppDelegate appDelegate) {
    injectAppDelegate(appDelegate);
  }

  @Override
  public void inject(UploadPhotoHelper uploadPhotoHelper) {
    injectUploadPhotoHelper(uploadPhotoHelper);
  }

  @Override
  public void inject(InAppNotification inAppNotification) {
    injectInAppNotification(inAppNotification);
  }

  /**
   * Fully qualified because an UploadVideoHelper from com.vallenix.android.data.remote.upload is
   * imported under the same simple name.
   */
  @Override
  public void inject(com.welvonor.android.presentation.ui.utils.media.video.UploadVideoHelper uploadVideoHelper) {
    injectUploadVideoHelper(uploadVideoHelper);
  }

  @Override
  public void inject(RegistrartionTask registrartionTask) {
    injectRegistrartionTask(registrartionTask);
  }

  @Override
  public void inject(UpdateMeTask updateMeTask) {
    
  }

  /**
   * The three dispatching injectors are built when this runs. The analytics, online and
   * remote-config values come from scoped providers, so later injections receive the same objects.
   */
  private AppDelegate injectAppDelegate(AppDelegate instance) {
    AppDelegate_MembersInjector.injectMDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
    AppDelegate_MembersInjector.injectMDispatchingServiceAndroidInjector(instance, getDispatchingAndroidInjectorOfService());
    AppDelegate_MembersInjector.injectMDispatchingReceiverAndroidInjector(instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    AppDelegate_MembersInjector.injectMAnalytics(instance, providesAnalyticsProvider.get());
    AppDelegate_MembersInjector.injectOnlineManager(instance, onlineManagerProvider.get());
    AppDelegate_MembersInjector.injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    return instance;
  }

  /**
   * Fields get the component-wide instances that are current at call time. Calling this again on
   * the same helper reassigns the same singletons.
   */
  private UploadPhotoHelper injectUploadPhotoHelper(UploadPhotoHelper instance) {
    UploadPhotoHelper_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
    UploadPhotoHelper_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
    UploadPhotoHelper_MembersInjector.injectMPhotoService(instance, providePhotoServiceProvider.get());
    UploadPhotoHelper_MembersInjector.injectMApiService(instance, provideApiProvider.get());
    UploadPhotoHelper_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
    UploadPhotoHelper_MembersInjector.injectMContext(instance, provideContextProvider.get());
    return instance;
  }

  private InAppNotification injectInAppNotification(InAppNotification instance) {
    InAppNotification_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
    InAppNotification_MembersInjector.injectMContext(instance, provideContextProvider.get());
    InAppNotification_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
    return instance;
  }

  /**
   * Unlike the photo helper, this one receives no ApiService.
   */
  private com.welvonor.android.presentation.ui.utils.media.video.UploadVideoHelper injectUploadVideoHelper(com.welvonor.android.presentation.ui.utils.media.video.UploadVideoHelper instance) {
    UploadVideoHelper_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
    UploadVideoHelper_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
    UploadVideoHelper_MembersInjector.injectMPhotoService(instance, providePhotoServiceProvider.get());
    UploadVideoHelper_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
    UploadVideoHelper_MembersInjector.injectMContext(instance, provideContextProvider.get());
    return instance;
  }

  private RegistrartionTask injectRegistrartionTask(RegistrartionTask instance) {
    RegistrartionTask_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
    RegistrartionTask_MembersInjector.injectMApiService(instance, provideApiProvider.get());
    RegistrartionTask_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
    return instance;
  }

  /**
   * A non-static inner class, so it reads the outer component's providers directly. Receivers
   * injected through it share those scoped instances.
   */
  private final class CommunicateBroadcastSubcomponentImpl implements ReceiversModule_ContributeCommunicateInjector.CommunicateBroadcastSubcomponent {
    /**
     * Builds a new MeInteractor on every call, because the interactor itself is not scoped. Only
     * its dependencies are shared singletons.
     */
    private MeInteractor getMeInteractor() {
      return new MeInteractor(provideContextProvider.get(), provideApiProvider.get(), providePreferencesHelperProvider.get(), provideTrackApiProvider.get(), provideDataBaseHelperProvider.get(), providesAnalyticsProvider.get(), progressPrefsProvider.get(), remoteConfigManagerProvider.get());
    }

    /**
     * Also unscoped, so each CommunicateBroadcast injection gets its own LoginInteractor.
     */
    private LoginInteractor getLoginInteractor() {
      return new LoginInteractor(provideDataBaseHelperProvider.get(), provideAuthApiProvider.get(), providePreferencesHelperProvider.get());
    }

    /**
     * The builder is accepted but not read. The seed instance only has to be present for build()
     * to succeed.
     */
    private CommunicateBroadcastSubcomponentImpl(CommunicateBroadcastSubcomponentBuilder builder) {

    }

    @Override
    public void inject(CommunicateBroadcast communicateBroadcast) {
      injectCommunicateBroadcast(communicateBroadcast);
    }

    /**
     * The interactors are created fresh for this instance. The listener, database helper and
     * progress prefs are the component-wide singletons.
     */
    private CommunicateBroadcast injectCommunicateBroadcast(CommunicateBroadcast instance) {
      CommunicateBroadcast_MembersInjector.injectMeInteractor(instance, getMeInteractor());
      CommunicateBroadcast_MembersInjector.injectLoginInteractor(instance, getLoginInteractor());
      CommunicateBroadcast_MembersInjector.injectCommunicationListener(instance, communicationListenerProvider.get());
      CommunicateBroadcast_MembersInjector.injectDatabaseHelper(instance, provideDataBaseHelperProvider.get());
      CommunicateBroadcast_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Holds the receiver instance that build() requires before the subcomponent can be created.
   */
  private final class CommunicateBroadcastSubcomponentBuilder extends ReceiversModule_ContributeCommunicateInjector.CommunicateBroadcastSubcomponent.Builder {
    private CommunicateBroadcast seedInstance;

    @Override
    public void seedInstance(CommunicateBroadcast instance) {
      // Preconditions.checkNotNull throws a NullPointerException on null, so a null receiver fails
      // here rather than later in build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ReceiversModule_ContributeCommunicateInjector.CommunicateBroadcastSubcomponent build() {
      // Guards against build() being called without seedInstance() ever having run.
      if (seedInstance == null) {
        // The message names the receiver class by its canonical name so the missing seed can be
        // identified.
        throw new IllegalStateException(CommunicateBroadcast.class.getCanonicalName() + " must be set");
      }
      // Passes this builder, which the subcomponent constructor does not read.
      return new CommunicateBroadcastSubcomponentImpl(CommunicateBroadcastSubcomponentBuilder.this);
    }
  }

  /**
   * Inner class for the same reason as the other subcomponents: it reads the outer providers.
   */
  private final class WearReplyGcmReceiverSubcomponentImpl implements ReceiversModule_ContributeWearReplyGcmInjector.WearReplyGcmReceiverSubcomponent {
    private WearReplyGcmReceiverSubcomponentImpl(WearReplyGcmReceiverSubcomponentBuilder builder) {

    }

    @Override
    public void inject(WearReplyGcmReceiver wearReplyGcmReceiver) {
      injectWearReplyGcmReceiver(wearReplyGcmReceiver);
    }

    /**
     * This receiver gets only the ApiService singleton.
     */
    private WearReplyGcmReceiver injectWearReplyGcmReceiver(WearReplyGcmReceiver instance) {
      WearReplyGcmReceiver_MembersInjector.injectMApiService(instance, provideApiProvider.get());
      return instance;
    }
  }

  /**
   * Same contract as the other receiver builders: seedInstance() must be called with a non-null
   * value before build().
   */
  private final class WearReplyGcmReceiverSubcomponentBuilder extends ReceiversModule_ContributeWearReplyGcmInjector.WearReplyGcmReceiverSubcomponent.Builder {
    private WearReplyGcmReceiver seedInstance;

    @Override
    public void seedInstance(WearReplyGcmReceiver instance) {
      // Null is rejected with a NullPointerException at the point of seeding.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ReceiversModule_ContributeWearReplyGcmInjector.WearReplyGcmReceiverSubcomponent build() {
      // Thrown when build() runs before any seed was given.
      if (seedInstance == null) {
        throw new IllegalStateException(WearReplyGcmReceiver.class.getCanonicalName() + " must be set");
      }
      return new WearReplyGcmReceiverSubcomponentImpl(WearReplyGcmReceiverSubcomponentBuilder.this);
    }
  }

  /**
   * Inner class so injection can use the outer component's scoped providers.
   */
  private final class DeleteGcmReceiverSubcomponentImpl implements ReceiversModule_ContributeDeleteGcmReceiverInjector.DeleteGcmReceiverSubcomponent {
    private DeleteGcmReceiverSubcomponentImpl(DeleteGcmReceiverSubcomponentBuilder builder) {

    }

    @Override
    public void inject(DeleteGcmReceiver deleteGcmReceiver) {
      injectDeleteGcmReceiver(deleteGcmReceiver);
    }

    /**
     * Sets the track service and then the database helper, both taken from component-wide
     * singletons.
     */
    private DeleteGcmReceiver injectDeleteGcmReceiver(DeleteGcmReceiver instance) {
      DeleteGcmReceiver_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
      DeleteGcmReceiver_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
      return instance;
    }
  }

  private final class DeleteGcmReceiverSubcomponentBuilder extends ReceiversModule_ContributeDeleteGcmReceiverInjector.DeleteGcmReceiverSubcomponent.Builder {
    private DeleteGcmReceiver seedInstance;

  }
}
