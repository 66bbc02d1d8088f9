/*
 * Assembles the injection graph behind MainActivity's screens. It pulls in six other modules,
 * exposes MainActivity as MainRouter and contributes one fragment-scoped injector per screen or
 * dialog. Each @ContributesAndroidInjector method makes Dagger generate a child subcomponent, so a
 * fragment can use the router and every binding of the installing component. Modules named in a
 * method's modules argument are visible only to that one fragment.
 */
package com.welvonor.android.presentation.di.main.module

import com.welvonor.android.presentation.di.main.module.fragment.DialogFragmentModule
import com.welvonor.android.presentation.di.main.module.fragment.FinderFilterBottomSheetDialogModule
import com.welvonor.android.presentation.di.main.module.fragment.FinderFragmentModule
import com.welvonor.android.presentation.di.main.module.fragment.NotificationFragmentModule
import com.welvonor.android.presentation.di.main.module.fragment.SettingsFragmentModule
import com.welvonor.android.presentation.di.main.module.fragment.delete.DeleteModule
import com.welvonor.android.presentation.di.main.module.fragment.dialogs.DialogsModule
import com.welvonor.android.presentation.di.other.OtherTagModule
import com.welvonor.android.presentation.di.photo.PhotoMainModule
import com.welvonor.android.presentation.di.profile.ProfileModule
import com.welvonor.android.presentation.di.recovery.RecoveryModule
import com.welvonor.android.presentation.di.scopes.FragmentScope
import com.welvonor.android.presentation.ui.activities.main.MainActivity
import com.welvonor.android.presentation.ui.dialogs.FinderFilterBottomSheetDialog
import com.welvonor.android.presentation.ui.fragments.BannedFragment
import com.welvonor.android.presentation.ui.fragments.RemovedFragment
import com.welvonor.android.presentation.ui.fragments.activity.ActivityTabsFragment
import com.welvonor.android.presentation.ui.fragments.activity.inner.InnerActivityFragment
import com.welvonor.android.presentation.ui.fragments.change_location.ChangeLocationFragment
import com.welvonor.android.presentation.ui.fragments.dialog.DialogContainerFragment
import com.welvonor.android.presentation.ui.fragments.dialog.DialogFragment
import com.welvonor.android.presentation.ui.fragments.finder2.finder3.FinderFragment
import com.welvonor.android.presentation.ui.fragments.gift.GiftsFragment
import com.welvonor.android.presentation.ui.fragments.history_calls.HistoryCallsFragment
import com.welvonor.android.presentation.ui.fragments.host_tasks.HostTasksFragment
import com.welvonor.android.presentation.ui.fragments.location_screen.LocationScreenFragment
import com.welvonor.android.presentation.ui.fragments.me.MeFragment2
import com.welvonor.android.presentation.ui.fragments.me.host_album.HostAlbumFragment
import com.welvonor.android.presentation.ui.fragments.me.invite.InviteFragment
import com.welvonor.android.presentation.ui.fragments.me.settings.SettingsFragment
import com.welvonor.android.presentation.ui.fragments.me.settings.blacklist.BlacklistFragment
import com.welvonor.android.presentation.ui.fragments.me.settings.feedback.FeedbackFragment
import com.welvonor.android.presentation.ui.fragments.me.settings.feedback.profile.ProfileFeedbackFragment
import com.welvonor.android.presentation.ui.fragments.me.settings.notifications.NotificationsFragment
import com.welvonor.android.presentation.ui.fragments.notification.NotificationFragment
import com.welvonor.android.presentation.ui.fragments.photo.moderation.PhotoDisapprovedFragment
import com.welvonor.android.presentation.ui.fragments.top_users.TopUsersFragment
import com.welvonor.android.presentation.ui.fragments.video_chat.VideoChatFragment
import com.welvonor.android.presentation.ui.fragments.video_chat.filter.GenderFilterFragment
import com.welvonor.android.presentation.ui.fragments.video_chat.filter.popup.GenderFilterPopup
import com.welvonor.android.presentation.ui.fragments.video_chat.promo.PromoVideoChatFragment
import com.welvonor.android.presentation.ui.routing.MainRouter

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Included modules join the installing component itself, so their bindings are shared by every
 * fragment subcomponent below it rather than tied to one screen.
 */
@Module(includes = [
    DeleteModule::class,
    PhotoMainModule::class,
    DialogsModule::class,
    ProfileModule::class,
    RecoveryModule::class,
    OtherTagModule::class
])
internal abstract class MainModule {

    @Binds
    abstract fun bindRouter(activity: MainActivity): MainRouter

    /**
     * FragmentScope on a contributing method scopes the generated subcomponent, so FragmentScope
     * bindings inside it are created once per injected fragment instance.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindHistoryCallFragmentFragment(): HistoryCallsFragment

    /**
     * GiftsFragment is also contributed in FragContainerModule. Installing both modules into one
     * component would produce two injector factories under the same class key, which Dagger
     * rejects.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindGiftsFragmentFragment(): GiftsFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindLocationScreenFragment(): LocationScreenFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindChangeLocationFragment(): ChangeLocationFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindFeedBackFragment(): FeedbackFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindPhotoDisapprovedFragment(): PhotoDisapprovedFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindBlackListFragment(): BlacklistFragment

    /**
     * SettingsFragmentModule is added only to this fragment's subcomponent, so its bindings can
     * see the parent graph but stay invisible to sibling screens.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [SettingsFragmentModule::class])
    abstract fun bindSettingsFragment(): SettingsFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindMeFragment2(): MeFragment2

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindInnerActivityFragment(): InnerActivityFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindActivityTabsFragment(): ActivityTabsFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindInviteFragment(): InviteFragment

    /**
     * FinderFragmentModule is likewise private to the finder subcomponent; any FragmentScope
     * bindings it declares exist once per finder fragment instance.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [FinderFragmentModule::class])
    abstract fun bindFinderFragment(): FinderFragment

    /**
     * The bottom sheet dialog gets an injector like any screen, with
     * FinderFilterBottomSheetDialogModule attached to it alone.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [FinderFilterBottomSheetDialogModule::class])
    abstract fun bindFinderFilterFragment(): FinderFilterBottomSheetDialog

    /**
     * DialogFragment here is the app's own class from the dialog package, not the framework type,
     * and DialogFragmentModule serves only it.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [DialogFragmentModule::class])
    abstract fun bindDialogFragment(): DialogFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindVideoChatPromoFragment(): PromoVideoChatFragment

    /**
     * The video chat screen, its gender filter and the filter popup each get a separate
     * subcomponent, so nothing scoped is shared among the three unless it is bound higher up.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun binVideoChatFragment(): VideoChatFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun binVideoChatFilterFragment(): GenderFilterFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun binVideoChatFilterPopupFragment(): GenderFilterPopup

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindRemovedFragment(): RemovedFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindBannedFragment(): BannedFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindDailyTasksFragment(): HostTasksFragment

    /**
     * NotificationsFragment from settings and NotificationFragment from the notification package
     * are distinct classes, so their injectors do not collide; only the latter receives
     * NotificationFragmentModule.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindNotificationsFragment(): NotificationsFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [NotificationFragmentModule::class])
    abstract fun bindNotificationFragment(): NotificationFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindTopUsersFragmentFragment(): TopUsersFragment

    /**
     * DialogContainerFragment has no private module and draws only on the bindings of the
     * installing component.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindDialogContainerFragment(): DialogContainerFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindHostAlbumFragment(): HostAlbumFragment

    /**
     * A new screen needs another method with these two annotations. Registration alone injects
     * nothing until the fragment asks dagger.android for its injector.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindProfileFeedBackFragment(): ProfileFeedbackFragment

}
