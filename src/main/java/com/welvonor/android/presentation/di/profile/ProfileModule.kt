/*
 * Gives Dagger Android injectors to the profile view, profile edit and edit variants fragments;
 * each injector is its own FragmentScope subcomponent, so scoped dependencies are not shared
 * between these fragments.
 */
package com.welvonor.android.presentation.di.profile

import com.welvonor.android.presentation.di.scopes.FragmentScope
import com.welvonor.android.presentation.ui.fragments.me.edit2.EditProfileFragment2
import com.welvonor.android.presentation.ui.fragments.me.edit2.edit_variants.EditVariantsFragment
import com.welvonor.android.presentation.ui.fragments.profile2.ProfileFragment2

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ProfileModule {

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindProfileFragment2(): ProfileFragment2

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindEditProfileFragment2(): EditProfileFragment2

    /**
     * Dagger ignores the method name; only the return type picks which fragment this injector
     * serves.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindEditVaraintsFragment(): EditVariantsFragment
}
