/*
 * Exposes SplashActivity as SplashRouter through a Binds alias; the ActivityScope annotation
 * requires the installing component to carry that scope.
 */
package com.welvonor.android.presentation.di.splash

import com.welvonor.android.presentation.di.scopes.ActivityScope
import com.welvonor.android.presentation.ui.activities.splash.SplashActivity
import com.welvonor.android.presentation.ui.routing.SplashRouter

import dagger.Binds
import dagger.Module

@Module
abstract class SplashModule {

  @ActivityScope
  @Binds
  abstract fun bindRouter(activity: SplashActivity): SplashRouter

}
