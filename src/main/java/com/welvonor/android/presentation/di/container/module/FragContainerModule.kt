/*
 * Builds the injection graph for FragmentContainerActivity's screens. It includes the photo,
 * profile and recovery-password modules, and contributes fragment-scoped injectors for the gifts
 * screen and the three complaint steps. It also exposes the activity as the MainCommonRouter those
 * fragments can request. Each contributed subcomponent is a child of the installing component, so
 * the router binding is visible to all of them.
 */
package com.welvonor.android.presentation.di.container.module

import com.welvonor.android.presentation.di.confirm.ConfrimModule
import com.welvonor.android.presentation.di.photo.PhotoMainModule
import com.welvonor.android.presentation.di.profile.ProfileModule
import com.welvonor.android.presentation.di.scopes.FragmentScope
import com.welvonor.android.presentation.ui.activities.FragmentContainerActivity
import com.welvonor.android.presentation.ui.fragments.complaint.ComplaintStep1Fragment
import com.welvonor.android.presentation.ui.fragments.complaint.ComplaintStep2Fragment
import com.welvonor.android.presentation.ui.fragments.complaint.ComplaintStep3Fragment
import com.welvonor.android.presentation.ui.fragments.gift.GiftsFragment
import com.welvonor.android.presentation.ui.routing.MainCommonRouter

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [
    PhotoMainModule::class,
    ProfileModule::class,
    ConfrimModule::class
])
abstract class FragContainerModule {
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindGiftsFragmentFragment(): GiftsFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindComplaintStep1Fragment(): ComplaintStep1Fragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindComplaintStep2Fragment(): ComplaintStep2Fragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindComplaintStep3Fragment(): ComplaintStep3Fragment

    /**
     * The activity instance must already be bound in the installing component; Dagger then hands
     * that same object out wherever MainCommonRouter is requested.
     */
    @Binds
    abstract fun bindRouter(activity: FragmentContainerActivity): MainCommonRouter
}
