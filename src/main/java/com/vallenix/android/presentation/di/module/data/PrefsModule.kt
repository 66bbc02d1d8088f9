/*
 * Provides the private SharedPreferences file "AUTH_PREFS" under the matching qualifier; consumers
 * must ask with @Named("AUTH_PREFS") to receive it.
 */
package com.vallenix.android.presentation.di.module.data

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module
class PrefsModule {

    @Provides
    @Named("AUTH_PREFS")
    @Singleton
    fun providesAuthPrefs(context: Context): SharedPreferences {
        return context.getSharedPreferences("AUTH_PREFS", Context.MODE_PRIVATE)
    }

}
