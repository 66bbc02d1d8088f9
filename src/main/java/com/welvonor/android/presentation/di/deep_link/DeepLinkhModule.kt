/*
 * Lets code that depends on SplashRouter receive DeeplinkActivity; the ActivityScope binding needs
 * an installing component annotated with that scope.
 */
package com.welvonor.android.presentation.di.deep_link

import com.welvonor.android.presentation.di.scopes.ActivityScope
import com.welvonor.android.presentation.ui.activities.splash.deeplink.DeeplinkActivity
import com.welvonor.android.presentation.ui.routing.SplashRouter

import dagger.Binds
import dagger.Module

@Module
internal abstract class DeepLinkhModule {
    @ActivityScope
    @Binds
    abstract fun bindRouter(activity: DeeplinkActivity): SplashRouter
}
