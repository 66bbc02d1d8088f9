/*
 * Registers one Dagger Android subcomponent per activity: each @ContributesAndroidInjector method
 * makes a generated injector that, when that activity is injected, builds an @ActivityScope
 * subcomponent with the listed module. That subcomponent also sees the parent's @Singleton
 * bindings, such as the providers from DataModule.
 */
package com.vallenix.android.presentation.di.module.app

import com.vallenix.android.presentation.choose_location.ChooseLocationActivity
import com.vallenix.android.presentation.di.module.location.LocationModule
import com.vallenix.android.presentation.di.module.login.LoginModule
import com.vallenix.android.presentation.di.module.onboarding.OnboardingModule
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule
import com.vallenix.android.presentation.di.scopes.ActivityScope
import com.vallenix.android.presentation.login.LoginActivity
import com.vallenix.android.presentation.onboarding.OnboardingActivity
import com.vallenix.android.presentation.subscription.SubscriptionActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityModule {

    /**
     * ActivityScope bindings in OnboardingModule live as long as this activity's subcomponent, so
     * a new activity instance gets fresh ones.
     */
    @ActivityScope
    @ContributesAndroidInjector(
        modules = [OnboardingModule::class]
    )
    abstract fun contributeOnboardingActivityInjector(): OnboardingActivity

    @ActivityScope
    @ContributesAndroidInjector(
        modules = [LocationModule::class]
    )
    abstract fun contributeChooseLocationActivityInjector(): ChooseLocationActivity

    @ActivityScope
    @ContributesAndroidInjector(
        modules = [LoginModule::class]
    )
    abstract fun contributeLoginActivityInjector(): LoginActivity

    @ActivityScope
    @ContributesAndroidInjector(
        modules = [SubscriptionModule::class]
    )
    abstract fun contributeSubscriptionActivityInjector(): SubscriptionActivity
}
