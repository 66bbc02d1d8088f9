/*
 * Registers one Dagger Android subcomponent per activity, fifteen in all, each scoped with
 * ActivityScope, so an ActivityScope binding is created once per injected activity instance.
 * Activities that list a module get that module's bindings on top of the parent component's; the
 * rest see only parent bindings and the activity itself. Any ContributesAndroidInjector method
 * inside a listed module yields a child of that activity's subcomponent, which can read its
 * bindings.
 */
package com.welvonor.android.presentation.di.other

import com.welvonor.android.presentation.di.boost.module.BoostModule
import com.welvonor.android.presentation.di.container.module.FragContainerModule
import com.welvonor.android.presentation.di.crop.module.CropAvaModule
import com.welvonor.android.presentation.di.deep_link.DeepLinkhModule
import com.welvonor.android.presentation.di.main.module.MainModule
import com.welvonor.android.presentation.di.private_call.PrivateCallModule
import com.welvonor.android.presentation.di.scopes.ActivityScope
import com.welvonor.android.presentation.di.snap_share.SnapShareModule
import com.welvonor.android.presentation.di.splash.SplashModule
import com.welvonor.android.presentation.di.sprint.SprintModule
import com.welvonor.android.presentation.di.thread.ThreadModule
import com.welvonor.android.presentation.ui.activities.FragmentContainerActivity
import com.welvonor.android.presentation.ui.activities.boost.BoostActivity
import com.welvonor.android.presentation.ui.activities.brand.BrandActivity
import com.welvonor.android.presentation.ui.activities.camera.CameraActivity
import com.welvonor.android.presentation.ui.activities.camera.VideoCameraActivity
import com.welvonor.android.presentation.ui.activities.crop.CropAvatarActivity
import com.welvonor.android.presentation.ui.activities.main.MainActivity
import com.welvonor.android.presentation.ui.activities.private_call.PrivateCallActivity
import com.welvonor.android.presentation.ui.activities.rate.RateActivity
import com.welvonor.android.presentation.ui.activities.snap_share.SnapShareActivity
import com.welvonor.android.presentation.ui.activities.splash.SplashActivity
import com.welvonor.android.presentation.ui.activities.splash.deeplink.DeeplinkActivity
import com.welvonor.android.presentation.ui.activities.sprint.SprintActivity
import com.welvonor.android.presentation.ui.activities.thread.ThreadActivity
import com.welvonor.android.presentation.ui.activities.update.UpdateActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityModule {

    /**
     * SplashModule bindings exist only inside the splash subcomponent; other activities cannot
     * inject them unless their own modules or the parent provide them.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [SplashModule::class])
    abstract fun contributeSplashActivity(): SplashActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [DeepLinkhModule::class])
    abstract fun contributeDeepLinkActivity(): DeeplinkActivity

    /**
     * MainModule's bindings live in this subcomponent, so an ActivityScope object there exists
     * once per MainActivity instance.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [MainModule::class])
    abstract fun contributeMainActivity(): MainActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [FragContainerModule::class])
    abstract fun contributeFragContainerActivity(): FragmentContainerActivity

    /**
     * Brand, Update and Rate activities declare no modules, so any binding they need must come
     * from the parent component.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeBrandActivity(): BrandActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeUpdateActivity(): UpdateActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeRateActivity(): RateActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [PrivateCallModule::class])
    abstract fun contributePrivateCallActivity(): PrivateCallActivity

    /**
     * Each camera activity gets its own subcomponent, so an ActivityScope binding is never shared
     * between the two.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeCameraActivity(): CameraActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeVideoCameraActivity(): VideoCameraActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [CropAvaModule::class])
    abstract fun contributeCropAvatarActivity(): CropAvatarActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [BoostModule::class])
    abstract fun contributeBoostActivity(): BoostActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [SnapShareModule::class])
    abstract fun contributeSnapShareActivity(): SnapShareActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [ThreadModule::class])
    abstract fun contributeThreadActivity(): ThreadActivity

    /**
     * A new activity needs a method like these; injecting an activity without one fails at runtime
     * because no injector factory is bound for its class.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [SprintModule::class])
    abstract fun contributeSprintActivity(): SprintActivity

}
