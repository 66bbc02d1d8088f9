package com.welvonor.android.presentation.di.app;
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
import com.welvonor.android.presentation.ui.activities.main.MainActivity;

import javax.inject.Provider;

/**
 * Top-level implementation of AppComponent. It holds the per-activity subcomponent that wires
 * fragment subcomponent builders for MainActivity.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Subcomponent bound to one MainActivity instance. Every fragment subcomponent reachable from
   * that activity gets its builder through one of the providers below, so a fragment missing here
   * has no builder in this scope.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    /**
     * Each field is named after the subcomponent it builds, not after the module method that
     * declares it. For example, the gender filter fields come from
     * MainModule_BinVideoChatFilterFragment, and the host tasks field comes from
     * MainModule_BindDailyTasksFragment. These fields are not final and stay null until initialize
     * assigns them, so nothing should read them before that.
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
    private Provider<MainModule_BindInnerActivityFragment.InnerActivityFragmentSubcomponent.Builder> innerActivityFragmentSubcomponentBuilderProvider;
    private Provider<PhotoMainModule_BindInstagramPhotoView.InstagramPhotoViewSubcomponent.Builder> instagramPhotoViewSubcomponentBuilderProvider;
    private Provider<MainModule_BindInviteFragment.InviteFragmentSubcomponent.Builder> inviteFragmentSubcomponentBuilderProvider;
    /**
     * The activity this subcomponent was built for. It is written only at the end of initialize,
     * from the builder, and this class never checks it for null.
     */
    private MainActivity seedInstance;

    // Creates one provider per fragment subcomponent builder and keeps the seeded activity.
    @SuppressWarnings("unchecked")
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      // Every provider in this method follows the same rule. get() does no caching and returns a
      // brand-new builder on each call, so two calls never share builder state. Nothing is built
      // until get() is called, so a fragment's subcomponent costs nothing until that fragment is
      // injected. The providers do not read each other or seedInstance when they are created, so
      // the order of these assignments does not matter.
      this.deactivateAccountFragmentSubcomponentBuilderProvider =
          new Provider<DeleteModule_BindDeactivateAccountFragment.DeactivateAccountFragmentSubcomponent.Builder>() {
            @Override
            public DeleteModule_BindDeactivateAccountFragment.DeactivateAccountFragmentSubcomponent.Builder get() {
              return new DeactivateAccountFragmentSubcomponentBuilder();
            }
          };
      this.deleteCommentFragmentSubcomponentBuilderProvider =
          new Provider<DeleteModule_BindDeleteCommentFragment.DeleteCommentFragmentSubcomponent.Builder>() {
            @Override
            public DeleteModule_BindDeleteCommentFragment.DeleteCommentFragmentSubcomponent.Builder get() {
              return new DeleteCommentFragmentSubcomponentBuilder();
            }
          };
      this.deleteFragmentSubcomponentBuilderProvider =
          new Provider<DeleteModule_BindDeleteFragment.DeleteFragmentSubcomponent.Builder>() {
            @Override
            public DeleteModule_BindDeleteFragment.DeleteFragmentSubcomponent.Builder get() {
              return new DeleteFragmentSubcomponentBuilder();
            }
          };
      this.deleteSelectFragmentSubcomponentBuilderProvider =
          new Provider<DeleteModule_BindDeleteSelectFragment.DeleteSelectFragmentSubcomponent.Builder>() {
            @Override
            public DeleteModule_BindDeleteSelectFragment.DeleteSelectFragmentSubcomponent.Builder get() {
              return new DeleteSelectFragmentSubcomponentBuilder();
            }
          };
      this.deleteQuoteFragmentSubcomponentBuilderProvider =
          new Provider<DeleteModule_BindDeleteQuoteFragment.DeleteQuoteFragmentSubcomponent.Builder>() {
            @Override
            public DeleteModule_BindDeleteQuoteFragment.DeleteQuoteFragmentSubcomponent.Builder get() {
              return new DeleteQuoteFragmentSubcomponentBuilder();
            }
          };
      // The photo picker, verification and photo view providers are assigned in this method like
      // the rest. Any type added to this group must also get a field of the matching Provider
      // type, or this assignment will not compile.
      this.facebookPhotoPickerFragmentSubcomponentBuilderProvider =
          new Provider<PhotoSocialModule_BindFacebookPhotoPickerFragment.FacebookPhotoPickerFragmentSubcomponent.Builder>() {
            @Override
            public PhotoSocialModule_BindFacebookPhotoPickerFragment.FacebookPhotoPickerFragmentSubcomponent.Builder get() {
              return new FacebookPhotoPickerFragmentSubcomponentBuilder();
            }
          };
      this.galleryPhotoPickerFragmentSubcomponentBuilderProvider =
          new Provider<PhotoSocialModule_BindGalleryPhotoPickerFragment.GalleryPhotoPickerFragmentSubcomponent.Builder>() {
            @Override
            public PhotoSocialModule_BindGalleryPhotoPickerFragment.GalleryPhotoPickerFragmentSubcomponent.Builder get() {
              return new GalleryPhotoPickerFragmentSubcomponentBuilder();
            }
          };
      this.photoStartVerificationFragmentSubcomponentBuilderProvider =
          new Provider<PhotoVerificationModule_BindPhotoStartVerificationFragment.PhotoStartVerificationFragmentSubcomponent.Builder>() {
            @Override
            public PhotoVerificationModule_BindPhotoStartVerificationFragment.PhotoStartVerificationFragmentSubcomponent.Builder get() {
              return new PhotoStartVerificationFragmentSubcomponentBuilder();
            }
          };
      this.photoVerificationFragmentSubcomponentBuilderProvider =
          new Provider<PhotoVerificationModule_BindPhotoVerificationFragment.PhotoVerificationFragmentSubcomponent.Builder>() {
            @Override
            public PhotoVerificationModule_BindPhotoVerificationFragment.PhotoVerificationFragmentSubcomponent.Builder get() {
              return new PhotoVerificationFragmentSubcomponentBuilder();
            }
          };
      this.photoViewFragmentSubcomponentBuilderProvider =
          new Provider<PhotoMainModule_BindPhotoViewFragment.PhotoViewFragmentSubcomponent.Builder>() {
            @Override
            public PhotoMainModule_BindPhotoViewFragment.PhotoViewFragmentSubcomponent.Builder get() {
              return new PhotoViewFragmentSubcomponentBuilder();
            }
          };
      this.instagramPhotoViewSubcomponentBuilderProvider =
          new Provider<PhotoMainModule_BindInstagramPhotoView.InstagramPhotoViewSubcomponent.Builder>() {
            @Override
            public PhotoMainModule_BindInstagramPhotoView.InstagramPhotoViewSubcomponent.Builder get() {
              return new InstagramPhotoViewSubcomponentBuilder();
            }
          };
      // The dialog crop builder and the mutual likes builder come from DialogsModule, not
      // MainModule. Moving a binding between modules changes the imported nested type used in both
      // the field and this anonymous class.
      this.mutualsLikesDialogFragmentSubcomponentBuilderProvider =
          new Provider<DialogsModule_BindMutualsLikesDialogFragment.MutualsLikesDialogFragmentSubcomponent.Builder>() {
            @Override
            public DialogsModule_BindMutualsLikesDialogFragment.MutualsLikesDialogFragmentSubcomponent.Builder get() {
              return new MutualsLikesDialogFragmentSubcomponentBuilder();
            }
          };
      this.dialogCropPhotoSubcomponentBuilderProvider =
          new Provider<DialogsModule_BindDialogCropFragment.DialogCropPhotoSubcomponent.Builder>() {
            @Override
            public DialogsModule_BindDialogCropFragment.DialogCropPhotoSubcomponent.Builder get() {
              return new DialogCropPhotoSubcomponentBuilder();
            }
          };
      this.profileFragment2SubcomponentBuilderProvider =
          new Provider<ProfileModule_BindProfileFragment2.ProfileFragment2Subcomponent.Builder>() {
            @Override
            public ProfileModule_BindProfileFragment2.ProfileFragment2Subcomponent.Builder get() {
              return new ProfileFragment2SubcomponentBuilder();
            }
          };
      this.editProfileFragment2SubcomponentBuilderProvider =
          new Provider<ProfileModule_BindEditProfileFragment2.EditProfileFragment2Subcomponent.Builder>() {
            @Override
            public ProfileModule_BindEditProfileFragment2.EditProfileFragment2Subcomponent.Builder get() {
              return new EditProfileFragment2SubcomponentBuilder();
            }
          };
      this.editVariantsFragmentSubcomponentBuilderProvider =
          new Provider<ProfileModule_BindEditVaraintsFragment.EditVariantsFragmentSubcomponent.Builder>() {
            @Override
            public ProfileModule_BindEditVaraintsFragment.EditVariantsFragmentSubcomponent.Builder get() {
              return new EditVariantsFragmentSubcomponentBuilder();
            }
          };
      this.finderFragmentSubcomponentBuilderProvider =
          new Provider<MainModule_BindFinderFragment.FinderFragmentSubcomponent.Builder>() {
            @Override
            public MainModule_BindFinderFragment.FinderFragmentSubcomponent.Builder get() {
              return new FinderFragmentSubcomponentBuilder();
            }
          };
      // The Me and Profile builders use the "2" variants. Both the field type and the constructed
      // builder must name the same variant, or the provider will not type-check.
      this.meFragment2SubcomponentBuilderProvider =
          new Provider<MainModule_BindMeFragment2.MeFragment2Subcomponent.Builder>() {
            @Override
            public MainModule_BindMeFragment2.MeFragment2Subcomponent.Builder get() {
              return new MeFragment2SubcomponentBuilder();
            }
          };
      this.dialogContainerFragmentSubcomponentBuilderProvider =
          new Provider<MainModule_BindDialogContainerFragment.DialogContainerFragmentSubcomponent.Builder>() {
            @Override
            public MainModule_BindDialogContainerFragment.DialogContainerFragmentSubcomponent.Builder get() {
              return new DialogContainerFragmentSubcomponentBuilder();
            }
          };
      this.dialogFragmentSubcomponentBuilderProvider =
          new Provider<MainModule_BindDialogFragment.DialogFragmentSubcomponent.Builder>() {
            @Override
            public MainModule_BindDialogFragment.DialogFragmentSubcomponent.Builder get() {
              return new DialogFragmentSubcomponentBuilder();
            }
          };
      this.notificationFragmentSubcomponentBuilderProvider =
          new Provider<MainModule_BindNotificationFragment.NotificationFragmentSubcomponent.Builder>() {
            @Override
            public MainModule_BindNotificationFragment.NotificationFragmentSubcomponent.Builder get() {
              return new NotificationFragmentSubcomponentBuilder();
            }
          };
      this.settingsFragmentSubcomponentBuilderProvider =
          new Provider<MainModule_BindSettingsFragment.SettingsFragmentSubcomponent.Builder>() {
            @Override
            public MainModule_BindSettingsFragment.SettingsFragmentSubcomponent.Builder get() {
              return new SettingsFragmentSubcomponentBuilder();
            }
          };
      this.finderFilterBottomSheetDialogSubcomponentBuilderProvider =
          new Provider<MainModule_BindFinderFilterFragment.FinderFilterBottomSheetDialogSubcomponent.Builder>() {
            @Override
            public MainModule_BindFinderFilterFragment.FinderFilterBottomSheetDialogSubcomponent.Builder get() {
              return new FinderFilterBottomSheetDialogSubcomponentBuilder();
            }
          };
      // Video chat, its gender filter fragment, its popup and the promo screen each get a separate
      // builder. Injecting one of them never creates the others' subcomponents.
      this.videoChatFragmentSubcomponentBuilderProvider =
          new Provider<MainModule_BinVideoChatFragment.VideoChatFragmentSubcomponent.Builder>() {
            @Override
            public MainModule_BinVideoChatFragment.VideoChatFragmentSubcomponent.Builder get() {
              return new VideoChatFragmentSubcomponentBuilder();
            }
          };
      this.genderFilterFragmentSubcomponentBuilderProvider =
          new Provider<MainModule_BinVideoChatFilterFragment.GenderFilterFragmentSubcomponent.Builder>() {
            @Override
            public MainModule_BinVideoChatFilterFragment.GenderFilterFragmentSubcomponent.Builder get() {
              return new GenderFilterFragmentSubcomponentBuilder();
            }
          };
      this.genderFilterPopupSubcomponentBuilderProvider =
          new Provider<MainModule_BinVideoChatFilterPopupFragment.GenderFilterPopupSubcomponent.Builder>() {
            @Override
            public MainModule_BinVideoChatFilterPopupFragment.GenderFilterPopupSubcomponent.Builder get() {
              return new GenderFilterPopupSubcomponentBuilder();
            }
          };
      this.promoVideoChatFragmentSubcomponentBuilderProvider =
          new Provider<MainModule_BindVideoChatPromoFragment.PromoVideoChatFragmentSubcomponent.Builder>() {
            @Override
            public MainModule_BindVideoChatPromoFragment.PromoVideoChatFragmentSubcomponent.Builder get() {
              return new PromoVideoChatFragmentSubcomponentBuilder();
            }
          };
      this.innerActivityFragmentSubcomponentBuilderProvider =
          new Provider<MainModule_BindInnerActivityFragment.InnerActivityFragmentSubcomponent.Builder>() {
            @Override
            public MainModule_BindInnerActivityFragment.InnerActivityFragmentSubcomponent.Builder get() {
              return new InnerActivityFragmentSubcomponentBuilder();
            }
          };
      this.activityTabsFragmentSubcomponentBuilderProvider =
          new Provider<MainModule_BindActivityTabsFragment.ActivityTabsFragmentSubcomponent.Builder>() {
            @Override
            public MainModule_BindActivityTabsFragment.ActivityTabsFragmentSubcomponent.Builder get() {
              return new ActivityTabsFragmentSubcomponentBuilder();
            }
          };
      this.inviteFragmentSubcomponentBuilderProvider =
          new Provider<MainModule_BindInviteFragment.InviteFragmentSubcomponent.Builder>() {
            @Override
            public MainModule_BindInviteFragment.InviteFragmentSubcomponent.Builder get() {
              return new InviteFragmentSubcomponentBuilder();
            }
          };
      this.blacklistFragmentSubcomponentBuilderProvider =
          new Provider<MainModule_BindBlackListFragment.BlacklistFragmentSubcomponent.Builder>() {
            @Override
            public MainModule_BindBlackListFragment.BlacklistFragmentSubcomponent.Builder get() {
              return new BlacklistFragmentSubcomponentBuilder();
            }
          };
      this.feedbackFragmentSubcomponentBuilderProvider =
          new Provider<MainModule_BindFeedBackFragment.FeedbackFragmentSubcomponent.Builder>() {
            @Override
            public MainModule_BindFeedBackFragment.FeedbackFragmentSubcomponent.Builder get() {
              return new FeedbackFragmentSubcomponentBuilder();
            }
          };
      this.profileFeedbackFragmentSubcomponentBuilderProvider =
          new Provider<MainModule_BindProfileFeedBackFragment.ProfileFeedbackFragmentSubcomponent.Builder>() {
            @Override
            public MainModule_BindProfileFeedBackFragment.ProfileFeedbackFragmentSubcomponent.Builder get() {
              return new ProfileFeedbackFragmentSubcomponentBuilder();
            }
          };
      this.hostAlbumFragmentSubcomponentBuilderProvider =
          new Provider<MainModule_BindHostAlbumFragment.HostAlbumFragmentSubcomponent.Builder>() {
            @Override
            public MainModule_BindHostAlbumFragment.HostAlbumFragmentSubcomponent.Builder get() {
              return new HostAlbumFragmentSubcomponentBuilder();
            }
          };
      this.notificationsFragmentSubcomponentBuilderProvider =
          new Provider<MainModule_BindNotificationsFragment.NotificationsFragmentSubcomponent.Builder>() {
            @Override
            public MainModule_BindNotificationsFragment.NotificationsFragmentSubcomponent.Builder get() {
              return new NotificationsFragmentSubcomponentBuilder();
            }
          };
      this.removedFragmentSubcomponentBuilderProvider =
          new Provider<MainModule_BindRemovedFragment.RemovedFragmentSubcomponent.Builder>() {
            @Override
            public MainModule_BindRemovedFragment.RemovedFragmentSubcomponent.Builder get() {
              return new RemovedFragmentSubcomponentBuilder();
            }
          };
      this.bannedFragmentSubcomponentBuilderProvider =
          new Provider<MainModule_BindBannedFragment.BannedFragmentSubcomponent.Builder>() {
            @Override
            public MainModule_BindBannedFragment.BannedFragmentSubcomponent.Builder get() {
              return new BannedFragmentSubcomponentBuilder();
            }
          };
      this.photoDisapprovedFragmentSubcomponentBuilderProvider =
          new Provider<MainModule_BindPhotoDisapprovedFragment.PhotoDisapprovedFragmentSubcomponent.Builder>() {
            @Override
            public MainModule_BindPhotoDisapprovedFragment.PhotoDisapprovedFragmentSubcomponent.Builder get() {
              return new PhotoDisapprovedFragmentSubcomponentBuilder();
            }
          };
      this.locationScreenFragmentSubcomponentBuilderProvider =
          new Provider<MainModule_BindLocationScreenFragment.LocationScreenFragmentSubcomponent.Builder>() {
            @Override
            public MainModule_BindLocationScreenFragment.LocationScreenFragmentSubcomponent.Builder get() {
              return new LocationScreenFragmentSubcomponentBuilder();
            }
          };
      this.changeLocationFragmentSubcomponentBuilderProvider =
          new Provider<MainModule_BindChangeLocationFragment.ChangeLocationFragmentSubcomponent.Builder>() {
            @Override
            public MainModule_BindChangeLocationFragment.ChangeLocationFragmentSubcomponent.Builder get() {
              return new ChangeLocationFragmentSubcomponentBuilder();
            }
          };
      this.hostTasksFragmentSubcomponentBuilderProvider =
          new Provider<MainModule_BindDailyTasksFragment.HostTasksFragmentSubcomponent.Builder>() {
            @Override
            public MainModule_BindDailyTasksFragment.HostTasksFragmentSubcomponent.Builder get() {
              return new HostTasksFragmentSubcomponentBuilder();
            }
          };
      // The builder constructed here is named MM_BGFF_GiftsFragmentSubcomponentBuilder, unlike the
      // plain names the other providers return. A search for GiftsFragmentSubcomponentBuilder
      // alone will not find the class this provider instantiates.
      this.giftsFragmentSubcomponentBuilderProvider =
          new Provider<MainModule_BindGiftsFragmentFragment.GiftsFragmentSubcomponent.Builder>() {
            @Override
            public MainModule_BindGiftsFragmentFragment.GiftsFragmentSubcomponent.Builder get() {
              return new MM_BGFF_GiftsFragmentSubcomponentBuilder();
            }
          };
      // The top users and call history builders are the last providers set. Since no provider
      // depends on another, new ones can be added anywhere before the seed assignment.
      this.topUsersFragmentSubcomponentBuilderProvider =
          new Provider<MainModule_BindTopUsersFragmentFragment.TopUsersFragmentSubcomponent.Builder>() {
            @Override
            public MainModule_BindTopUsersFragmentFragment.TopUsersFragmentSubcomponent.Builder get() {
              return new TopUsersFragmentSubcomponentBuilder();
            }
          };
      this.historyCallsFragmentSubcomponentBuilderProvider =
          new Provider<MainModule_BindHistoryCallFragmentFragment.HistoryCallsFragmentSubcomponent.Builder>() {
            @Override
            public MainModule_BindHistoryCallFragmentFragment.HistoryCallsFragmentSubcomponent.Builder get() {
              return new HistoryCallsFragmentSubcomponentBuilder();
            }
          };
      // The activity is copied from the builder after all providers exist. If the builder was
      // never given an activity, this stores null and nothing here reports it.
      this.seedInstance = builder.seedInstance;
    }
  }
}
