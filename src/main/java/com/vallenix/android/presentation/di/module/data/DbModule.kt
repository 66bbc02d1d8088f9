/*
 * Builds the single Room database, naming its file from the db_name string resource, so every
 * injection shares one database object.
 */
package com.vallenix.android.presentation.di.module.data

import android.content.Context
import androidx.room.Room
import com.vallenix.android.R
import com.vallenix.android.data.local.db.AceAppDatabase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DbModule {

    @Provides
    @Singleton
    fun provideDB(context: Context): AceAppDatabase =
        Room.databaseBuilder(
            context,
            AceAppDatabase::class.java,
            context.getString(R.string.db_name)
        ).build()
}
