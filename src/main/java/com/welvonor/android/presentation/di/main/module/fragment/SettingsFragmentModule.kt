/*
 * Binds tag pageview_settings and screen tag 0 under keys FinderFilterBottomSheetDialogModule
 * reuses, so both cannot share one component.
 */
package com.welvonor.android.presentation.di.main.module.fragment

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class SettingsFragmentModule {
    @Provides
    @Named("pageview_settings")
    fun providesContextTag() = "pageview_settings"

    @Provides
    @Named("ScreenTag")
    fun providesScreenTag() = 0 // Settings screen
}
