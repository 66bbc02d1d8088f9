/*
 * Root application module that pulls in the receiver, service, activity, start and analytics
 * modules, and turns the bound AppDelegate into the graph's Context.
 */
package com.welvonor.android.presentation.di.app

import android.content.Context

import com.vallenix.analytics.android.di.AnalyticsModule
import com.vallenix.android.presentation.di.module.app.AceStartModule
import com.welvonor.android.presentation.AppDelegate
import com.welvonor.android.presentation.di.other.ActivityModule
import com.welvonor.android.presentation.di.receivers.ReceiversModule
import com.welvonor.android.presentation.di.services.ServicesModule

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module(includes = arrayOf(
        ReceiversModule::class,
        ServicesModule::class,
        ActivityModule::class,
        AceStartModule::class,
        AnalyticsModule::class
))
class AppModule {
    /**
     * Hands out applicationContext rather than the AppDelegate, cached once per component, so
     * every Context dependency shares the application-wide context.
     */
    @Provides
    @Singleton
    fun provideContext(app: AppDelegate): Context = app.applicationContext
}
