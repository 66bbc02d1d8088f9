/*
 * Binds tag pageview_finderFilter and screen tag 1 under the Named keys SettingsFragmentModule
 * also uses, so Dagger rejects both in one component.
 */
package com.welvonor.android.presentation.di.main.module.fragment

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class FinderFilterBottomSheetDialogModule {
    @Provides
    @Named("pageview_settings")
    fun providesContextTag() = "pageview_finderFilter"

    @Provides
    @Named("ScreenTag")
    fun providesScreenTag() = 1 // Finder filter screen
}
