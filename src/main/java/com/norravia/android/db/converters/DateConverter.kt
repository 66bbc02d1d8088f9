/*
 * Room type converters between Date and its epoch milliseconds, so Date fields are stored as a
 * long.
 */
package com.norravia.android.db.converters

import androidx.room.TypeConverter
import java.util.Date

class DateConverter {
    @TypeConverter
    fun toDate(dateLong: Long): Date {
        return Date(dateLong)
    }

    @TypeConverter
    fun fromDate(date: Date): Long {
        return date.time
    }
}
