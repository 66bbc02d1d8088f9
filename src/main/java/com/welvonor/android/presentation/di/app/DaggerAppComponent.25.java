package com.welvonor.android.presentation.di.app;

import android.content.Context;
import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.data.local.prefs.CoinsDataManager;
import com.vallenix.android.data.local.prefs.ItemsDataManager;
import com.vallenix.android.domain.gift.GiftProvider;
import com.vallenix.android.domain.gift.SendGiftInteractor;
import com.welvonor.android.data.local.DatabaseHelper;
import com.welvonor.android.data.local.PreferencesHelper;
import com.welvonor.android.data.remote.ApiService;
import com.welvonor.android.data.remote.AuthService;
import com.welvonor.android.data.remote.TrackService;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributeThreadActivity;
import com.welvonor.android.presentation.di.photo.PhotoMainModule_BindInstagramPhotoView;
import com.welvonor.android.presentation.di.photo.PhotoMainModule_BindPhotoViewFragment;
import com.welvonor.android.presentation.di.photo.social.PhotoSocialModule_BindFacebookPhotoPickerFragment;
import com.welvonor.android.presentation.di.photo.social.PhotoSocialModule_BindGalleryPhotoPickerFragment;
import com.welvonor.android.presentation.di.photo.verification.PhotoVerificationModule_BindPhotoStartVerificationFragment;
import com.welvonor.android.presentation.di.photo.verification.PhotoVerificationModule_BindPhotoVerificationFragment;
import com.welvonor.android.presentation.di.thread.ThreadFragmentModule_BindGiftsFragmentFragment;
import com.welvonor.android.presentation.di.thread.ThreadModule;
import com.welvonor.android.presentation.ui.activities.thread.ThreadActivity;
import com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.gift.GiftPresenter;
import com.welvonor.android.presentation.ui.fragments.gift.GiftsFragment;
import com.welvonor.android.presentation.ui.fragments.gift.GiftsFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.photo.social.GalleryPhotoPickerFragment;
import com.welvonor.android.presentation.ui.fragments.photo.social.facebook.FacebookPhotoPickerFragment;
import com.welvonor.android.presentation.ui.fragments.photo.verification.PhotoStartVerificationFragment;
import com.welvonor.android.presentation.ui.fragments.photo.verification.PhotoVerificationFragment;
import com.welvonor.android.presentation.ui.fragments.photo.verification.PhotoVerificationFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.photo.verification.PhotoVerificationPresenter_Factory;
import com.welvonor.android.presentation.ui.fragments.photoview.InstagramPhotoView;
import com.welvonor.android.presentation.ui.fragments.photoview.PhotoViewFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Root component. It keeps one Provider field per app-wide binding, and the nested subcomponents
 * read those fields directly instead of receiving copies.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideContextProvider;

  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  private Provider<DatabaseHelper> provideDataBaseHelperProvider;

  private Provider<CoinsDataManager> coinsDataManagerProvider;

  private Provider<ItemsDataManager> itemsDataManagerProvider;

  private Provider<TrackService> provideTrackApiProvider;

  private Provider<AuthService> provideAuthApiProvider;

  private Provider<ApiService> provideApiProvider;

  private Provider<Analytics> providesAnalyticsProvider;

  /**
   * This field and provideUISchedulerProvider have the same type, Provider<Scheduler>, so only the
   * field name keeps the job and UI schedulers apart.
   */
  private Provider<Scheduler> provideJobSchedulerProvider;

  private Provider<Scheduler> provideUISchedulerProvider;

  private Provider<GiftProvider> providesGiftProvider;

  /**
   * This is an inner, non-static class so that it and its fragment subcomponents can reach the
   * outer provider fields. Each fragment type below has a builder that demands a seed instance and
   * an impl that fills that fragment's fields.
   */
  private final class ThreadActivitySubcomponentImpl
      implements ActivityModule_ContributeThreadActivity.ThreadActivitySubcomponent {
    private ThreadActivity seedInstance;

    private final class InstagramPhotoViewSubcomponentBuilder extends PhotoMainModule_BindInstagramPhotoView.InstagramPhotoViewSubcomponent.Builder {
      private InstagramPhotoView seedInstance;

      @Override
      public PhotoMainModule_BindInstagramPhotoView.InstagramPhotoViewSubcomponent build() {
        // build fails until seedInstance has been called. seedInstance rejects null through
        // checkNotNull, so this throw is reached only when the instance was never supplied.
        if (seedInstance == null) {
          throw new IllegalStateException(InstagramPhotoView.class.getCanonicalName() + " must be set");
        }
        return new InstagramPhotoViewSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(InstagramPhotoView instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class InstagramPhotoViewSubcomponentImpl implements PhotoMainModule_BindInstagramPhotoView.InstagramPhotoViewSubcomponent {
      private InstagramPhotoView injectInstagramPhotoView(InstagramPhotoView instance) {
        // The child fragment injector is set first so that fragments nested in this one can be
        // injected as well. The rest of the calls fill the BaseFragment fields from the
        // component-wide providers.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        return instance;
      }
    }

    private final class PhotoViewFragmentSubcomponentBuilder extends PhotoMainModule_BindPhotoViewFragment.PhotoViewFragmentSubcomponent.Builder {
      private PhotoViewFragment seedInstance;

      @Override
      public PhotoMainModule_BindPhotoViewFragment.PhotoViewFragmentSubcomponent build() {
        // Same rule as the other builders: seedInstance must be called with a non-null fragment
        // before build.
        if (seedInstance == null) {
          throw new IllegalStateException(PhotoViewFragment.class.getCanonicalName() + " must be set");
        }
        return new PhotoViewFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PhotoViewFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class PhotoViewFragmentSubcomponentImpl implements PhotoMainModule_BindPhotoViewFragment.PhotoViewFragmentSubcomponent {
      /**
       * The builder is accepted but not read. The fragment reaches this subcomponent only as the
       * argument to inject.
       */
      private PhotoViewFragmentSubcomponentImpl(PhotoViewFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(PhotoViewFragment instance) {
        injectPhotoViewFragment(instance);
      }

      private PhotoViewFragment injectPhotoViewFragment(PhotoViewFragment instance) {
        // Same order as the other photo fragments: the child fragment injector first, then
        // context, auth, api, track, database and preferences.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        return instance;
      }
    }

    private final class PhotoVerificationFragmentSubcomponentBuilder extends PhotoVerificationModule_BindPhotoVerificationFragment.PhotoVerificationFragmentSubcomponent.Builder {
      private PhotoVerificationFragment seedInstance;

      @Override
      public PhotoVerificationModule_BindPhotoVerificationFragment.PhotoVerificationFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PhotoVerificationFragment.class.getCanonicalName() + " must be set");
        }
        return new PhotoVerificationFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PhotoVerificationFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class PhotoVerificationFragmentSubcomponentImpl implements PhotoVerificationModule_BindPhotoVerificationFragment.PhotoVerificationFragmentSubcomponent {
      private PhotoVerificationFragmentSubcomponentImpl(PhotoVerificationFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(PhotoVerificationFragment instance) {
        injectPhotoVerificationFragment(instance);
      }

      private PhotoVerificationFragment injectPhotoVerificationFragment(
          PhotoVerificationFragment instance) {
        // The base members are filled here exactly as for the other photo fragments, before the
        // presenter below is set.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        // The presenter comes from a no-argument factory call, so each injected fragment gets its
        // own instance. It is set after the BaseFragment fields.
        PhotoVerificationFragment_MembersInjector.injectMPresenter(instance, PhotoVerificationPresenter_Factory.newPhotoVerificationPresenter());
        return instance;
      }
    }

    private final class PhotoStartVerificationFragmentSubcomponentBuilder extends PhotoVerificationModule_BindPhotoStartVerificationFragment.PhotoStartVerificationFragmentSubcomponent.Builder {
      private PhotoStartVerificationFragment seedInstance;

      @Override
      public PhotoVerificationModule_BindPhotoStartVerificationFragment.PhotoStartVerificationFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PhotoStartVerificationFragment.class.getCanonicalName() + " must be set");
        }
        return new PhotoStartVerificationFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PhotoStartVerificationFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class PhotoStartVerificationFragmentSubcomponentImpl implements PhotoVerificationModule_BindPhotoStartVerificationFragment.PhotoStartVerificationFragmentSubcomponent {
      private PhotoStartVerificationFragmentSubcomponentImpl(PhotoStartVerificationFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(PhotoStartVerificationFragment instance) {
        injectPhotoStartVerificationFragment(instance);
      }

      private PhotoStartVerificationFragment injectPhotoStartVerificationFragment(
          PhotoStartVerificationFragment instance) {
        // This fragment gets only the shared base members and no presenter, unlike
        // PhotoVerificationFragment.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        return instance;
      }
    }

    private final class GalleryPhotoPickerFragmentSubcomponentBuilder extends PhotoSocialModule_BindGalleryPhotoPickerFragment.GalleryPhotoPickerFragmentSubcomponent.Builder {
      private GalleryPhotoPickerFragment seedInstance;

      @Override
      public PhotoSocialModule_BindGalleryPhotoPickerFragment.GalleryPhotoPickerFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(GalleryPhotoPickerFragment.class.getCanonicalName() + " must be set");
        }
        return new GalleryPhotoPickerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GalleryPhotoPickerFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class GalleryPhotoPickerFragmentSubcomponentImpl implements PhotoSocialModule_BindGalleryPhotoPickerFragment.GalleryPhotoPickerFragmentSubcomponent {
      private GalleryPhotoPickerFragmentSubcomponentImpl(GalleryPhotoPickerFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(GalleryPhotoPickerFragment instance) {
        injectGalleryPhotoPickerFragment(instance);
      }

      private GalleryPhotoPickerFragment injectGalleryPhotoPickerFragment(
          GalleryPhotoPickerFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        return instance;
      }
    }

    private final class FacebookPhotoPickerFragmentSubcomponentBuilder extends PhotoSocialModule_BindFacebookPhotoPickerFragment.FacebookPhotoPickerFragmentSubcomponent.Builder {
      private FacebookPhotoPickerFragment seedInstance;

      @Override
      public PhotoSocialModule_BindFacebookPhotoPickerFragment.FacebookPhotoPickerFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FacebookPhotoPickerFragment.class.getCanonicalName() + " must be set");
        }
        return new FacebookPhotoPickerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FacebookPhotoPickerFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FacebookPhotoPickerFragmentSubcomponentImpl implements PhotoSocialModule_BindFacebookPhotoPickerFragment.FacebookPhotoPickerFragmentSubcomponent {
      private FacebookPhotoPickerFragmentSubcomponentImpl(FacebookPhotoPickerFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(FacebookPhotoPickerFragment instance) {
        injectFacebookPhotoPickerFragment(instance);
      }

      private FacebookPhotoPickerFragment injectFacebookPhotoPickerFragment(
          FacebookPhotoPickerFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        return instance;
      }
    }

    private final class TFM_BGFF_GiftsFragmentSubcomponentBuilder extends ThreadFragmentModule_BindGiftsFragmentFragment.GiftsFragmentSubcomponent.Builder {
      private GiftsFragment seedInstance;

      @Override
      public ThreadFragmentModule_BindGiftsFragmentFragment.GiftsFragmentSubcomponent build() {
        // seedInstance must be set first; a null argument to seedInstance fails earlier, inside
        // checkNotNull.
        if (seedInstance == null) {
          throw new IllegalStateException(GiftsFragment.class.getCanonicalName() + " must be set");
        }
        return new TFM_BGFF_GiftsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GiftsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class TFM_BGFF_GiftsFragmentSubcomponentImpl implements ThreadFragmentModule_BindGiftsFragmentFragment.GiftsFragmentSubcomponent {
      private TFM_BGFF_GiftsFragmentSubcomponentImpl(TFM_BGFF_GiftsFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(GiftsFragment instance) {
        injectGiftsFragment(instance);
      }

      /**
       * Unlike the photo fragments, GiftsFragment gets no child fragment injector and no
       * BaseFragment fields. Only the presenter, analytics and preferences are set, in that order.
       */
      private GiftsFragment injectGiftsFragment(GiftsFragment instance) {
        // The presenter is injected first, and getGiftPresenter builds its whole dependency chain
        // on this call.
        GiftsFragment_MembersInjector.injectPresenter(instance, getGiftPresenter());
        GiftsFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        GiftsFragment_MembersInjector.injectPreferencesHelper(instance, providePreferencesHelperProvider.get());
        return instance;
      }

      /**
       * A new GiftPresenter is built on every injection, with a new SendGiftInteractor inside it,
       * so two GiftsFragment instances never share one. The arguments are items, coins,
       * interactor, then database, in the order the constructor takes them.
       */
      private GiftPresenter getGiftPresenter() {
        return new GiftPresenter(itemsDataManagerProvider.get(), coinsDataManagerProvider.get(), getSendGiftInteractor(), provideDataBaseHelperProvider.get());
      }

      /**
       * The job scheduler goes first and the UI scheduler second. Both are Scheduler, so swapping
       * them still compiles but hands the interactor each scheduler in the other position.
       */
      private SendGiftInteractor getSendGiftInteractor() {
        // providesGiftProvider is resolved on each call, together with both schedulers.
        return new SendGiftInteractor(provideJobSchedulerProvider.get(), provideUISchedulerProvider.get(), providesGiftProvider.get());
      }
    }
  }

  /**
   * Builder for the ThreadActivity subcomponent. The seed instance is required, and the
   * ThreadModule may be left unset.
   */
  private final class ThreadActivitySubcomponentBuilder extends ActivityModule_ContributeThreadActivity.ThreadActivitySubcomponent.Builder {
    private ThreadActivity seedInstance;

    private ThreadModule threadModule;

    @Override
    public ActivityModule_ContributeThreadActivity.ThreadActivitySubcomponent build() {
      // The module is optional and falls back to a new ThreadModule, but that happens before the
      // seed check, so a build without seedInstance still throws IllegalStateException.
      if (threadModule == null) {
        this.threadModule = new ThreadModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(ThreadActivity.class.getCanonicalName() + " must be set");
      }
      return new ThreadActivitySubcomponentImpl(this);
    }
  }
}
