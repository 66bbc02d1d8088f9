/*
 * Room entity storing a named event with a string-to-string property map in the events table;
 * MapConverter turns the map into one text column.
 */
package com.norravia.android.data.event

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.norravia.android.db.converters.MapConverter

/**
 * Events model
 * */
@Entity(tableName = "events")
@TypeConverters(MapConverter::class)
data class Event(val name: String, val properties: HashMap<String, String>,) {

    @PrimaryKey(autoGenerate = true)
    var id = 0
    /**
     * Unix time in whole seconds at construction, e.g. 1700000000500 ms becomes 1700000000.
     */
    var time: Long = System.currentTimeMillis() / 1000

    override fun toString(): String =
        "Event(name='$name', properties=$properties, time=$time)"

    /**
     * Equality ignores id and time, so a stored row equals a fresh event with the same name and
     * properties; hashCode uses the same two fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val event = other as? Event ?: return false
        if (name != event.name) return false
        if (properties != event.properties) return false
        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + properties.hashCode()
        return result
    }
}
