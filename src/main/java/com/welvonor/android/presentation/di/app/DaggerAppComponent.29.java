package com.welvonor.android.presentation.di.app;

import android.content.Context;
import com.welvonor.android.data.local.DatabaseHelper;
import com.welvonor.android.data.local.PreferencesHelper;
import com.welvonor.android.data.remote.ApiService;
import com.welvonor.android.data.remote.AuthService;
import com.welvonor.android.data.remote.TrackService;
import com.welvonor.android.presentation.di.main.module.MainModule_BinVideoChatFilterFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BinVideoChatFilterPopupFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BinVideoChatFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindActivityTabsFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindBannedFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindBlackListFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindChangeLocationFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindDailyTasksFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindDialogContainerFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindDialogFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindFeedBackFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindFinderFilterFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindFinderFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindGiftsFragmentFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindHistoryCallFragmentFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindHostAlbumFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindInnerActivityFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindInviteFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindLocationScreenFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindMeFragment2;
import com.welvonor.android.presentation.di.main.module.MainModule_BindNotificationFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindNotificationsFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindPhotoDisapprovedFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindProfileFeedBackFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindRemovedFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindSettingsFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindTopUsersFragmentFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindVideoChatPromoFragment;
import com.welvonor.android.presentation.di.main.module.fragment.delete.DeleteModule_BindDeactivateAccountFragment;
import com.welvonor.android.presentation.di.main.module.fragment.delete.DeleteModule_BindDeleteCommentFragment;
import com.welvonor.android.presentation.di.main.module.fragment.delete.DeleteModule_BindDeleteFragment;
import com.welvonor.android.presentation.di.main.module.fragment.delete.DeleteModule_BindDeleteQuoteFragment;
import com.welvonor.android.presentation.di.main.module.fragment.delete.DeleteModule_BindDeleteSelectFragment;
import com.welvonor.android.presentation.di.main.module.fragment.dialogs.DialogsModule_BindDialogCropFragment;
import com.welvonor.android.presentation.di.main.module.fragment.dialogs.DialogsModule_BindMutualsLikesDialogFragment;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributeFragContainerActivity;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributeMainActivity;
import com.welvonor.android.presentation.di.photo.PhotoMainModule_BindInstagramPhotoView;
import com.welvonor.android.presentation.di.photo.PhotoMainModule_BindPhotoViewFragment;
import com.welvonor.android.presentation.di.photo.social.PhotoSocialModule_BindFacebookPhotoPickerFragment;
import com.welvonor.android.presentation.di.photo.social.PhotoSocialModule_BindGalleryPhotoPickerFragment;
import com.welvonor.android.presentation.di.photo.verification.PhotoVerificationModule_BindPhotoStartVerificationFragment;
import com.welvonor.android.presentation.di.photo.verification.PhotoVerificationModule_BindPhotoVerificationFragment;
import com.welvonor.android.presentation.di.profile.ProfileModule_BindEditProfileFragment2;
import com.welvonor.android.presentation.di.profile.ProfileModule_BindEditVaraintsFragment;
import com.welvonor.android.presentation.di.profile.ProfileModule_BindProfileFragment2;
import com.welvonor.android.presentation.ui.activities.FragmentContainerActivity;
import com.welvonor.android.presentation.ui.activities.main.MainActivity;
import com.welvonor.android.presentation.ui.fragments.photo.social.GalleryPhotoPickerFragment;
import com.welvonor.android.presentation.ui.fragments.photo.social.facebook.FacebookPhotoPickerFragment;
import com.welvonor.android.presentation.ui.fragments.photo.verification.PhotoStartVerificationFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root of the object graph. It holds the app-wide providers, and every activity and fragment
 * subcomponent below is a non-static inner class so it can read them through
 * DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Shared by every nested injector through DaggerAppComponent.this. These fields have no
   * initializer in the declaration and must be set before any subcomponent injects.
   */
  private Provider<Context> provideContextProvider;

  private Provider<AuthService> provideAuthApiProvider;

  private Provider<ApiService> provideApiProvider;

  private Provider<TrackService> provideTrackApiProvider;

  private Provider<DatabaseHelper> provideDataBaseHelperProvider;

  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  /**
   * Subcomponent for one FragmentContainerActivity. Its fragment subcomponents are inner classes
   * of it, so they reach both this activity's injector and the app providers. It covers three
   * fragment types: photo start verification, gallery picker and Facebook picker.
   */
  private final class FragmentContainerActivitySubcomponentImpl
      implements ActivityModule_ContributeFragContainerActivity.FragmentContainerActivitySubcomponent {

    private final class PhotoStartVerificationFragmentSubcomponentImpl
        implements PhotoVerificationModule_BindPhotoStartVerificationFragment.PhotoStartVerificationFragmentSubcomponent {
      /**
       * Holds no state of its own; everything inject writes is fetched from the enclosing
       * instances when inject runs. Instances can be built once per fragment and dropped
       * afterwards.
       */
      private PhotoStartVerificationFragmentSubcomponentImpl(PhotoStartVerificationFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(PhotoStartVerificationFragment fragment) {
        // The returned fragment is the same object that was passed in, so discarding it loses
        // nothing.
        injectPhotoStartVerificationFragment(fragment);
      }

      private PhotoStartVerificationFragment injectPhotoStartVerificationFragment(PhotoStartVerificationFragment fragment) {
        // The child injector comes from the enclosing activity subcomponent rather than the app
        // root. Fragments nested inside this one therefore resolve through the
        // FragmentContainerActivity graph.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment,
            FragmentContainerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // Each BaseFragment field is filled by calling its app-level provider at inject time.
        // Every fragment in this activity draws from the same sources as the rest of the app, and
        // nothing is cached in this subcomponent.
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(fragment,
            (Context) DaggerAppComponent.this.provideContextProvider.get());
        // Services are handed over in a fixed order: context, auth, API, tracking, database,
        // preferences. Each call writes one BaseFragment field and none reads another, so the
        // order carries no dependency.
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(fragment,
            (AuthService) DaggerAppComponent.this.provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(fragment,
            (ApiService) DaggerAppComponent.this.provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(fragment,
            (TrackService) DaggerAppComponent.this.provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(fragment,
            (DatabaseHelper) DaggerAppComponent.this.provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(fragment,
            (PreferencesHelper) DaggerAppComponent.this.providePreferencesHelperProvider.get());
        // Returning the fragment lets inject delegate without a temporary variable.
        return fragment;
      }
    }

    /**
     * Use seedInstance first, then build. Each build call returns a new subcomponent, so a builder
     * can be reused after seeding once.
     */
    private final class PhotoStartVerificationFragmentSubcomponentBuilder
        extends PhotoVerificationModule_BindPhotoStartVerificationFragment.PhotoStartVerificationFragmentSubcomponent.Builder {
      private PhotoStartVerificationFragment seedInstance;

      @Override
      public PhotoVerificationModule_BindPhotoStartVerificationFragment.PhotoStartVerificationFragmentSubcomponent build() {
        // A missing seed is caught here with IllegalStateException. A null seed has already failed
        // in seedInstance, so this only fires when seedInstance was never called before build.
        if (seedInstance == null) {
          throw new IllegalStateException(PhotoStartVerificationFragment.class.getCanonicalName() + " must be set");
        }
        return new PhotoStartVerificationFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PhotoStartVerificationFragment fragment) {
        // dagger.internal.Preconditions.checkNotNull throws NullPointerException on null, so a
        // null seed fails here and is never stored.
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Same injection sequence as the verification fragment: the child injector first, then the six
     * BaseFragment fields.
     */
    private final class GalleryPhotoPickerFragmentSubcomponentImpl
        implements PhotoSocialModule_BindGalleryPhotoPickerFragment.GalleryPhotoPickerFragmentSubcomponent {
      private GalleryPhotoPickerFragmentSubcomponentImpl(GalleryPhotoPickerFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(GalleryPhotoPickerFragment fragment) {
        injectGalleryPhotoPickerFragment(fragment);
      }

      private GalleryPhotoPickerFragment injectGalleryPhotoPickerFragment(GalleryPhotoPickerFragment fragment) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment,
            FragmentContainerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(fragment,
            (Context) DaggerAppComponent.this.provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(fragment,
            (AuthService) DaggerAppComponent.this.provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(fragment,
            (ApiService) DaggerAppComponent.this.provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(fragment,
            (TrackService) DaggerAppComponent.this.provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(fragment,
            (DatabaseHelper) DaggerAppComponent.this.provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(fragment,
            (PreferencesHelper) DaggerAppComponent.this.providePreferencesHelperProvider.get());
        return fragment;
      }
    }

    /**
     * Same seed-then-build contract: a null seed throws NullPointerException, and build without a
     * seed throws IllegalStateException.
     */
    private final class GalleryPhotoPickerFragmentSubcomponentBuilder
        extends PhotoSocialModule_BindGalleryPhotoPickerFragment.GalleryPhotoPickerFragmentSubcomponent.Builder {
      private GalleryPhotoPickerFragment seedInstance;

      @Override
      public PhotoSocialModule_BindGalleryPhotoPickerFragment.GalleryPhotoPickerFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(GalleryPhotoPickerFragment.class.getCanonicalName() + " must be set");
        }
        return new GalleryPhotoPickerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GalleryPhotoPickerFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Same injection sequence as the other two fragments of this activity. Only the fragment type
     * differs.
     */
    private final class FacebookPhotoPickerFragmentSubcomponentImpl
        implements PhotoSocialModule_BindFacebookPhotoPickerFragment.FacebookPhotoPickerFragmentSubcomponent {
      private FacebookPhotoPickerFragmentSubcomponentImpl(FacebookPhotoPickerFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(FacebookPhotoPickerFragment fragment) {
        injectFacebookPhotoPickerFragment(fragment);
      }

      private FacebookPhotoPickerFragment injectFacebookPhotoPickerFragment(FacebookPhotoPickerFragment fragment) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment,
            FragmentContainerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(fragment,
            (Context) DaggerAppComponent.this.provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(fragment,
            (AuthService) DaggerAppComponent.this.provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(fragment,
            (ApiService) DaggerAppComponent.this.provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(fragment,
            (TrackService) DaggerAppComponent.this.provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(fragment,
            (DatabaseHelper) DaggerAppComponent.this.provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(fragment,
            (PreferencesHelper) DaggerAppComponent.this.providePreferencesHelperProvider.get());
        return fragment;
      }
    }

    /**
     * Same seed-then-build contract as the other fragment builders.
     */
    private final class FacebookPhotoPickerFragmentSubcomponentBuilder
        extends PhotoSocialModule_BindFacebookPhotoPickerFragment.FacebookPhotoPickerFragmentSubcomponent.Builder {
      private FacebookPhotoPickerFragment seedInstance;

      @Override
      public PhotoSocialModule_BindFacebookPhotoPickerFragment.FacebookPhotoPickerFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FacebookPhotoPickerFragment.class.getCanonicalName() + " must be set");
        }
        return new FacebookPhotoPickerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FacebookPhotoPickerFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }
  }

  /**
   * Builder for the activity-level subcomponent. The activity must be seeded before build, under
   * the same two failure rules as the fragment builders.
   */
  private final class FragmentContainerActivitySubcomponentBuilder
      extends ActivityModule_ContributeFragContainerActivity.FragmentContainerActivitySubcomponent.Builder {
    /**
     * Null until seedInstance is called; build checks it.
     */
    private FragmentContainerActivity seedInstance;

    @Override
    public ActivityModule_ContributeFragContainerActivity.FragmentContainerActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FragmentContainerActivity.class.getCanonicalName() + " must be set");
      }
      // A new activity subcomponent per build. Fragment subcomponents created later belong to
      // whichever instance this returns.
      return new FragmentContainerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FragmentContainerActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for MainActivity. It keeps one Provider of a subcomponent Builder per fragment
   * type it can inject.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    private Provider<MainModule_BindActivityTabsFragment.ActivityTabsFragmentSubcomponent.Builder> activityTabsFragmentSubcomponentBuilderProvider;

    /**
     * Each field here is a Provider of a Builder, not a Builder. Every get can hand out a fresh
     * builder, so two fragments of the same type do not share a seed.
     */
    private Provider<MainModule_BindFinderFilterFragment.FinderFilterBottomSheetDialogSubcomponent.Builder> finderFilterBottomSheetDialogSubcomponentBuilderProvider;

    private Provider<MainModule_BindFinderFragment.FinderFragmentSubcomponent.Builder> finderFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_BindDailyTasksFragment.HostTasksFragmentSubcomponent.Builder> hostTasksFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_BindNotificationFragment.NotificationFragmentSubcomponent.Builder> notificationFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_BindNotificationsFragment.NotificationsFragmentSubcomponent.Builder> notificationsFragmentSubcomponentBuilderProvider;

    private Provider<DeleteModule_BindDeleteFragment.DeleteFragmentSubcomponent.Builder> deleteFragmentSubcomponentBuilderProvider;

    private Provider<DeleteModule_BindDeleteCommentFragment.DeleteCommentFragmentSubcomponent.Builder> deleteCommentFragmentSubcomponentBuilderProvider;

    private Provider<DeleteModule_BindDeleteQuoteFragment.DeleteQuoteFragmentSubcomponent.Builder> deleteQuoteFragmentSubcomponentBuilderProvider;

    private Provider<DeleteModule_BindDeleteSelectFragment.DeleteSelectFragmentSubcomponent.Builder> deleteSelectFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_BindDialogContainerFragment.DialogContainerFragmentSubcomponent.Builder> dialogContainerFragmentSubcomponentBuilderProvider;

    private Provider<DialogsModule_BindDialogCropFragment.DialogCropPhotoSubcomponent.Builder> dialogCropPhotoSubcomponentBuilderProvider;

    private Provider<MainModule_BindDialogFragment.DialogFragmentSubcomponent.Builder> dialogFragmentSubcomponentBuilderProvider;

    private Provider<ProfileModule_BindEditProfileFragment2.EditProfileFragment2Subcomponent.Builder> editProfileFragment2SubcomponentBuilderProvider;

    private Provider<ProfileModule_BindEditVaraintsFragment.EditVariantsFragmentSubcomponent.Builder> editVariantsFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_BindFeedBackFragment.FeedbackFragmentSubcomponent.Builder> feedbackFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_BindGiftsFragmentFragment.GiftsFragmentSubcomponent.Builder> giftsFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_BindHistoryCallFragmentFragment.HistoryCallsFragmentSubcomponent.Builder> historyCallsFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_BindHostAlbumFragment.HostAlbumFragmentSubcomponent.Builder> hostAlbumFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_BindInnerActivityFragment.InnerActivityFragmentSubcomponent.Builder> innerActivityFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_BindInviteFragment.InviteFragmentSubcomponent.Builder> inviteFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_BindLocationScreenFragment.LocationScreenFragmentSubcomponent.Builder> locationScreenFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_BindMeFragment2.MeFragment2Subcomponent.Builder> meFragment2SubcomponentBuilderProvider;

    private Provider<MainModule_BindProfileFeedBackFragment.ProfileFeedbackFragmentSubcomponent.Builder> profileFeedbackFragmentSubcomponentBuilderProvider;

    private Provider<ProfileModule_BindProfileFragment2.ProfileFragment2Subcomponent.Builder> profileFragment2SubcomponentBuilderProvider;

    private Provider<MainModule_BindSettingsFragment.SettingsFragmentSubcomponent.Builder> settingsFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_BindTopUsersFragmentFragment.TopUsersFragmentSubcomponent.Builder> topUsersFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_BinVideoChatFragment.VideoChatFragmentSubcomponent.Builder> videoChatFragmentSubcomponentBuilderProvider;

    /**
     * Looked up by subcomponent type, not by module name. The module and subcomponent names differ
     * here.
     */
    private Provider<MainModule_BinVideoChatFilterFragment.GenderFilterFragmentSubcomponent.Builder> genderFilterFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_BinVideoChatFilterPopupFragment.GenderFilterPopupSubcomponent.Builder> genderFilterPopupSubcomponentBuilderProvider;

    private Provider<MainModule_BindVideoChatPromoFragment.PromoVideoChatFragmentSubcomponent.Builder> promoVideoChatFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_BindPhotoDisapprovedFragment.PhotoDisapprovedFragmentSubcomponent.Builder> photoDisapprovedFragmentSubcomponentBuilderProvider;

    private Provider<PhotoMainModule_BindPhotoViewFragment.PhotoViewFragmentSubcomponent.Builder> photoViewFragmentSubcomponentBuilderProvider;

    private Provider<PhotoMainModule_BindInstagramPhotoView.InstagramPhotoViewSubcomponent.Builder> instagramPhotoViewSubcomponentBuilderProvider;

    /**
     * The Facebook picker, gallery picker and start verification fragments also have builders
     * under FragmentContainerActivity. The same fragment class can be injected under either
     * activity, each time with that activity's own subcomponent.
     */
    private Provider<PhotoSocialModule_BindFacebookPhotoPickerFragment.FacebookPhotoPickerFragmentSubcomponent.Builder> facebookPhotoPickerFragmentSubcomponentBuilderProvider;

    private Provider<PhotoSocialModule_BindGalleryPhotoPickerFragment.GalleryPhotoPickerFragmentSubcomponent.Builder> galleryPhotoPickerFragmentSubcomponentBuilderProvider;

    private Provider<PhotoVerificationModule_BindPhotoVerificationFragment.PhotoVerificationFragmentSubcomponent.Builder> photoVerificationFragmentSubcomponentBuilderProvider;

    private Provider<PhotoVerificationModule_BindPhotoStartVerificationFragment.PhotoStartVerificationFragmentSubcomponent.Builder> photoStartVerificationFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_BindChangeLocationFragment.ChangeLocationFragmentSubcomponent.Builder> changeLocationFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_BindBlackListFragment.BlacklistFragmentSubcomponent.Builder> blacklistFragmentSubcomponentBuilderProvider;

    private Provider<DeleteModule_BindDeactivateAccountFragment.DeactivateAccountFragmentSubcomponent.Builder> deactivateAccountFragmentSubcomponentBuilderProvider;

    private Provider<DialogsModule_BindMutualsLikesDialogFragment.MutualsLikesDialogFragmentSubcomponent.Builder> mutualsLikesDialogFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_BindBannedFragment.BannedFragmentSubcomponent.Builder> bannedFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_BindRemovedFragment.RemovedFragmentSubcomponent.Builder> removedFragmentSubcomponentBuilderProvider;

    /**
     * The activity this subcomponent was built for.
     */
    private MainActivity seedInstance;

    /**
     * The provider fields above are not final and have no initializer. They stay null until
     * initialize(builder) runs, so initialize must stay the first step of construction.
     */
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {

      // Construction does nothing else, so every provider field depends on this call.
      initialize(builder);
    }

  }
}
