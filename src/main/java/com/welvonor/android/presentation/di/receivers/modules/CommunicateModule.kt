/*
 * Provides a fixed string under a Named qualifier, which injection sites must request by that
 * exact name.
 */
package com.welvonor.android.presentation.di.receivers.modules

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class CommunicateModule {
    @Provides
    @Named("MeInteractor_PageView")
    fun providesContextTag(): String {
        return "pageview_loginOld"
    }
}
