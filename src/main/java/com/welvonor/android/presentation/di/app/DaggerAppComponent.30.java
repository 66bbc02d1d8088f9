package com.welvonor.android.presentation.di.app;

import androidx.fragment.app.Fragment;
import com.vallenix.android.domain.coins.CreateCoinBalanceInteractor;
import com.vallenix.android.domain.items.CreateItemsInteractor;
import com.google.common.collect.ImmutableMap;
import com.welvonor.android.data.remote.ApiService;
import com.welvonor.android.domain.CountersInteractor;
import com.welvonor.android.domain.GetBoostInfoInteractor;
import com.welvonor.android.domain.GetSnapShareInteractor;
import com.welvonor.android.domain.GetSprintInteractor;
import com.welvonor.android.domain.MeInteractor;
import com.welvonor.android.domain.PrivateCallRequestInteractor;
import com.welvonor.android.domain.ReverseCallInteractor;
import com.welvonor.android.domain.UpdateMeInteractor;
import com.welvonor.android.domain.VerifyIntercator;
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
import com.welvonor.android.presentation.di.main.module.MainModule_BindInnerActivityFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindInviteFragment;
import com.welvonor.android.presentation.di.main.module.fragment.delete.DeleteModule_BindDeactivateAccountFragment;
import com.welvonor.android.presentation.di.main.module.fragment.delete.DeleteModule_BindDeleteCommentFragment;
import com.welvonor.android.presentation.di.main.module.fragment.delete.DeleteModule_BindDeleteFragment;
import com.welvonor.android.presentation.di.main.module.fragment.delete.DeleteModule_BindDeleteQuoteFragment;
import com.welvonor.android.presentation.di.main.module.fragment.delete.DeleteModule_BindDeleteSelectFragment;
import com.welvonor.android.presentation.di.main.module.fragment.dialogs.DialogsModule_BindDialogCropFragment;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributeMainActivity;
import com.welvonor.android.presentation.di.photo.PhotoMainModule_BindInstagramPhotoView;
import com.welvonor.android.presentation.di.photo.social.PhotoSocialModule_BindFacebookPhotoPickerFragment;
import com.welvonor.android.presentation.di.photo.social.PhotoSocialModule_BindGalleryPhotoPickerFragment;
import com.welvonor.android.presentation.di.profile.ProfileModule_BindEditProfileFragment2;
import com.welvonor.android.presentation.di.profile.ProfileModule_BindEditVaraintsFragment;
import com.welvonor.android.presentation.ui.activities.crop.DialogCropPhoto;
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
import com.welvonor.android.util.CarrierManager;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Application-level component. It owns the providers that the activity subcomponent below reads
 * directly.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Shared source of ApiService for the component and its activity subcomponent. Every interactor
   * below that talks to the API reads from it at construction time.
   */
  private Provider<ApiService> provideApiProvider;

  /**
   * Non-static inner class, so every provider of the enclosing component, such as
   * provideApiProvider, is reachable without being passed in. An instance cannot exist without an
   * enclosing DaggerAppComponent.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    /**
     * Each field holds a Provider of a Builder rather than a built subcomponent. Each fragment
     * injection can then start from a new builder and get its own subcomponent instead of sharing
     * one across fragments.
     */
    private Provider<MainModule_BindActivityTabsFragment.ActivityTabsFragmentSubcomponent.Builder>
        activityTabsFragmentSubcomponentBuilderProvider;
    private Provider<MainModule_BindBannedFragment.BannedFragmentSubcomponent.Builder>
        bannedFragmentSubcomponentBuilderProvider;
    private Provider<MainModule_BindBlackListFragment.BlacklistFragmentSubcomponent.Builder>
        blacklistFragmentSubcomponentBuilderProvider;
    private Provider<
            MainModule_BindChangeLocationFragment.ChangeLocationFragmentSubcomponent.Builder>
        changeLocationFragmentSubcomponentBuilderProvider;
    private Provider<
            DeleteModule_BindDeactivateAccountFragment.DeactivateAccountFragmentSubcomponent.Builder>
        deactivateAccountFragmentSubcomponentBuilderProvider;
    private Provider<
            DeleteModule_BindDeleteCommentFragment.DeleteCommentFragmentSubcomponent.Builder>
        deleteCommentFragmentSubcomponentBuilderProvider;
    private Provider<DeleteModule_BindDeleteFragment.DeleteFragmentSubcomponent.Builder>
        deleteFragmentSubcomponentBuilderProvider;
    private Provider<DeleteModule_BindDeleteQuoteFragment.DeleteQuoteFragmentSubcomponent.Builder>
        deleteQuoteFragmentSubcomponentBuilderProvider;
    private Provider<
            DeleteModule_BindDeleteSelectFragment.DeleteSelectFragmentSubcomponent.Builder>
        deleteSelectFragmentSubcomponentBuilderProvider;
    private Provider<
            MainModule_BindDialogContainerFragment.DialogContainerFragmentSubcomponent.Builder>
        dialogContainerFragmentSubcomponentBuilderProvider;
    private Provider<DialogsModule_BindDialogCropFragment.DialogCropPhotoSubcomponent.Builder>
        dialogCropPhotoSubcomponentBuilderProvider;
    private Provider<MainModule_BindDialogFragment.DialogFragmentSubcomponent.Builder>
        dialogFragmentSubcomponentBuilderProvider;
    private Provider<
            ProfileModule_BindEditProfileFragment2.EditProfileFragment2Subcomponent.Builder>
        editProfileFragment2SubcomponentBuilderProvider;
    private Provider<
            ProfileModule_BindEditVaraintsFragment.EditVariantsFragmentSubcomponent.Builder>
        editVariantsFragmentSubcomponentBuilderProvider;
    private Provider<
            PhotoSocialModule_BindFacebookPhotoPickerFragment
                .FacebookPhotoPickerFragmentSubcomponent.Builder>
        facebookPhotoPickerFragmentSubcomponentBuilderProvider;
    private Provider<MainModule_BindFeedBackFragment.FeedbackFragmentSubcomponent.Builder>
        feedbackFragmentSubcomponentBuilderProvider;
    private Provider<
            MainModule_BindFinderFilterFragment.FinderFilterBottomSheetDialogSubcomponent.Builder>
        finderFilterBottomSheetDialogSubcomponentBuilderProvider;
    private Provider<MainModule_BindFinderFragment.FinderFragmentSubcomponent.Builder>
        finderFragmentSubcomponentBuilderProvider;
    private Provider<
            PhotoSocialModule_BindGalleryPhotoPickerFragment
                .GalleryPhotoPickerFragmentSubcomponent.Builder>
        galleryPhotoPickerFragmentSubcomponentBuilderProvider;
    private Provider<
            MainModule_BinVideoChatFilterFragment.GenderFilterFragmentSubcomponent.Builder>
        genderFilterFragmentSubcomponentBuilderProvider;
    private Provider<
            MainModule_BinVideoChatFilterPopupFragment.GenderFilterPopupSubcomponent.Builder>
        genderFilterPopupSubcomponentBuilderProvider;
    private Provider<MainModule_BindGiftsFragmentFragment.GiftsFragmentSubcomponent.Builder>
        giftsFragmentSubcomponentBuilderProvider;
    private Provider<
                MainModule_BindHistoryCallFragmentFragment.HistoryCallsFragmentSubcomponent.Builder>
            historyCallsFragmentSubcomponentBuilderProvider;
    private Provider<MainModule_BindHostAlbumFragment.HostAlbumFragmentSubcomponent.Builder>
        hostAlbumFragmentSubcomponentBuilderProvider;
    private Provider<MainModule_BindDailyTasksFragment.HostTasksFragmentSubcomponent.Builder>
        hostTasksFragmentSubcomponentBuilderProvider;
    private Provider<
            MainModule_BindInnerActivityFragment.InnerActivityFragmentSubcomponent.Builder>
        innerActivityFragmentSubcomponentBuilderProvider;
    private Provider<
            PhotoMainModule_BindInstagramPhotoView.InstagramPhotoViewSubcomponent.Builder>
        instagramPhotoViewSubcomponentBuilderProvider;
    private Provider<MainModule_BindInviteFragment.InviteFragmentSubcomponent.Builder>
        inviteFragmentSubcomponentBuilderProvider;

    /**
     * Maps each fragment class to the provider of its subcomponent builder. The dispatching
     * injector looks a fragment up by its exact runtime class, so a subclass or a fragment left
     * out of this map is not matched, and injecting it throws IllegalArgumentException.
     * ImmutableMap.Builder.build() also throws if the same class is put twice, so each fragment
     * class may appear only once. Entry order does not affect lookup.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The raw (Provider) casts are needed because Provider<X.Builder> is not a
      // Provider<AndroidInjector.Factory<? extends Fragment>> under Java's invariant generics,
      // even though each builder serves as that factory. A new map is built on every call, so
      // callers should not expect to get the same instance twice.
      return ImmutableMap.<Class<? extends Fragment>,
              Provider<AndroidInjector.Factory<? extends Fragment>>>builder()
          .put(
              DeactivateAccountFragment.class,
              (Provider) deactivateAccountFragmentSubcomponentBuilderProvider)
          .put(
              DeleteCommentFragment.class,
              (Provider) deleteCommentFragmentSubcomponentBuilderProvider)
          .put(DeleteFragment.class, (Provider) deleteFragmentSubcomponentBuilderProvider)
          .put(
              DeleteSelectFragment.class,
              (Provider) deleteSelectFragmentSubcomponentBuilderProvider)
          .put(DeleteQuoteFragment.class, (Provider) deleteQuoteFragmentSubcomponentBuilderProvider)
          .put(
              FacebookPhotoPickerFragment.class,
              (Provider) facebookPhotoPickerFragmentSubcomponentBuilderProvider)
          .put(
              GalleryPhotoPickerFragment.class,
              (Provider) galleryPhotoPickerFragmentSubcomponentBuilderProvider)
          .put(
              PhotoStartVerificationFragment.class,
              (Provider) photoStartVerificationFragmentSubcomponentBuilderProvider)
          .put(
              PhotoVerificationFragment.class,
              (Provider) photoVerificationFragmentSubcomponentBuilderProvider)
          .put(PhotoViewFragment.class, (Provider) photoViewFragmentSubcomponentBuilderProvider)
          .put(InstagramPhotoView.class, (Provider) instagramPhotoViewSubcomponentBuilderProvider)
          .put(
              MutualsLikesDialogFragment.class,
              (Provider) mutualsLikesDialogFragmentSubcomponentBuilderProvider)
          .put(DialogCropPhoto.class, (Provider) dialogCropPhotoSubcomponentBuilderProvider)
          .put(ProfileFragment2.class, (Provider) profileFragment2SubcomponentBuilderProvider)
          .put(EditProfileFragment2.class, (Provider) editProfileFragment2SubcomponentBuilderProvider)
          .put(EditVariantsFragment.class, (Provider) editVariantsFragmentSubcomponentBuilderProvider)
          .put(FinderFragment.class, (Provider) finderFragmentSubcomponentBuilderProvider)
          .put(MeFragment2.class, (Provider) meFragment2SubcomponentBuilderProvider)
          .put(
              DialogContainerFragment.class,
              (Provider) dialogContainerFragmentSubcomponentBuilderProvider)
          .put(DialogFragment.class, (Provider) dialogFragmentSubcomponentBuilderProvider)
          .put(
              NotificationFragment.class,
              (Provider) notificationFragmentSubcomponentBuilderProvider)
          .put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentBuilderProvider)
          .put(
              FinderFilterBottomSheetDialog.class,
              (Provider) finderFilterBottomSheetDialogSubcomponentBuilderProvider)
          .put(VideoChatFragment.class, (Provider) videoChatFragmentSubcomponentBuilderProvider)
          .put(GenderFilterFragment.class, (Provider) genderFilterFragmentSubcomponentBuilderProvider)
          .put(GenderFilterPopup.class, (Provider) genderFilterPopupSubcomponentBuilderProvider)
          .put(
              PromoVideoChatFragment.class,
              (Provider) promoVideoChatFragmentSubcomponentBuilderProvider)
          .put(
              InnerActivityFragment.class,
              (Provider) innerActivityFragmentSubcomponentBuilderProvider)
          .put(
              ActivityTabsFragment.class,
              (Provider) activityTabsFragmentSubcomponentBuilderProvider)
          .put(InviteFragment.class, (Provider) inviteFragmentSubcomponentBuilderProvider)
          .put(BlacklistFragment.class, (Provider) blacklistFragmentSubcomponentBuilderProvider)
          .put(FeedbackFragment.class, (Provider) feedbackFragmentSubcomponentBuilderProvider)
          .put(
              ProfileFeedbackFragment.class,
              (Provider) profileFeedbackFragmentSubcomponentBuilderProvider)
          .put(HostAlbumFragment.class, (Provider) hostAlbumFragmentSubcomponentBuilderProvider)
          .put(
              NotificationsFragment.class,
              (Provider) notificationsFragmentSubcomponentBuilderProvider)
          .put(RemovedFragment.class, (Provider) removedFragmentSubcomponentBuilderProvider)
          .put(BannedFragment.class, (Provider) bannedFragmentSubcomponentBuilderProvider)
          .put(
              PhotoDisapprovedFragment.class,
              (Provider) photoDisapprovedFragmentSubcomponentBuilderProvider)
          .put(
              LocationScreenFragment.class,
              (Provider) locationScreenFragmentSubcomponentBuilderProvider)
          .put(
              ChangeLocationFragment.class,
              (Provider) changeLocationFragmentSubcomponentBuilderProvider)
          .put(
              HostTasksFragment.class,
              (Provider) hostTasksFragmentSubcomponentBuilderProvider)
          .put(GiftsFragment.class, (Provider) giftsFragmentSubcomponentBuilderProvider)
          .put(TopUsersFragment.class, (Provider) topUsersFragmentSubcomponentBuilderProvider)
          .put(
              HistoryCallsFragment.class,
              (Provider) historyCallsFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Injector for androidx fragments. It is rebuilt from a fresh map on each call, so a fragment
     * added to the map above is picked up without any other change here.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Injector for the framework android.app.Fragment type, built over an empty map. Any
     * android.app.Fragment sent through it finds no factory, so only androidx fragments can be
     * injected from this activity.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    /**
     * Each call returns a new interactor, not a shared one, so callers that need one instance must
     * hold on to the result themselves.
     */
    private CountersInteractor getCountersInteractor() {
      return new CountersInteractor(provideApiProvider.get());
    }

    private GetBoostInfoInteractor getGetBoostInfoInteractor() {
      return new GetBoostInfoInteractor(provideApiProvider.get());
    }

    private GetSprintInteractor getGetSprintInteractor() {
      return new GetSprintInteractor(provideApiProvider.get());
    }

    /**
     * Not cached. Every call builds a new CarrierManager over the context from
     * provideContextProvider.
     */
    private CarrierManager getCarrierManager() {
      return new CarrierManager(provideContextProvider.get());
    }

    /**
     * A new CarrierManager is created here on every call, so each VerifyIntercator gets its own
     * instance. The API, VPN and root dependencies come from their providers instead. Arguments
     * are positional and must stay in the order of the VerifyIntercator constructor.
     */
    private VerifyIntercator getVerifyIntercator() {
      return new VerifyIntercator(
          provideApiProvider.get(),
          getCarrierManager(),
          vpnManagerProvider.get(),
          rootManagerProvider.get());
    }

    /**
     * Same pattern as the other API-only interactors: one ApiService taken from
     * provideApiProvider, and a new object per call.
     */
    private ReverseCallInteractor getReverseCallInteractor() {
      return new ReverseCallInteractor(provideApiProvider.get());
    }

    private GetSnapShareInteractor getGetSnapShareInteractor() {
      return new GetSnapShareInteractor(provideApiProvider.get());
    }

    /**
     * The job scheduler is passed before the UI scheduler. If both parameters have the same type,
     * swapping them still compiles but runs work on the wrong scheduler, so keep this order in
     * line with the constructor.
     */
    private CreateCoinBalanceInteractor getCreateCoinBalanceInteractor() {
      return new CreateCoinBalanceInteractor(
          provideJobSchedulerProvider.get(),
          provideUISchedulerProvider.get(),
          providesCoinBalanceProvider.get());
    }

    /**
     * Builds a new PrivateCallRequestInteractor on each call from the shared ApiService provider.
     */
    private PrivateCallRequestInteractor getPrivateCallRequestInteractor() {
      return new PrivateCallRequestInteractor(provideApiProvider.get());
    }

    /**
     * Same scheduler order as getCreateCoinBalanceInteractor: job scheduler first, UI scheduler
     * second, then the items source.
     */
    private CreateItemsInteractor getCreateItemsInteractor() {
      return new CreateItemsInteractor(
          provideJobSchedulerProvider.get(),
          provideUISchedulerProvider.get(),
          providesItemsProvider.get());
    }

    /**
     * Eight positional dependencies, in constructor order. UpdateMeInteractor takes the same list
     * in the same order, so a change to one constructor's parameters usually has to be made to
     * both methods.
     */
    private MeInteractor getMeInteractor() {
      return new MeInteractor(
          provideContextProvider.get(),
          provideApiProvider.get(),
          providePreferencesHelperProvider.get(),
          provideTrackApiProvider.get(),
          provideDataBaseHelperProvider.get(),
          providesAnalyticsProvider.get(),
          progressPrefsProvider.get(),
          remoteConfigManagerProvider.get());
    }

    /**
     * Mirrors getMeInteractor argument for argument. Keep both lists in step when either
     * constructor changes.
     */
    private UpdateMeInteractor getUpdateMeInteractor() {
      return new UpdateMeInteractor(
          provideContextProvider.get(),
          provideApiProvider.get(),
          providePreferencesHelperProvider.get(),
          provideTrackApiProvider.get(),
          provideDataBaseHelperProvider.get(),
          providesAnalyticsProvider.get(),
          progressPrefsProvider.get(),
          remoteConfigManagerProvider.get());
    }

  }
}
