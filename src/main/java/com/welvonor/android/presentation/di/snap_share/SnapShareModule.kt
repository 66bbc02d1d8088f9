/*
 * Contributes Dagger Android injectors for the three snap share fragment classes, each in a
 * separate FragmentScope subcomponent, so a scoped object is created once per fragment instance
 * and never shared among the three.
 */
package com.welvonor.android.presentation.di.snap_share

import com.welvonor.android.presentation.di.scopes.FragmentScope
import com.welvonor.android.presentation.ui.fragments.snap_share.SnapShareFragment
import com.welvonor.android.presentation.ui.fragments.snap_share.SnapShareFragment2
import com.welvonor.android.presentation.ui.fragments.snap_share.SnapShareFragment3

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SnapShareModule {

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindFragmentSnapShare(): SnapShareFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindFragmentSnapShare2(): SnapShareFragment2

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindFragmentSnapShare3(): SnapShareFragment3

}
