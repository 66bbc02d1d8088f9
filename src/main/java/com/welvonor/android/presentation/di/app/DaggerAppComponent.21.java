package com.welvonor.android.presentation.di.app;

import android.content.Context;
import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.data.local.prefs.CoinsDataManager;
import com.vallenix.android.data.local.prefs.ItemsDataManager;
import com.vallenix.android.domain.gift.GiftProvider;
import com.vallenix.android.domain.gift.SendGiftInteractor;
import com.vallenix.android.presentation.subscription.anim_special.AnimSpecialTimer;
import com.vallenix.android.presentation.utils.permissions.PermissionsManager;
import com.vallenix.android.presentation.utils.remote_config.RemoteConfigManager;
import com.google.gson.Gson;
import com.welvonor.android.billing.IabWrapper;
import com.welvonor.android.data.local.DatabaseHelper;
import com.welvonor.android.data.local.PreferencesHelper;
import com.welvonor.android.data.remote.ApiService;
import com.welvonor.android.data.remote.AuthService;
import com.welvonor.android.data.remote.TrackService;
import com.welvonor.android.domain.PrivateCallAnswerInteractor;
import com.welvonor.android.domain.VideoLikeInteractor;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributePrivateCallActivity;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributeSprintActivity;
import com.welvonor.android.presentation.di.private_call.PrivateCallModule_BindCallAcceptFragment;
import com.welvonor.android.presentation.di.private_call.PrivateCallModule_BindGiftsFragmentFragment;
import com.welvonor.android.presentation.di.private_call.PrivateCallModule_BindVideoPrivateCallFragment;
import com.welvonor.android.presentation.di.sprint.SprintModule_ContributeComingSoonFragmentInjector;
import com.welvonor.android.presentation.di.sprint.SprintModule_ContributeSprintActionFragmentInjector;
import com.welvonor.android.presentation.di.sprint.SprintModule_ContributeSprintCountingFragmentInjector;
import com.welvonor.android.presentation.di.sprint.SprintModule_ContributeSprintReadyFragmentInjector;
import com.welvonor.android.presentation.di.sprint.SprintModule_ContributeSprintResultsFragmentInjector;
import com.welvonor.android.presentation.di.sprint.SprintModule_ContributeSprintTutorialFragmentInjector;
import com.welvonor.android.presentation.ui.activities.private_call.PrivateCallActivity;
import com.welvonor.android.presentation.ui.activities.private_call.call_accept.CallAcceptFragment;
import com.welvonor.android.presentation.ui.activities.private_call.call_accept.CallAcceptFragment_MembersInjector;
import com.welvonor.android.presentation.ui.activities.private_call.call_accept.CallAcceptPresenter;
import com.welvonor.android.presentation.ui.activities.private_call.util.CallAcceptTimer;
import com.welvonor.android.presentation.ui.activities.private_call.video.VideoPrivateCallFragment;
import com.welvonor.android.presentation.ui.activities.private_call.video.VideoPrivateCallFragment_MembersInjector;
import com.welvonor.android.presentation.ui.activities.private_call.video.VideoPrivateCallPresenter;
import com.welvonor.android.presentation.ui.activities.sprint.SprintActivity;
import com.welvonor.android.presentation.ui.fragments.gift.GiftPresenter;
import com.welvonor.android.presentation.ui.fragments.gift.GiftsFragment;
import com.welvonor.android.presentation.ui.fragments.gift.GiftsFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.video_chat.adapter.VideoChatMessageAdapterTimer;
import com.welvonor.android.presentation.ui.fragments.video_chat.base.BaseVideoChatFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.video_chat.util.StepChatTimer;
import com.welvonor.android.presentation.ui.utils.UploadServiceViewHandler;
import com.welvonor.android.presentation.ui.utils.inapp.InAppNotificationCenter;
import com.welvonor.android.presentation.ui.utils.inapp_ace.InappAceManager;
import com.welvonor.android.presentation.ui.utils.translation.TranslationManager;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * This is the application-level graph. Each field supplies one dependency to every subcomponent,
 * and whether get returns a shared or a new object depends on how that provider is scoped.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideContextProvider;

  private Provider<DatabaseHelper> provideDataBaseHelperProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Analytics> providesAnalyticsProvider;

  private Provider<IabWrapper> provideIabWrapperProvider;

  private Provider<InAppNotificationCenter> provideInAppNotificationCenterProvider;

  private Provider<InappAceManager> inappAceManagerProvider;

  private Provider<TrackService> provideTrackApiProvider;

  private Provider<UploadServiceViewHandler> uploadServiceViewHandlerProvider;

  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  private Provider<AuthService> provideAuthApiProvider;

  private Provider<ApiService> provideApiProvider;

  private Provider<PermissionsManager> permissionsManagerProvider;

  private Provider<CoinsDataManager> coinsDataManagerProvider;

  private Provider<ItemsDataManager> itemsDataManagerProvider;

  private Provider<RemoteConfigManager> remoteConfigManagerProvider;

  /**
   * This provider and the next one have the same type and differ only by name. Every call site has
   * to pick the one it needs by hand.
   */
  private Provider<Scheduler> provideJobSchedulerProvider;

  private Provider<Scheduler> provideUISchedulerProvider;

  private Provider<GiftProvider> providesGiftProvider;

  private Provider<AnimSpecialTimer> animSpecialTimerProvider;

  /**
   * This is the per-activity scope for a private call. The fragment subcomponents are inner
   * classes, so they reach this activity's seedInstance and its fragment injector through
   * PrivateCallActivitySubcomponentImpl.this.
   */
  private final class PrivateCallActivitySubcomponentImpl implements ActivityModule_ContributePrivateCallActivity.PrivateCallActivitySubcomponent {
    private PrivateCallActivity seedInstance;

    /**
     * The fields are filled in order: the dispatching injectors first, then the base activity
     * members taken from the application providers. The same instance is returned so the calls can
     * be chained.
     */
    private PrivateCallActivity injectPrivateCallActivity(PrivateCallActivity instance) {
      // The support and framework fragment injectors come from two different getters. Line 114
      // reuses the first getter for the base activity's own field, so the base class and the
      // support base class dispatch fragments through the same kind of injector.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMContext(instance, provideContextProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMIabWrapper(instance, provideIabWrapperProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMInAppNotificationCenter(instance, provideInAppNotificationCenterProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMInappAceManager(instance, inappAceManagerProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectUploadServiceViewHandler(instance, uploadServiceViewHandlerProvider.get());
      return instance;
    }

    private final class CallAcceptFragmentSubcomponentBuilder extends PrivateCallModule_BindCallAcceptFragment.CallAcceptFragmentSubcomponent.Builder {
      private CallAcceptFragment seedInstance;

      @Override
      public PrivateCallModule_BindCallAcceptFragment.CallAcceptFragmentSubcomponent build() {
        // seedInstance rejects null, so this check fails only when seedInstance was never called
        // before build.
        if (seedInstance == null) {
          throw new IllegalStateException(CallAcceptFragment.class.getCanonicalName() + " must be set");
        }
        return new CallAcceptFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CallAcceptFragment instance) {
        // A null fragment fails here, when it is set, instead of later in build.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class VideoPrivateCallFragmentSubcomponentBuilder extends PrivateCallModule_BindVideoPrivateCallFragment.VideoPrivateCallFragmentSubcomponent.Builder {
      private VideoPrivateCallFragment seedInstance;

      @Override
      public PrivateCallModule_BindVideoPrivateCallFragment.VideoPrivateCallFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(VideoPrivateCallFragment.class.getCanonicalName() + " must be set");
        }
        return new VideoPrivateCallFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(VideoPrivateCallFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class PCM_BGFF_GiftsFragmentSubcomponentBuilder extends PrivateCallModule_BindGiftsFragmentFragment.GiftsFragmentSubcomponent.Builder {
      private GiftsFragment seedInstance;

      @Override
      public PrivateCallModule_BindGiftsFragmentFragment.GiftsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(GiftsFragment.class.getCanonicalName() + " must be set");
        }
        return new PCM_BGFF_GiftsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GiftsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CallAcceptFragmentSubcomponentImpl implements PrivateCallModule_BindCallAcceptFragment.CallAcceptFragmentSubcomponent {
      private CallAcceptFragmentSubcomponentImpl(
          CallAcceptFragmentSubcomponentBuilder builder) {

      }

      /**
       * A new interactor is created for each presenter and is backed by the shared API provider.
       */
      private PrivateCallAnswerInteractor getPrivateCallAnswerInteractor() {
        return new PrivateCallAnswerInteractor(provideApiProvider.get());
      }

      private CallAcceptPresenter getCallAcceptPresenter() {
        // The last argument is the host activity this subcomponent was built for, so the presenter
        // and the fragment act on the same activity instance. The presenter and its interactor are
        // created anew on every injection and are not shared between fragments.
        return new CallAcceptPresenter(provideContextProvider.get(), getPrivateCallAnswerInteractor(), providesAnalyticsProvider.get(), provideDataBaseHelperProvider.get(), coinsDataManagerProvider.get(), PrivateCallActivitySubcomponentImpl.this.seedInstance);
      }

      @Override
      public void inject(CallAcceptFragment fragment) {
        injectCallAcceptFragment(fragment);
      }

      /**
       * The child fragment injector and the base fragment fields are set before the subclass
       * fields. That way the base part is complete before the timer, presenter and analytics are
       * attached.
       */
      private CallAcceptFragment injectCallAcceptFragment(CallAcceptFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, PrivateCallActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        // A new timer is made for each injected fragment, so timer state never carries over to
        // another fragment instance.
        CallAcceptFragment_MembersInjector.injectTimer(instance, new CallAcceptTimer());
        CallAcceptFragment_MembersInjector.injectPresenter(instance, getCallAcceptPresenter());
        CallAcceptFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        return instance;
      }
    }

    private final class PCM_BGFF_GiftsFragmentSubcomponentImpl implements PrivateCallModule_BindGiftsFragmentFragment.GiftsFragmentSubcomponent {
      private PCM_BGFF_GiftsFragmentSubcomponentImpl(
          PCM_BGFF_GiftsFragmentSubcomponentBuilder builder) {

      }

      private SendGiftInteractor getSendGiftInteractor() {
        // The job scheduler must come before the UI scheduler. Both arguments are of type
        // Scheduler, so swapping them still compiles but runs the work and the callbacks on the
        // wrong threads.
        return new SendGiftInteractor(provideJobSchedulerProvider.get(), provideUISchedulerProvider.get(), providesGiftProvider.get());
      }

      private GiftPresenter getGiftPresenter() {
        // The gift presenter gets a fresh send-gift interactor but shares the item, coin and
        // database instances from the root providers.
        return new GiftPresenter(itemsDataManagerProvider.get(), coinsDataManagerProvider.get(), getSendGiftInteractor(), provideDataBaseHelperProvider.get());
      }

      @Override
      public void inject(GiftsFragment fragment) {
        injectGiftsFragment(fragment);
      }

      /**
       * Only the presenter, analytics and preferences are set on this fragment.
       */
      private GiftsFragment injectGiftsFragment(GiftsFragment instance) {
        GiftsFragment_MembersInjector.injectPresenter(instance, getGiftPresenter());
        GiftsFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        GiftsFragment_MembersInjector.injectPreferencesHelper(instance, providePreferencesHelperProvider.get());
        return instance;
      }
    }

    private final class VideoPrivateCallFragmentSubcomponentImpl implements PrivateCallModule_BindVideoPrivateCallFragment.VideoPrivateCallFragmentSubcomponent {
      private VideoPrivateCallFragmentSubcomponentImpl(
          VideoPrivateCallFragmentSubcomponentBuilder builder) {

      }

      private VideoLikeInteractor getVideoLikeInteractor() {
        return new VideoLikeInteractor(provideApiProvider.get());
      }

      private SendGiftInteractor getSendGiftInteractor() {
        // This is the same wiring as the gifts fragment uses, built separately here. Each
        // presenter gets its own interactor.
        return new SendGiftInteractor(provideJobSchedulerProvider.get(), provideUISchedulerProvider.get(), providesGiftProvider.get());
      }

      private TranslationManager getTranslationManager() {
        // The translation manager is rebuilt each time a video call presenter is created.
        return new TranslationManager(provideContextProvider.get(), provideGsonProvider.get(), remoteConfigManagerProvider.get());
      }

      private VideoPrivateCallPresenter getVideoPrivateCallPresenter() {
        // This is a long positional argument list with several shared singletons and a fresh
        // StepChatTimer. The order must match the constructor exactly. The activity goes in the
        // second position, after the context.
        return new VideoPrivateCallPresenter(provideContextProvider.get(), PrivateCallActivitySubcomponentImpl.this.seedInstance, provideDataBaseHelperProvider.get(), provideGsonProvider.get(), getVideoLikeInteractor(), providePreferencesHelperProvider.get(), providesAnalyticsProvider.get(), provideApiProvider.get(), new StepChatTimer(), getSendGiftInteractor(), itemsDataManagerProvider.get(), coinsDataManagerProvider.get(), getTranslationManager());
      }

      @Override
      public void inject(VideoPrivateCallFragment fragment) {
        injectVideoPrivateCallFragment(fragment);
      }

      private VideoPrivateCallFragment injectVideoPrivateCallFragment(
          VideoPrivateCallFragment instance) {
        // This follows the same order as the accept fragment: the child injector first, then the
        // base fragment fields, then the video chat base fields, then this fragment's own fields.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, PrivateCallActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        BaseVideoChatFragment_MembersInjector.injectPermissionsManager(instance, permissionsManagerProvider.get());
        BaseVideoChatFragment_MembersInjector.injectPreferencesHelper(instance, providePreferencesHelperProvider.get());
        BaseVideoChatFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        // The adapter timer is created fresh here. The badge timer on the next line comes from the
        // shared component provider instead, so its lifetime follows that provider and not this
        // fragment.
        BaseVideoChatFragment_MembersInjector.injectAdapterTimer(instance, new VideoChatMessageAdapterTimer());
        BaseVideoChatFragment_MembersInjector.injectBadgeTimer(instance, animSpecialTimerProvider.get());
        VideoPrivateCallFragment_MembersInjector.injectPresenter(instance, getVideoPrivateCallPresenter());
        // The router is that same activity, which is also handed to the presenter above. Both
        // point at one object for as long as this subcomponent lives.
        VideoPrivateCallFragment_MembersInjector.injectPrivateCallRouter(instance, PrivateCallActivitySubcomponentImpl.this.seedInstance);
        return instance;
      }
    }
  }

  private final class PrivateCallActivitySubcomponentBuilder extends ActivityModule_ContributePrivateCallActivity.PrivateCallActivitySubcomponent.Builder {
    private PrivateCallActivity seedInstance;

    @Override
    public ActivityModule_ContributePrivateCallActivity.PrivateCallActivitySubcomponent build() {
      // The activity must be seeded before build. Every fragment subcomponent below reads it
      // through the enclosing instance.
      if (seedInstance == null) {
        throw new IllegalStateException(PrivateCallActivity.class.getCanonicalName() + " must be set");
      }
      return new PrivateCallActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PrivateCallActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * This subcomponent holds one builder provider per fragment the activity can host. They are set
   * from the builder during construction.
   */
  private final class SprintActivitySubcomponentImpl implements ActivityModule_ContributeSprintActivity.SprintActivitySubcomponent {
    private Provider<SprintModule_ContributeSprintReadyFragmentInjector.SprintReadyFragmentSubcomponent.Builder> sprintReadyFragmentSubcomponentBuilderProvider;

    private Provider<SprintModule_ContributeSprintCountingFragmentInjector.SprintCountingFragmentSubcomponent.Builder> sprintCountingFragmentSubcomponentBuilderProvider;

    private Provider<SprintModule_ContributeComingSoonFragmentInjector.ComingSoonFragmentSubcomponent.Builder> comingSoonFragmentSubcomponentBuilderProvider;

    private Provider<SprintModule_ContributeSprintActionFragmentInjector.SprintActionFragmentSubcomponent.Builder> sprintActionFragmentSubcomponentBuilderProvider;

    private Provider<SprintModule_ContributeSprintResultsFragmentInjector.SprintResultsFragmentSubcomponent.Builder> sprintResultsFragmentSubcomponentBuilderProvider;

    private Provider<SprintModule_ContributeSprintTutorialFragmentInjector.SprintTutorialFragmentSubcomponent.Builder> sprintTutorialFragmentSubcomponentBuilderProvider;

    private SprintActivity seedInstance;

    /**
     * initialize runs once, here. The builder providers must not be read before the constructor
     * returns.
     */
    private SprintActivitySubcomponentImpl(SprintActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

  }
}
