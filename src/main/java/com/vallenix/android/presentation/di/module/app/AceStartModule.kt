/*
 * Root Dagger module that pulls in Android support injection, the per-activity injectors and the
 * data layer, and adds two singletons built from the graph's Context.
 */
package com.vallenix.android.presentation.di.module.app

import android.content.Context
import com.vallenix.android.presentation.di.module.data.DataModule
import com.vallenix.android.presentation.utils.communication.Communicator
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import dagger.Module
import dagger.Provides
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Module(
    includes = [
        AndroidSupportInjectionModule::class,
        ActivityModule::class,
        DataModule::class
    ]
)
class AceStartModule {

    @Provides
    @Singleton
    fun providesCommunicator(context: Context) = Communicator(context)

    @Provides
    @Singleton
    fun provideLocationProvider(context: Context): FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)
}
