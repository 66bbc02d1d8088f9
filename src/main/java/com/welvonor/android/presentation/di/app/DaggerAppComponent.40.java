package com.welvonor.android.presentation.di.app;

import android.content.Context;
import com.vallenix.analytics.android.analytic.Analytics;
import com.welvonor.android.data.local.DatabaseHelper;
import com.welvonor.android.data.local.PreferencesHelper;
import com.welvonor.android.data.remote.ApiService;
import com.welvonor.android.data.remote.AuthService;
import com.welvonor.android.data.remote.TrackService;
import com.welvonor.android.presentation.di.main.module.fragment.dialogs.DialogsModule_BindDialogCropFragment;
import com.welvonor.android.presentation.di.main.module.fragment.dialogs.DialogsModule_BindMutualsLikesDialogFragment;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributeMainActivity;
import com.welvonor.android.presentation.di.photo.PhotoMainModule_BindInstagramPhotoView;
import com.welvonor.android.presentation.di.photo.PhotoMainModule_BindPhotoViewFragment;
import com.welvonor.android.presentation.di.photo.social.PhotoSocialModule_BindGalleryPhotoPickerFragment;
import com.welvonor.android.presentation.di.photo.verification.PhotoVerificationModule_BindPhotoStartVerificationFragment;
import com.welvonor.android.presentation.di.photo.verification.PhotoVerificationModule_BindPhotoVerificationFragment;
import com.welvonor.android.presentation.di.profile.ProfileModule_BindProfileFragment2;
import com.welvonor.android.presentation.ui.activities.crop.DialogCropPhoto;
import com.welvonor.android.presentation.ui.activities.main.MainActivity;
import com.welvonor.android.presentation.ui.dialogs.BaseDialogFragment_MembersInjector;
import com.welvonor.android.presentation.ui.dialogs.mutuals.MutualsLikesDialogFragment;
import com.welvonor.android.presentation.ui.fragments.photo.social.GalleryPhotoPickerFragment;
import com.welvonor.android.presentation.ui.fragments.photo.verification.PhotoStartVerificationFragment;
import com.welvonor.android.presentation.ui.fragments.photo.verification.PhotoVerificationFragment;
import com.welvonor.android.presentation.ui.fragments.photo.verification.PhotoVerificationFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.photo.verification.PhotoVerificationPresenter_Factory;
import com.welvonor.android.presentation.ui.fragments.photoview.InstagramPhotoView;
import com.welvonor.android.presentation.ui.fragments.photoview.PhotoViewFragment;
import com.welvonor.android.presentation.ui.fragments.profile2.ProfileFragment2;
import com.welvonor.android.presentation.ui.fragments.profile2.ProfileFragment2_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * App-level component. It owns one Provider per shared dependency, and every nested subcomponent
 * reads these fields directly. All of them must be assigned before any inject call below runs, or
 * that call throws a NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each get() on these providers is a separate call, so two get() calls in one injection can
   * return separate objects unless the provider itself caches its result.
   */
  private Provider<DatabaseHelper> provideDataBaseHelperProvider;

  private Provider<Context> provideContextProvider;

  private Provider<ApiService> provideApiProvider;

  private Provider<AuthService> provideAuthApiProvider;

  private Provider<TrackService> provideTrackApiProvider;

  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  private Provider<Analytics> providesAnalyticsProvider;

  /**
   * This is an inner, non-static class so that it and its nested fragment subcomponents can reach
   * the outer component's provider fields without copying them.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    /**
     * This holds the activity this subcomponent was built for. The fragment injections below never
     * read it.
     */
    private MainActivity seedInstance;

    private final class ProfileFragment2SubcomponentBuilder
        extends ProfileModule_BindProfileFragment2.ProfileFragment2Subcomponent.Builder {
      private ProfileFragment2 seedInstance;

      @Override
      public void seedInstance(ProfileFragment2 instance) {
        // A null argument fails here with a NullPointerException. As a result, the null check in
        // build() only fires when seedInstance was never called at all.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public ProfileModule_BindProfileFragment2.ProfileFragment2Subcomponent build() {
        // build() requires that seedInstance has been called. Otherwise it throws an
        // IllegalStateException naming the expected class.
        if (seedInstance == null) {
          throw new IllegalStateException(ProfileFragment2.class.getCanonicalName() + " must be set");
        }
        // The builder is passed in only to satisfy the constructor signature. Nothing from it is
        // stored, and each build() call returns a new, independent subcomponent.
        return new ProfileFragment2SubcomponentImpl(this);
      }
    }

    private final class DialogCropPhotoSubcomponentBuilder
        extends DialogsModule_BindDialogCropFragment.DialogCropPhotoSubcomponent.Builder {
      private DialogCropPhoto seedInstance;

      @Override
      public void seedInstance(DialogCropPhoto instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public DialogsModule_BindDialogCropFragment.DialogCropPhotoSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DialogCropPhoto.class.getCanonicalName() + " must be set");
        }
        return new DialogCropPhotoSubcomponentImpl(this);
      }
    }

    private final class MutualsLikesDialogFragmentSubcomponentBuilder
        extends DialogsModule_BindMutualsLikesDialogFragment.MutualsLikesDialogFragmentSubcomponent.Builder {
      private MutualsLikesDialogFragment seedInstance;

      @Override
      public void seedInstance(MutualsLikesDialogFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public DialogsModule_BindMutualsLikesDialogFragment.MutualsLikesDialogFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MutualsLikesDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new MutualsLikesDialogFragmentSubcomponentImpl(this);
      }
    }

    private final class ProfileFragment2SubcomponentImpl
        implements ProfileModule_BindProfileFragment2.ProfileFragment2Subcomponent {
      /**
       * The constructor keeps no state. One instance can therefore inject any number of
       * ProfileFragment2 objects, and each injection pulls fresh values from the providers.
       */
      private ProfileFragment2SubcomponentImpl(

          @SuppressWarnings("UnusedParameters")
          ProfileFragment2SubcomponentBuilder builder) {

      }

      @Override
      public void inject(ProfileFragment2 fragment) {
        injectProfileFragment2(fragment);
      }

      /**
       * The order is the DaggerFragment child injector first, then the BaseFragment members, then
       * the ProfileFragment2 members. This mirrors the class hierarchy from base to subclass.
       */
      private ProfileFragment2 injectProfileFragment2(ProfileFragment2 instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        ProfileFragment2_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        // The presenter is obtained anew on every injection, so a recreated fragment does not
        // share a presenter with an earlier instance.
        ProfileFragment2_MembersInjector.injectPresenter(instance, getProfilePresenter2());
        // PreferencesHelper is set twice: once into the BaseFragment field and once into the
        // ProfileFragment2 field. These are two separate get() calls, so the two fields hold the
        // same object only if the provider returns the same one each time.
        ProfileFragment2_MembersInjector.injectPreferencesHelper(instance, providePreferencesHelperProvider.get());
        return instance;
      }
    }

    private final class DialogCropPhotoSubcomponentImpl
        implements DialogsModule_BindDialogCropFragment.DialogCropPhotoSubcomponent {
      private DialogCropPhotoSubcomponentImpl(

          @SuppressWarnings("UnusedParameters")
          DialogCropPhotoSubcomponentBuilder builder) {

      }

      @Override
      public void inject(DialogCropPhoto fragment) {
        injectDialogCropPhoto(fragment);
      }

      /**
       * Although it is bound in the dialogs module, DialogCropPhoto receives the full BaseFragment
       * and DaggerFragment member set, not the smaller BaseDialogFragment set. Moving it to the
       * dialog base class would require replacing this block.
       */
      private DialogCropPhoto injectDialogCropPhoto(DialogCropPhoto instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        return instance;
      }
    }

    private final class MutualsLikesDialogFragmentSubcomponentImpl
        implements DialogsModule_BindMutualsLikesDialogFragment.MutualsLikesDialogFragmentSubcomponent {
      private MutualsLikesDialogFragmentSubcomponentImpl(

          @SuppressWarnings("UnusedParameters")
          MutualsLikesDialogFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(MutualsLikesDialogFragment fragment) {
        injectMutualsLikesDialogFragment(fragment);
      }

      /**
       * This dialog receives only the four BaseDialogFragment members. It gets no AuthService, no
       * TrackService and no child fragment injector, so code in it must not expect those.
       */
      private MutualsLikesDialogFragment injectMutualsLikesDialogFragment(
          MutualsLikesDialogFragment instance) {
        // The order here differs from the fragment blocks: database, preferences, API, then
        // context. Any new BaseDialogFragment member needs its own line here.
        BaseDialogFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        BaseDialogFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        BaseDialogFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        BaseDialogFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        return instance;
      }
    }

    private final class InstagramPhotoViewSubcomponentImpl
        implements PhotoMainModule_BindInstagramPhotoView.InstagramPhotoViewSubcomponent {
      private InstagramPhotoViewSubcomponentImpl(

          @SuppressWarnings("UnusedParameters")
          InstagramPhotoViewSubcomponentBuilder builder) {

      }

      @Override
      public void inject(InstagramPhotoView view) {
        injectInstagramPhotoView(view);
      }

      /**
       * Although named a view, InstagramPhotoView is injected through the DaggerFragment and
       * BaseFragment injectors, the same way as the fragments.
       */
      private InstagramPhotoView injectInstagramPhotoView(InstagramPhotoView instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        return instance;
      }
    }

    /**
     * The method order differs from the other builders, but the contract is the same: seedInstance
     * must be called with a non-null value before build().
     */
    private final class InstagramPhotoViewSubcomponentBuilder
        extends PhotoMainModule_BindInstagramPhotoView.InstagramPhotoViewSubcomponent.Builder {
      private InstagramPhotoView seedInstance;

      @Override
      public PhotoMainModule_BindInstagramPhotoView.InstagramPhotoViewSubcomponent build() {
        // This check is the same as in the other builders. A builder that never received an
        // instance cannot produce a subcomponent.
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

    private final class PhotoViewFragmentSubcomponentImpl
        implements PhotoMainModule_BindPhotoViewFragment.PhotoViewFragmentSubcomponent {
      private PhotoViewFragmentSubcomponentImpl(

          @SuppressWarnings("UnusedParameters")
          PhotoViewFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(PhotoViewFragment fragment) {
        injectPhotoViewFragment(fragment);
      }

      private PhotoViewFragment injectPhotoViewFragment(PhotoViewFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        return instance;
      }
    }

    private final class PhotoViewFragmentSubcomponentBuilder
        extends PhotoMainModule_BindPhotoViewFragment.PhotoViewFragmentSubcomponent.Builder {
      private PhotoViewFragment seedInstance;

      @Override
      public PhotoMainModule_BindPhotoViewFragment.PhotoViewFragmentSubcomponent build() {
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

    private final class PhotoVerificationFragmentSubcomponentImpl
        implements PhotoVerificationModule_BindPhotoVerificationFragment.PhotoVerificationFragmentSubcomponent {
      private PhotoVerificationFragmentSubcomponentImpl(

          @SuppressWarnings("UnusedParameters")
          PhotoVerificationFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(PhotoVerificationFragment fragment) {
        injectPhotoVerificationFragment(fragment);
      }

      private PhotoVerificationFragment injectPhotoVerificationFragment(PhotoVerificationFragment instance) {
        // The BaseFragment members are set before the presenter, matching the base-to-subclass
        // order used in the other fragment blocks.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        // Each injection constructs a new PhotoVerificationPresenter through its factory, with no
        // arguments taken from the component's providers. The presenter therefore gets none of the
        // shared services from this component, and each fragment instance has its own presenter.
        PhotoVerificationFragment_MembersInjector.injectMPresenter(instance, PhotoVerificationPresenter_Factory.newPhotoVerificationPresenter());
        return instance;
      }
    }

    private final class PhotoVerificationFragmentSubcomponentBuilder
        extends PhotoVerificationModule_BindPhotoVerificationFragment.PhotoVerificationFragmentSubcomponent.Builder {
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

    private final class PhotoStartVerificationFragmentSubcomponentImpl
        implements PhotoVerificationModule_BindPhotoStartVerificationFragment.PhotoStartVerificationFragmentSubcomponent {
      private PhotoStartVerificationFragmentSubcomponentImpl(

          @SuppressWarnings("UnusedParameters")
          PhotoStartVerificationFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(PhotoStartVerificationFragment fragment) {
        injectPhotoStartVerificationFragment(fragment);
      }

      private PhotoStartVerificationFragment injectPhotoStartVerificationFragment(
          PhotoStartVerificationFragment instance) {
        // PhotoStartVerificationFragment gets only the BaseFragment member set. Unlike
        // PhotoVerificationFragment, it receives no presenter from this component.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        return instance;
      }
    }

    private final class PhotoStartVerificationFragmentSubcomponentBuilder
        extends PhotoVerificationModule_BindPhotoStartVerificationFragment.PhotoStartVerificationFragmentSubcomponent.Builder {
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

    private final class GalleryPhotoPickerFragmentSubcomponentImpl
        implements PhotoSocialModule_BindGalleryPhotoPickerFragment.GalleryPhotoPickerFragmentSubcomponent {
      private GalleryPhotoPickerFragmentSubcomponentImpl(

          @SuppressWarnings("UnusedParameters")
          GalleryPhotoPickerFragmentSubcomponentBuilder builder) {

      }

      /**
       * As with the other subcomponents, inject only forwards to the private member-injection
       * helper. The fragment is not retained after the call returns.
       */
      @Override
      public void inject(GalleryPhotoPickerFragment fragment) {
        injectGalleryPhotoPickerFragment(fragment);
      }
    }
  }

}
