/*
 * Provides the tag pageview_notificationCenter, under a Named qualifier of the same text.
 */
package com.welvonor.android.presentation.di.main.module.fragment

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class NotificationFragmentModule {
    @Provides
    @Named("pageview_notificationCenter")
    fun providesContextTag() = "pageview_notificationCenter"
}
