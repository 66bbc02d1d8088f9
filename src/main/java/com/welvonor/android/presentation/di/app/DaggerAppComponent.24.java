package com.welvonor.android.presentation.di.app;
import android.content.Context;

import androidx.fragment.app.Fragment;
import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.data.local.prefs.CoinsDataManager;
import com.vallenix.android.data.local.prefs.ItemsDataManager;
import com.vallenix.android.presentation.utils.remote_config.RemoteConfigManager;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.welvonor.android.billing.IabWrapper;
import com.welvonor.android.data.local.DatabaseHelper;
import com.welvonor.android.data.local.PreferencesHelper;
import com.welvonor.android.data.remote.ApiService;
import com.welvonor.android.data.remote.TrackService;
import com.welvonor.android.domain.GetMassMessagesInteractor;
import com.welvonor.android.domain.InterestsInteractor;
import com.welvonor.android.domain.PrivateCallRequestInteractor;
import com.welvonor.android.domain.ProfileInteractor;
import com.welvonor.android.domain.SendMassMessagesInteractor;
import com.welvonor.android.domain.ThreadInteractor;
import com.welvonor.android.domain.UnlockMessageInteractor;
import com.welvonor.android.domain.UnlockThreadInteractor;
import com.welvonor.android.presentation.di.main.module.fragment.dialogs.mm.MMDialogModule_BindMultiMessagesDialogFragment;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributeThreadActivity;
import com.welvonor.android.presentation.di.photo.PhotoMainModule_BindInstagramPhotoView;
import com.welvonor.android.presentation.di.photo.PhotoMainModule_BindPhotoViewFragment;
import com.welvonor.android.presentation.di.photo.social.PhotoSocialModule_BindFacebookPhotoPickerFragment;
import com.welvonor.android.presentation.di.photo.social.PhotoSocialModule_BindGalleryPhotoPickerFragment;
import com.welvonor.android.presentation.di.photo.verification.PhotoVerificationModule_BindPhotoStartVerificationFragment;
import com.welvonor.android.presentation.di.photo.verification.PhotoVerificationModule_BindPhotoVerificationFragment;
import com.welvonor.android.presentation.di.thread.ThreadFragmentModule_BindGiftsFragmentFragment;
import com.welvonor.android.presentation.di.thread.ThreadModule;
import com.welvonor.android.presentation.di.thread.ThreadModule_BindContextTagFactory;
import com.welvonor.android.presentation.di.thread.ThreadModule_BindRouterFactory;
import com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector;
import com.welvonor.android.presentation.ui.activities.thread.ThreadActivity;
import com.welvonor.android.presentation.ui.activities.thread.ThreadActivity_MembersInjector;
import com.welvonor.android.presentation.ui.activities.thread.ThreadPresenter;
import com.welvonor.android.presentation.ui.activities.thread.ThreadPresenter_Factory;
import com.welvonor.android.presentation.ui.dialogs.BaseDialogFragment_MembersInjector;
import com.welvonor.android.presentation.ui.dialogs.multi_messages.MultiMessagesDialog;
import com.welvonor.android.presentation.ui.dialogs.multi_messages.MultiMessagesDialog_MembersInjector;
import com.welvonor.android.presentation.ui.dialogs.multi_messages.MultiMessagesPresenter;
import com.welvonor.android.presentation.ui.fragments.gift.GiftsFragment;
import com.welvonor.android.presentation.ui.fragments.photo.social.GalleryPhotoPickerFragment;
import com.welvonor.android.presentation.ui.fragments.photo.social.facebook.FacebookPhotoPickerFragment;
import com.welvonor.android.presentation.ui.fragments.photo.verification.PhotoStartVerificationFragment;
import com.welvonor.android.presentation.ui.fragments.photo.verification.PhotoVerificationFragment;
import com.welvonor.android.presentation.ui.fragments.photoview.InstagramPhotoView;
import com.welvonor.android.presentation.ui.fragments.photoview.PhotoViewFragment;
import com.welvonor.android.presentation.ui.routing.ThreadRouter;
import com.welvonor.android.presentation.ui.utils.UploadServiceViewHandler;
import com.welvonor.android.presentation.ui.utils.inapp.InAppNotificationCenter;
import com.welvonor.android.presentation.ui.utils.inapp_ace.InappAceManager;
import com.welvonor.android.presentation.ui.utils.translation.TranslationManager;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * App-level component: the provider fields below are shared by every nested subcomponent, which
 * reads them directly rather than keeping copies, so all thread screens and their fragments draw
 * from the same sources.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<CoinsDataManager> coinsDataManagerProvider;

  private Provider<InappAceManager> inappAceManagerProvider;

  private Provider<ItemsDataManager> itemsDataManagerProvider;

  private Provider<ApiService> provideApiProvider;

  private Provider<Context> provideContextProvider;

  private Provider<DatabaseHelper> provideDataBaseHelperProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<IabWrapper> provideIabWrapperProvider;

  private Provider<InAppNotificationCenter> provideInAppNotificationCenterProvider;

  private Provider<OkHttpClient.Builder> provideOkHttpClientProvider;

  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  private Provider<TrackService> provideTrackApiProvider;

  private Provider<Analytics> providesAnalyticsProvider;

  private Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private Provider<UploadServiceViewHandler> uploadServiceViewHandlerProvider;

  /**
   * Subcomponent for one ThreadActivity. It is built from a builder that carries the ThreadModule
   * and the activity, so its router and context tags are tied to that single activity.
   */
  private final class ThreadActivitySubcomponentImpl
      implements ActivityModule_ContributeThreadActivity.ThreadActivitySubcomponent {
    private ThreadModule threadModule;

    private Provider<PhotoSocialModule_BindFacebookPhotoPickerFragment.FacebookPhotoPickerFragmentSubcomponent.Builder>
        facebookPhotoPickerFragmentSubcomponentBuilderProvider;

    private Provider<PhotoSocialModule_BindGalleryPhotoPickerFragment.GalleryPhotoPickerFragmentSubcomponent.Builder>
        galleryPhotoPickerFragmentSubcomponentBuilderProvider;

    private Provider<ThreadFragmentModule_BindGiftsFragmentFragment.GiftsFragmentSubcomponent.Builder> giftsFragmentSubcomponentBuilderProvider;

    private Provider<PhotoMainModule_BindInstagramPhotoView.InstagramPhotoViewSubcomponent.Builder>
        instagramPhotoViewSubcomponentBuilderProvider;

    private Provider<MMDialogModule_BindMultiMessagesDialogFragment.MultiMessagesDialogSubcomponent.Builder>
        multiMessagesDialogSubcomponentBuilderProvider;

    private Provider<PhotoVerificationModule_BindPhotoStartVerificationFragment.PhotoStartVerificationFragmentSubcomponent.Builder>
        photoStartVerificationFragmentSubcomponentBuilderProvider;

    private Provider<PhotoVerificationModule_BindPhotoVerificationFragment.PhotoVerificationFragmentSubcomponent.Builder>
        photoVerificationFragmentSubcomponentBuilderProvider;

    private Provider<PhotoMainModule_BindPhotoViewFragment.PhotoViewFragmentSubcomponent.Builder>
        photoViewFragmentSubcomponentBuilderProvider;

    /**
     * The activity this subcomponent was built for. It is passed to the router binding, so a
     * subcomponent must not be reused for another activity.
     */
    private ThreadActivity seedInstance;

    private ThreadActivitySubcomponentImpl(ThreadActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Maps each support fragment class that can be injected inside a thread screen to the provider
     * of its subcomponent builder. The raw Provider casts widen each specific builder type to the
     * common factory type the map requires. A fragment class missing from this map cannot be
     * injected through the resulting injector, and a duplicate key makes ImmutableMap's build()
     * throw. A new map is built on every call.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              builder()
          .put(GiftsFragment.class, (Provider) giftsFragmentSubcomponentBuilderProvider)
          .put(FacebookPhotoPickerFragment.class,
              (Provider) facebookPhotoPickerFragmentSubcomponentBuilderProvider)
          .put(GalleryPhotoPickerFragment.class,
              (Provider) galleryPhotoPickerFragmentSubcomponentBuilderProvider)
          .put(PhotoStartVerificationFragment.class,
              (Provider) photoStartVerificationFragmentSubcomponentBuilderProvider)
          .put(PhotoVerificationFragment.class,
              (Provider) photoVerificationFragmentSubcomponentBuilderProvider)
          .put(PhotoViewFragment.class, (Provider) photoViewFragmentSubcomponentBuilderProvider)
          .put(InstagramPhotoView.class, (Provider) instagramPhotoViewSubcomponentBuilderProvider)
          .put(MultiMessagesDialog.class, (Provider) multiMessagesDialogSubcomponentBuilderProvider)
          .build();
    }

    /**
     * A new dispatching injector is made on every call, so the two injections of it into the
     * activity below get separate instances backed by the same map contents.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory
          .newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The map for framework (android.app) fragments is always empty, so no framework fragment can
     * be injected through this injector.
     */
    private DispatchingAndroidInjector<android.app.Fragment>
        getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory
          .newDispatchingAndroidInjector(ImmutableMap
              .<Class<? extends android.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>of());
    }

    /**
     * A new router is made on each call from the module and this activity's seed instance.
     */
    private ThreadRouter getThreadRouter() {
      return ThreadModule_BindRouterFactory.proxyBindRouter(threadModule, seedInstance);
    }

    /**
     * The context tag is taken from the module here and again for the presenter; each call asks
     * the module separately.
     */
    private ThreadInteractor getThreadInteractor() {
      return new ThreadInteractor(providePreferencesHelperProvider.get(), 
          provideContextProvider.get(), provideDataBaseHelperProvider.get(), 
          provideApiProvider.get(), provideTrackApiProvider.get(), 
          ThreadModule_BindContextTagFactory.proxyBindContextTag(threadModule));
    }

    /**
     * Both profile tags come from the same ThreadModule, so they match the thread screen that owns
     * this subcomponent.
     */
    private ProfileInteractor getProfileInteractor() {
      return new ProfileInteractor(provideApiProvider.get(), 
          provideDataBaseHelperProvider.get(), 
          providePreferencesHelperProvider.get(), 
          provideContextProvider.get(), 
          threadModule.bindContextProfileTag(), 
          threadModule.bindCtxProfileTag());
    }

    private InterestsInteractor getInterestsInteractor() {
      return new InterestsInteractor(provideApiProvider.get());
    }

    private UnlockThreadInteractor getUnlockThreadInteractor() {
      return new UnlockThreadInteractor(provideApiProvider.get());
    }

    private UnlockMessageInteractor getUnlockMessageInteractor() {
      return new UnlockMessageInteractor(provideApiProvider.get());
    }

    private PrivateCallRequestInteractor getPrivateCallRequestInteractor() {
      return new PrivateCallRequestInteractor(provideApiProvider.get());
    }

    private TranslationManager getTranslationManager() {
      return new TranslationManager(provideContextProvider.get(), provideGsonProvider.get(), 
          remoteConfigManagerProvider.get());
    }

    /**
     * Builds a new presenter, together with a fresh set of interactors and a translation manager,
     * on every call. The arguments are positional, so their order must follow the presenter's
     * constructor.
     */
    private ThreadPresenter getThreadPresenter() {
      return ThreadPresenter_Factory.newThreadPresenter(getThreadRouter(), 
          provideDataBaseHelperProvider.get(), 
          providePreferencesHelperProvider.get(), 
          provideContextProvider.get(), 
          provideOkHttpClientProvider.get(), 
          provideApiProvider.get(), 
          ThreadModule_BindContextTagFactory.proxyBindContextTag(threadModule), 
          getThreadInteractor(), 
          getProfileInteractor(), 
          getInterestsInteractor(), 
          getUnlockThreadInteractor(), 
          getUnlockMessageInteractor(), 
          coinsDataManagerProvider.get(), 
          itemsDataManagerProvider.get(), 
          getPrivateCallRequestInteractor(), 
          providesAnalyticsProvider.get(), 
          getTranslationManager());
    }

    /**
     * Each builder provider returns a new builder on every get(), so every fragment or dialog
     * injection gets its own subcomponent. threadModule and seedInstance are assigned last, but
     * they are only read when inject runs, which is after construction finishes.
     */
    private void initialize(final ThreadActivitySubcomponentBuilder builder) {
      this.giftsFragmentSubcomponentBuilderProvider = new Provider<ThreadFragmentModule_BindGiftsFragmentFragment.GiftsFragmentSubcomponent.Builder>() {
        @Override 
        public ThreadFragmentModule_BindGiftsFragmentFragment.GiftsFragmentSubcomponent.Builder get() {
          return new TFM_BGFF_GiftsFragmentSubcomponentBuilder();
        }
      };
      this.facebookPhotoPickerFragmentSubcomponentBuilderProvider = new Provider<PhotoSocialModule_BindFacebookPhotoPickerFragment.FacebookPhotoPickerFragmentSubcomponent.Builder>() {
        @Override 
        public PhotoSocialModule_BindFacebookPhotoPickerFragment.FacebookPhotoPickerFragmentSubcomponent.Builder get() {
          return new FacebookPhotoPickerFragmentSubcomponentBuilder();
        }
      };
      this.galleryPhotoPickerFragmentSubcomponentBuilderProvider = new Provider<PhotoSocialModule_BindGalleryPhotoPickerFragment.GalleryPhotoPickerFragmentSubcomponent.Builder>() {
        @Override 
        public PhotoSocialModule_BindGalleryPhotoPickerFragment.GalleryPhotoPickerFragmentSubcomponent.Builder get() {
          return new GalleryPhotoPickerFragmentSubcomponentBuilder();
        }
      };
      this.photoStartVerificationFragmentSubcomponentBuilderProvider = new Provider<PhotoVerificationModule_BindPhotoStartVerificationFragment.PhotoStartVerificationFragmentSubcomponent.Builder>() {
        @Override 
        public PhotoVerificationModule_BindPhotoStartVerificationFragment.PhotoStartVerificationFragmentSubcomponent.Builder get() {
          return new PhotoStartVerificationFragmentSubcomponentBuilder();
        }
      };
      this.photoVerificationFragmentSubcomponentBuilderProvider = new Provider<PhotoVerificationModule_BindPhotoVerificationFragment.PhotoVerificationFragmentSubcomponent.Builder>() {
        @Override 
        public PhotoVerificationModule_BindPhotoVerificationFragment.PhotoVerificationFragmentSubcomponent.Builder get() {
          return new PhotoVerificationFragmentSubcomponentBuilder();
        }
      };
      this.photoViewFragmentSubcomponentBuilderProvider = new Provider<PhotoMainModule_BindPhotoViewFragment.PhotoViewFragmentSubcomponent.Builder>() {
        @Override 
        public PhotoMainModule_BindPhotoViewFragment.PhotoViewFragmentSubcomponent.Builder get() {
          return new PhotoViewFragmentSubcomponentBuilder();
        }
      };
      this.instagramPhotoViewSubcomponentBuilderProvider = new Provider<PhotoMainModule_BindInstagramPhotoView.InstagramPhotoViewSubcomponent.Builder>() {
        @Override 
        public PhotoMainModule_BindInstagramPhotoView.InstagramPhotoViewSubcomponent.Builder get() {
          return new InstagramPhotoViewSubcomponentBuilder();
        }
      };
      this.multiMessagesDialogSubcomponentBuilderProvider = new Provider<MMDialogModule_BindMultiMessagesDialogFragment.MultiMessagesDialogSubcomponent.Builder>() {
        @Override 
        public MMDialogModule_BindMultiMessagesDialogFragment.MultiMessagesDialogSubcomponent.Builder get() {
          return new MultiMessagesDialogSubcomponentBuilder();
        }
      };
      this.threadModule = builder.threadModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(ThreadActivity activity) {
      injectThreadActivity(activity);
    }

    /**
     * Fields are filled from the most general class down: the DaggerAppCompatActivity injectors
     * first, then BaseActivity, then ThreadActivity. The track service is injected at two points,
     * one declared by BaseActivity and one by ThreadActivity, and each point calls the provider
     * separately. The presenter is created here, so each injected activity gets its own presenter.
     */
    private ThreadActivity injectThreadActivity(ThreadActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectMContext(instance, provideContextProvider.get());
      BaseActivity_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
      BaseActivity_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
      BaseActivity_MembersInjector.injectMIabWrapper(instance, provideIabWrapperProvider.get());
      BaseActivity_MembersInjector.injectMInAppNotificationCenter(instance, provideInAppNotificationCenterProvider.get());
      BaseActivity_MembersInjector.injectMInappAceManager(instance, inappAceManagerProvider.get());
      BaseActivity_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
      BaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectUploadServiceViewHandler(instance, uploadServiceViewHandlerProvider.get());
      ThreadActivity_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
      ThreadActivity_MembersInjector.injectMApiService(instance, provideApiProvider.get());
      ThreadActivity_MembersInjector.injectMThreadPresenter(instance, getThreadPresenter());
      ThreadActivity_MembersInjector.injectMAnalytics(instance, providesAnalyticsProvider.get());
      return instance;
    }

    /**
     * Builder for the multi-messages dialog subcomponent. seedInstance must be called before
     * build().
     */
    private final class MultiMessagesDialogSubcomponentBuilder extends MMDialogModule_BindMultiMessagesDialogFragment.MultiMessagesDialogSubcomponent.Builder {
      private MultiMessagesDialog seedInstance;

      @Override
      public MMDialogModule_BindMultiMessagesDialogFragment.MultiMessagesDialogSubcomponent build() {
        // Fails fast when no dialog was supplied. That way the error names the missing type
        // instead of showing up later during injection.
        if (seedInstance == null) {
          throw new IllegalStateException(MultiMessagesDialog.class.getCanonicalName() + " must be set");
        }
        return new MultiMessagesDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MultiMessagesDialog instance) {
        // A null dialog is rejected at once with a NullPointerException instead of being kept
        // until build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Holds no state of its own; the builder argument is not read. Every dependency comes from the
     * enclosing component's providers.
     */
    private final class MultiMessagesDialogSubcomponentImpl implements MMDialogModule_BindMultiMessagesDialogFragment.MultiMessagesDialogSubcomponent {
      private MultiMessagesDialogSubcomponentImpl(MultiMessagesDialogSubcomponentBuilder builder) {
      }

      private GetMassMessagesInteractor getGetMassMessagesInteractor() {
        return new GetMassMessagesInteractor(provideApiProvider.get());
      }

      private SendMassMessagesInteractor getSendMassMessagesInteractor() {
        return new SendMassMessagesInteractor(provideApiProvider.get());
      }

      /**
       * A new presenter with its own get and send interactors is made for every dialog injection,
       * so dialogs never share presenter state.
       */
      private MultiMessagesPresenter getMultiMessagesPresenter() {
        return new MultiMessagesPresenter(getGetMassMessagesInteractor(), getSendMassMessagesInteractor());
      }

      @Override
      public void inject(MultiMessagesDialog multiMessagesDialog) {
        injectMultiMessagesDialog(multiMessagesDialog);
      }

      /**
       * BaseDialogFragment fields are set before the dialog's own presenter and analytics, the
       * same general-to-specific order used for the activity.
       */
      private MultiMessagesDialog injectMultiMessagesDialog(MultiMessagesDialog instance) {
        BaseDialogFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        BaseDialogFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        BaseDialogFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        BaseDialogFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        MultiMessagesDialog_MembersInjector.injectMultiMessagesPresenter(instance, getMultiMessagesPresenter());
        MultiMessagesDialog_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        return instance;
      }
    }

    /**
     * Subcomponent for InstagramPhotoView. Like the dialog one, it keeps nothing from its builder.
     */
    private final class InstagramPhotoViewSubcomponentImpl implements PhotoMainModule_BindInstagramPhotoView.InstagramPhotoViewSubcomponent {
      private InstagramPhotoViewSubcomponentImpl(InstagramPhotoViewSubcomponentBuilder builder) {
      }

      @Override
      public void inject(InstagramPhotoView instagramPhotoView) {
        injectInstagramPhotoView(instagramPhotoView);
      }
    }
  }
}
