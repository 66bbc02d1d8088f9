/*
 * Sets up injection for the two-step avatar crop flow. Each step fragment gets its own
 * fragment-scoped subcomponent, and CropAvatarActivity is exposed to both steps as CropRouter.
 */
package com.welvonor.android.presentation.di.crop.module

import com.welvonor.android.presentation.di.scopes.ActivityScope
import com.welvonor.android.presentation.di.scopes.FragmentScope
import com.welvonor.android.presentation.ui.activities.crop.CropAvatarActivity
import com.welvonor.android.presentation.ui.activities.crop.FragmentCropAvaStep1
import com.welvonor.android.presentation.ui.activities.crop.FragmentCropAvaStep2
import com.welvonor.android.presentation.ui.routing.CropRouter

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal abstract class CropAvaModule {

    /**
     * Because this binding carries ActivityScope, the installing component must carry that scope
     * too, or compilation fails.
     */
    @ActivityScope
    @Binds
    abstract fun bindRouter(activity: CropAvatarActivity): CropRouter

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindCropAvaStep1Fragment(): FragmentCropAvaStep1

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindCropAvaStep2Fragment(): FragmentCropAvaStep2

}
