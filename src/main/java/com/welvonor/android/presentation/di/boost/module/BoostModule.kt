/*
 * Registers BoostFragment with dagger.android, so it is injected through a generated
 * fragment-scoped subcomponent of whichever component installs this module.
 */
package com.welvonor.android.presentation.di.boost.module

import com.welvonor.android.presentation.di.scopes.FragmentScope
import com.welvonor.android.presentation.ui.activities.boost.mvp.BoostFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal abstract class BoostModule {

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindBoostFragmentFragment(): BoostFragment
}
