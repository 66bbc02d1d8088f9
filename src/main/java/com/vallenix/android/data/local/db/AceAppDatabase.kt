/*
 * Room database with a single TestEntity table at schema version 1, declaring no DAOs.
 */
package com.vallenix.android.data.local.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.vallenix.android.domain.test.TestEntity

@Database(entities = [TestEntity::class], version = 1)
abstract class AceAppDatabase : RoomDatabase() {
}
