/*
 * Registers three Android services with Dagger Android so each can request injection of its
 * fields; every service gets a ServiceScope subcomponent whose scoped objects last for that
 * service instance.
 */
package com.welvonor.android.presentation.di.services

import com.welvonor.android.data.fcm.CustomFirebaseMessagingService
import com.welvonor.android.data.fcm.CustomInstanceIDListenerService
import com.welvonor.android.data.service.LongPollingService
import com.welvonor.android.presentation.di.scopes.ServiceScope

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ServicesModule {

    @ContributesAndroidInjector
    @ServiceScope
    abstract fun contributeCustomFirebaseMessagingInjector(): CustomFirebaseMessagingService

    /**
     * As with the other two, the return type alone decides which service class this injector
     * serves.
     */
    @ContributesAndroidInjector
    @ServiceScope
    abstract fun contributeLongPollingInjector(): LongPollingService

    @ContributesAndroidInjector
    @ServiceScope
    abstract fun contributeCustomInstanceIDListenerService(): CustomInstanceIDListenerService

}
