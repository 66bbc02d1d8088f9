package com.welvonor.android.presentation.di.app;
import android.content.Context;

import androidx.fragment.app.Fragment;
import com.vallenix.analytics.android.analytic.Analytics;
import com.google.common.collect.ImmutableMap;
import com.welvonor.android.data.local.DatabaseHelper;
import com.welvonor.android.data.local.PreferencesHelper;
import com.welvonor.android.data.remote.ApiService;
import com.welvonor.android.data.remote.AuthService;
import com.welvonor.android.data.remote.TrackService;
import com.welvonor.android.presentation.di.main.module.MainModule_BinVideoChatFilterFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BinVideoChatFilterPopupFragment;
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
import com.welvonor.android.presentation.di.main.module.MainModule_BindMeFragment2;
import com.welvonor.android.presentation.di.main.module.fragment.FinderFragmentModule_BindBottomFragment;
import com.welvonor.android.presentation.di.main.module.fragment.delete.DeleteModule_BindDeactivateAccountFragment;
import com.welvonor.android.presentation.di.main.module.fragment.delete.DeleteModule_BindDeleteCommentFragment;
import com.welvonor.android.presentation.di.main.module.fragment.delete.DeleteModule_BindDeleteFragment;
import com.welvonor.android.presentation.di.main.module.fragment.delete.DeleteModule_BindDeleteQuoteFragment;
import com.welvonor.android.presentation.di.main.module.fragment.delete.DeleteModule_BindDeleteSelectFragment;
import com.welvonor.android.presentation.di.main.module.fragment.dialogs.DialogsModule_BindDialogCropFragment;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributeMainActivity;
import com.welvonor.android.presentation.di.photo.social.PhotoSocialModule_BindFacebookPhotoPickerFragment;
import com.welvonor.android.presentation.di.photo.social.PhotoSocialModule_BindGalleryPhotoPickerFragment;
import com.welvonor.android.presentation.di.profile.ProfileModule_BindEditProfileFragment2;
import com.welvonor.android.presentation.di.profile.ProfileModule_BindEditVaraintsFragment;
import com.welvonor.android.presentation.ui.activities.boost.bottom_sheet.BottomBoostTimerDialog;
import com.welvonor.android.presentation.ui.activities.crop.DialogCropPhoto;
import com.welvonor.android.presentation.ui.activities.main.MainActivity;
import com.welvonor.android.presentation.ui.dialogs.FinderFilterBottomSheetDialog;
import com.welvonor.android.presentation.ui.dialogs.mutuals.MutualsLikesDialogFragment;
import com.welvonor.android.presentation.ui.fragments.BannedFragment;
import com.welvonor.android.presentation.ui.fragments.RemovedFragment;
import com.welvonor.android.presentation.ui.fragments.activity.ActivityTabsFragment;
import com.welvonor.android.presentation.ui.fragments.activity.inner.InnerActivityFragment;
import com.welvonor.android.presentation.ui.fragments.change_location.ChangeLocationFragment;
import com.welvonor.android.presentation.ui.fragments.dialog.DialogContainerFragment;
import com.welvonor.android.presentation.ui.fragments.dialog.DialogFragment;
import com.welvonor.android.presentation.ui.fragments.finder2.finder3.FinderFragment;
import com.welvonor.android.presentation.ui.fragments.gift.GiftsFragment;
import com.welvonor.android.presentation.ui.fragments.history_calls.HistoryCallsFragment;
import com.welvonor.android.presentation.ui.fragments.host_tasks.HostTasksFragment;
import com.welvonor.android.presentation.ui.fragments.location_screen.LocationScreenFragment;
import com.welvonor.android.presentation.ui.fragments.me.MeFragment2;
import com.welvonor.android.presentation.ui.fragments.me.MeFragment2_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.me.edit2.EditProfileFragment2;
import com.welvonor.android.presentation.ui.fragments.me.edit2.edit_variants.EditVariantsFragment;
import com.welvonor.android.presentation.ui.fragments.me.host_album.HostAlbumFragment;
import com.welvonor.android.presentation.ui.fragments.me.invite.InviteFragment;
import com.welvonor.android.presentation.ui.fragments.me.settings.SettingsFragment;
import com.welvonor.android.presentation.ui.fragments.me.settings.blacklist.BlacklistFragment;
import com.welvonor.android.presentation.ui.fragments.me.settings.delete.DeactivateAccountFragment;
import com.welvonor.android.presentation.ui.fragments.me.settings.delete.DeleteCommentFragment;
import com.welvonor.android.presentation.ui.fragments.me.settings.delete.DeleteFragment;
import com.welvonor.android.presentation.ui.fragments.me.settings.delete.DeleteQuoteFragment;
import com.welvonor.android.presentation.ui.fragments.me.settings.delete.DeleteSelectFragment;
import com.welvonor.android.presentation.ui.fragments.me.settings.feedback.FeedbackFragment;
import com.welvonor.android.presentation.ui.fragments.me.settings.feedback.profile.ProfileFeedbackFragment;
import com.welvonor.android.presentation.ui.fragments.me.settings.notifications.NotificationsFragment;
import com.welvonor.android.presentation.ui.fragments.notification.NotificationFragment;
import com.welvonor.android.presentation.ui.fragments.photo.moderation.PhotoDisapprovedFragment;
import com.welvonor.android.presentation.ui.fragments.photo.social.GalleryPhotoPickerFragment;
import com.welvonor.android.presentation.ui.fragments.photo.social.facebook.FacebookPhotoPickerFragment;
import com.welvonor.android.presentation.ui.fragments.photo.verification.PhotoStartVerificationFragment;
import com.welvonor.android.presentation.ui.fragments.photo.verification.PhotoVerificationFragment;
import com.welvonor.android.presentation.ui.fragments.photoview.InstagramPhotoView;
import com.welvonor.android.presentation.ui.fragments.photoview.PhotoViewFragment;
import com.welvonor.android.presentation.ui.fragments.profile2.ProfileFragment2;
import com.welvonor.android.presentation.ui.fragments.top_users.TopUsersFragment;
import com.welvonor.android.presentation.ui.fragments.video_chat.VideoChatFragment;
import com.welvonor.android.presentation.ui.fragments.video_chat.filter.GenderFilterFragment;
import com.welvonor.android.presentation.ui.fragments.video_chat.filter.popup.GenderFilterPopup;
import com.welvonor.android.presentation.ui.fragments.video_chat.promo.PromoVideoChatFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. It holds the app-wide providers, and the nested subcomponents read them through
 * DaggerAppComponent.this. They must therefore be assigned before any subcomponent injects
 * anything.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every injection below calls get() on these providers. Whether two fragments receive the same
   * instance depends on the provider itself, not on the injection code.
   */
  private Provider<ApiService> provideApiProvider;

  private Provider<AuthService> provideAuthApiProvider;

  private Provider<Context> provideContextProvider;

  private Provider<DatabaseHelper> provideDataBaseHelperProvider;

  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  private Provider<TrackService> provideTrackApiProvider;

  private Provider<Analytics> providesAnalyticsProvider;

  /**
   * Activity-level subcomponent. Its builder providers are shared by every fragment subcomponent
   * nested in it, so each one has to be assigned before any fragment's injector map is built.
   */
  private final class MainActivitySubcomponentImpl implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    /**
     * Each builder provider here is registered under its fragment class in the fragment injector
     * maps, so renaming or removing one means updating every map that lists it.
     */
    private Provider<MainModule_BindActivityTabsFragment.ActivityTabsFragmentSubcomponent.Builder> activityTabsFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_BindBannedFragment.BannedFragmentSubcomponent.Builder> bannedFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_BindBlackListFragment.BlacklistFragmentSubcomponent.Builder> blacklistFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_BindChangeLocationFragment.ChangeLocationFragmentSubcomponent.Builder> changeLocationFragmentSubcomponentBuilderProvider;

    private Provider<DeleteModule_BindDeactivateAccountFragment.DeactivateAccountFragmentSubcomponent.Builder> deactivateAccountFragmentSubcomponentBuilderProvider;

    private Provider<DeleteModule_BindDeleteCommentFragment.DeleteCommentFragmentSubcomponent.Builder> deleteCommentFragmentSubcomponentBuilderProvider;

    private Provider<DeleteModule_BindDeleteFragment.DeleteFragmentSubcomponent.Builder> deleteFragmentSubcomponentBuilderProvider;

    private Provider<DeleteModule_BindDeleteQuoteFragment.DeleteQuoteFragmentSubcomponent.Builder> deleteQuoteFragmentSubcomponentBuilderProvider;

    private Provider<DeleteModule_BindDeleteSelectFragment.DeleteSelectFragmentSubcomponent.Builder> deleteSelectFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_BindDialogContainerFragment.DialogContainerFragmentSubcomponent.Builder> dialogContainerFragmentSubcomponentBuilderProvider;

    private Provider<DialogsModule_BindDialogCropFragment.DialogCropPhotoSubcomponent.Builder> dialogCropPhotoSubcomponentBuilderProvider;

    private Provider<MainModule_BindDialogFragment.DialogFragmentSubcomponent.Builder> dialogFragmentSubcomponentBuilderProvider;

    private Provider<ProfileModule_BindEditProfileFragment2.EditProfileFragment2Subcomponent.Builder> editProfileFragment2SubcomponentBuilderProvider;

    private Provider<ProfileModule_BindEditVaraintsFragment.EditVariantsFragmentSubcomponent.Builder> editVariantsFragmentSubcomponentBuilderProvider;

    private Provider<PhotoSocialModule_BindFacebookPhotoPickerFragment.FacebookPhotoPickerFragmentSubcomponent.Builder> facebookPhotoPickerFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_BindFeedBackFragment.FeedbackFragmentSubcomponent.Builder> feedbackFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_BindFinderFilterFragment.FinderFilterBottomSheetDialogSubcomponent.Builder> finderFilterBottomSheetDialogSubcomponentBuilderProvider;

    private Provider<MainModule_BindFinderFragment.FinderFragmentSubcomponent.Builder> finderFragmentSubcomponentBuilderProvider;

    private Provider<PhotoSocialModule_BindGalleryPhotoPickerFragment.GalleryPhotoPickerFragmentSubcomponent.Builder> galleryPhotoPickerFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_BinVideoChatFilterFragment.GenderFilterFragmentSubcomponent.Builder> genderFilterFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_BinVideoChatFilterPopupFragment.GenderFilterPopupSubcomponent.Builder> genderFilterPopupSubcomponentBuilderProvider;

    private Provider<MainModule_BindGiftsFragmentFragment.GiftsFragmentSubcomponent.Builder> giftsFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_BindHistoryCallFragmentFragment.HistoryCallsFragmentSubcomponent.Builder> historyCallsFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_BindHostAlbumFragment.HostAlbumFragmentSubcomponent.Builder> hostAlbumFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_BindDailyTasksFragment.HostTasksFragmentSubcomponent.Builder> hostTasksFragmentSubcomponentBuilderProvider;

    /**
     * The MainActivity this subcomponent was built for. It is later passed to MeFragment2 as its
     * main router, so the fragment keeps a reference to this exact activity instance.
     */
    private MainActivity seedInstance;

    private final class MeFragment2SubcomponentImpl implements MainModule_BindMeFragment2.MeFragment2Subcomponent {

      /**
       * Injection order is DaggerFragment's child injector first, then the BaseFragment fields,
       * then MeFragment2's own fields. The fragment is returned so the caller gets the same, now
       * filled-in instance back.
       */
      private MeFragment2 injectMeFragment2(MeFragment2 fragment) {
        // The child injector comes from the activity-level subcomponent. Fragments nested inside
        // MeFragment2 are therefore resolved through the activity's fragment map, not through one
        // specific to MeFragment2.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // The BaseFragment members are filled from root-level providers, so every fragment
        // extending BaseFragment sees the same app-wide services as any other fragment injected
        // from this component.
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(fragment, DaggerAppComponent.this.provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(fragment, DaggerAppComponent.this.provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(fragment, DaggerAppComponent.this.provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(fragment, DaggerAppComponent.this.provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(fragment, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(fragment, DaggerAppComponent.this.providePreferencesHelperProvider.get());
        // The router is the seeded activity itself, not a separate object, so route calls from
        // MeFragment2 land on the MainActivity this subcomponent was created for.
        MeFragment2_MembersInjector.injectMainRouter(fragment, MainActivitySubcomponentImpl.this.seedInstance);
        MeFragment2_MembersInjector.injectAnalytics(fragment, DaggerAppComponent.this.providesAnalyticsProvider.get());
        // The presenter is set last, after the router, analytics and base services have been
        // assigned on the fragment.
        MeFragment2_MembersInjector.injectPresenter(fragment, getMePresenter2());
        return fragment;
      }
    }

    /**
     * Builder for the MeFragment2 subcomponent. seedInstance must be called with a non-null
     * fragment before build().
     */
    private final class MeFragment2SubcomponentBuilder extends MainModule_BindMeFragment2.MeFragment2Subcomponent.Builder {
      private MeFragment2 seedInstance;

      @Override
      public MainModule_BindMeFragment2.MeFragment2Subcomponent build() {
        // seedInstance rejects null, so this branch is reached only when seedInstance was never
        // called at all.
        if (seedInstance == null) {
          // The message names the fragment class, so a missing seed shows up as an
          // IllegalStateException that identifies which builder was misused.
          throw new IllegalStateException(MeFragment2.class.getCanonicalName() + " must be set");
        }
        return new MeFragment2SubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MeFragment2 instance) {
        // Passing null fails here instead of at build(). Calling seedInstance a second time
        // replaces the earlier fragment, and the last value wins.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for FinderFragment. It exposes every activity-level fragment binding plus one
     * of its own, for BottomBoostTimerDialog.
     */
    private final class FinderFragmentSubcomponentImpl implements MainModule_BindFinderFragment.FinderFragmentSubcomponent {
      /**
       * The only binding owned at this level. It is visible to fragments injected through this
       * subcomponent's map, but not to the activity-level one.
       */
      private Provider<FinderFragmentModule_BindBottomFragment.BottomBoostTimerDialogSubcomponent.Builder> bottomBoostTimerDialogSubcomponentBuilderProvider;

      /**
       * initialize must assign bottomBoostTimerDialogSubcomponentBuilderProvider before the
       * injector map is first built. ImmutableMap rejects null values, so an unset provider would
       * throw when the map is built.
       */
      private FinderFragmentSubcomponentImpl(FinderFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The map is keyed by exact fragment class. A fragment whose runtime class is not a key
       * here, including a subclass of a listed class, finds no factory in it.
       */
      private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
          ) {
        // ImmutableMap.Builder.build() throws IllegalArgumentException on a duplicate key, so each
        // fragment class may appear only once. Entries keep insertion order, which has no effect
        // on lookup. The raw Provider casts bridge the specific Builder types to the map's value
        // type. They compile whatever is passed, so pairing a key with another fragment's builder
        // is not caught here and only fails when that fragment is injected.
        return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builder()
            .put(DeactivateAccountFragment.class, (Provider) MainActivitySubcomponentImpl.this.deactivateAccountFragmentSubcomponentBuilderProvider)
            .put(DeleteCommentFragment.class, (Provider) MainActivitySubcomponentImpl.this.deleteCommentFragmentSubcomponentBuilderProvider)
            .put(DeleteFragment.class, (Provider) MainActivitySubcomponentImpl.this.deleteFragmentSubcomponentBuilderProvider)
            .put(DeleteSelectFragment.class, (Provider) MainActivitySubcomponentImpl.this.deleteSelectFragmentSubcomponentBuilderProvider)
            .put(DeleteQuoteFragment.class, (Provider) MainActivitySubcomponentImpl.this.deleteQuoteFragmentSubcomponentBuilderProvider)
            .put(FacebookPhotoPickerFragment.class, (Provider) MainActivitySubcomponentImpl.this.facebookPhotoPickerFragmentSubcomponentBuilderProvider)
            .put(GalleryPhotoPickerFragment.class, (Provider) MainActivitySubcomponentImpl.this.galleryPhotoPickerFragmentSubcomponentBuilderProvider)
            .put(PhotoStartVerificationFragment.class, (Provider) MainActivitySubcomponentImpl.this.photoStartVerificationFragmentSubcomponentBuilderProvider)
            .put(PhotoVerificationFragment.class, (Provider) MainActivitySubcomponentImpl.this.photoVerificationFragmentSubcomponentBuilderProvider)
            .put(PhotoViewFragment.class, (Provider) MainActivitySubcomponentImpl.this.photoViewFragmentSubcomponentBuilderProvider)
            .put(InstagramPhotoView.class, (Provider) MainActivitySubcomponentImpl.this.instagramPhotoViewSubcomponentBuilderProvider)
            .put(MutualsLikesDialogFragment.class, (Provider) MainActivitySubcomponentImpl.this.mutualsLikesDialogFragmentSubcomponentBuilderProvider)
            .put(DialogCropPhoto.class, (Provider) MainActivitySubcomponentImpl.this.dialogCropPhotoSubcomponentBuilderProvider)
            .put(ProfileFragment2.class, (Provider) MainActivitySubcomponentImpl.this.profileFragment2SubcomponentBuilderProvider)
            .put(EditProfileFragment2.class, (Provider) MainActivitySubcomponentImpl.this.editProfileFragment2SubcomponentBuilderProvider)
            .put(EditVariantsFragment.class, (Provider) MainActivitySubcomponentImpl.this.editVariantsFragmentSubcomponentBuilderProvider)
            .put(FinderFragment.class, (Provider) MainActivitySubcomponentImpl.this.finderFragmentSubcomponentBuilderProvider)
            .put(MeFragment2.class, (Provider) MainActivitySubcomponentImpl.this.meFragment2SubcomponentBuilderProvider)
            .put(DialogContainerFragment.class, (Provider) MainActivitySubcomponentImpl.this.dialogContainerFragmentSubcomponentBuilderProvider)
            .put(DialogFragment.class, (Provider) MainActivitySubcomponentImpl.this.dialogFragmentSubcomponentBuilderProvider)
            .put(NotificationFragment.class, (Provider) MainActivitySubcomponentImpl.this.notificationFragmentSubcomponentBuilderProvider)
            .put(SettingsFragment.class, (Provider) MainActivitySubcomponentImpl.this.settingsFragmentSubcomponentBuilderProvider)
            .put(FinderFilterBottomSheetDialog.class, (Provider) MainActivitySubcomponentImpl.this.finderFilterBottomSheetDialogSubcomponentBuilderProvider)
            .put(VideoChatFragment.class, (Provider) MainActivitySubcomponentImpl.this.videoChatFragmentSubcomponentBuilderProvider)
            .put(GenderFilterFragment.class, (Provider) MainActivitySubcomponentImpl.this.genderFilterFragmentSubcomponentBuilderProvider)
            .put(GenderFilterPopup.class, (Provider) MainActivitySubcomponentImpl.this.genderFilterPopupSubcomponentBuilderProvider)
            .put(PromoVideoChatFragment.class, (Provider) MainActivitySubcomponentImpl.this.promoVideoChatFragmentSubcomponentBuilderProvider)
            .put(InnerActivityFragment.class, (Provider) MainActivitySubcomponentImpl.this.innerActivityFragmentSubcomponentBuilderProvider)
            .put(ActivityTabsFragment.class, (Provider) MainActivitySubcomponentImpl.this.activityTabsFragmentSubcomponentBuilderProvider)
            .put(InviteFragment.class, (Provider) MainActivitySubcomponentImpl.this.inviteFragmentSubcomponentBuilderProvider)
            .put(BlacklistFragment.class, (Provider) MainActivitySubcomponentImpl.this.blacklistFragmentSubcomponentBuilderProvider)
            .put(FeedbackFragment.class, (Provider) MainActivitySubcomponentImpl.this.feedbackFragmentSubcomponentBuilderProvider)
            .put(ProfileFeedbackFragment.class, (Provider) MainActivitySubcomponentImpl.this.profileFeedbackFragmentSubcomponentBuilderProvider)
            .put(HostAlbumFragment.class, (Provider) MainActivitySubcomponentImpl.this.hostAlbumFragmentSubcomponentBuilderProvider)
            .put(NotificationsFragment.class, (Provider) MainActivitySubcomponentImpl.this.notificationsFragmentSubcomponentBuilderProvider)
            .put(RemovedFragment.class, (Provider) MainActivitySubcomponentImpl.this.removedFragmentSubcomponentBuilderProvider)
            .put(BannedFragment.class, (Provider) MainActivitySubcomponentImpl.this.bannedFragmentSubcomponentBuilderProvider)
            .put(PhotoDisapprovedFragment.class, (Provider) MainActivitySubcomponentImpl.this.photoDisapprovedFragmentSubcomponentBuilderProvider)
            .put(LocationScreenFragment.class, (Provider) MainActivitySubcomponentImpl.this.locationScreenFragmentSubcomponentBuilderProvider)
            .put(ChangeLocationFragment.class, (Provider) MainActivitySubcomponentImpl.this.changeLocationFragmentSubcomponentBuilderProvider)
            .put(HostTasksFragment.class, (Provider) MainActivitySubcomponentImpl.this.hostTasksFragmentSubcomponentBuilderProvider)
            .put(GiftsFragment.class, (Provider) MainActivitySubcomponentImpl.this.giftsFragmentSubcomponentBuilderProvider)
            .put(TopUsersFragment.class, (Provider) MainActivitySubcomponentImpl.this.topUsersFragmentSubcomponentBuilderProvider)
            .put(HistoryCallsFragment.class, (Provider) MainActivitySubcomponentImpl.this.historyCallsFragmentSubcomponentBuilderProvider)
            .put(BottomBoostTimerDialog.class, (Provider) bottomBoostTimerDialogSubcomponentBuilderProvider)
            .build();
      }

      /**
       * Builds a fresh DispatchingAndroidInjector, and a fresh map, on every call. Nothing is
       * cached, so each call costs one full map construction.
       */
      private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        // The dispatcher looks up the fragment's class in this map and delegates to the builder
        // registered for it. Adding a fragment that should be injectable from within
        // FinderFragment means adding its entry to the map above.
        return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
      }
    }
  }
}
