package com.vallenix.android.domain.test

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The only table of AceAppDatabase, which stores nothing else yet.
 */
@Entity
class TestEntity(@PrimaryKey val id: Long)
