/*
 * Provides the string pageview_dialogs under a Named qualifier with the same text.
 */
package com.welvonor.android.presentation.di.main.module.fragment

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class DialogFragmentModule {
    @Provides
    @Named("pageview_dialogs")
    fun providesContextTag() = "pageview_dialogs"
}
