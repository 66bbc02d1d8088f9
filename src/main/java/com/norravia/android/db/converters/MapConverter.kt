/*
 * Room converters storing a string map as one JSON text column via a shared Gson; the TypeToken
 * keeps the generic HashMap type when reading back.
 */
package com.norravia.android.db.converters

import androidx.room.TypeConverter
import com.norravia.android.util.GsonWorker
import com.google.gson.reflect.TypeToken

class MapConverter {

    @TypeConverter
    fun fromMap(map: HashMap<String, String>): String {
        return GsonWorker.gson.toJson(map)
    }

    @TypeConverter
    fun toMap(data: String): HashMap<String, String> {
        return GsonWorker.gson.fromJson(data, object : TypeToken<HashMap<String, String>>() {}.type)
    }
}
