/*
 * Registers ChooseLocationFragment with dagger.android as a @FragmentScope subcomponent of
 * whichever component installs this module, with no modules of its own.
 */
package com.vallenix.android.presentation.di.module.location

import com.vallenix.android.presentation.choose_location.fragment.ChooseLocationFragment
import com.vallenix.android.presentation.di.scopes.FragmentScope

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class LocationModule {

    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun contributeChooseLocationFragmentInjector(): ChooseLocationFragment

}
