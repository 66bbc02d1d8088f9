/*
 * Builds the Room database file acelytics-db on first access and keeps that instance.
 */
package com.norravia.android.db

import android.content.Context
import androidx.room.Room

class AcelyticsDBWorker(context: Context) {

    val acelyticsDb: AcelyticsDb
            by lazy { Room.databaseBuilder(context, AcelyticsDb::class.java, "acelytics-db").build() }
}
