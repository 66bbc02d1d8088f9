/*
 * Room database holding only the Event table, with its schema version from DBKeys and events
 * reached through EventDao.
 */
package com.norravia.android.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.norravia.android.data.event.Event
import com.norravia.android.data.event.local.EventDao

@Database(entities = [Event::class], version = DBKeys.DB_VERSION)
abstract class AcelyticsDb : RoomDatabase() {
    abstract fun eventsDao(): EventDao
}
