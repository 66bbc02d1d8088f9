/*
 * Binds a null String under MeInteractor_PageView; injection sites must declare String?.
 */
package com.welvonor.android.presentation.di.other

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class OtherTagModule {

    @Provides
    @Named("MeInteractor_PageView")
    fun bindMePageView(): String? = null

}
