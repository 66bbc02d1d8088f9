/*
 * Room queries on the events table: read all rows, insert one or many replacing on id conflict,
 * and delete every row or those up to an id.
 */
package com.norravia.android.data.event.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import com.norravia.android.data.event.Event

@Dao
interface EventDao {

    @Query("SELECT * from events")
    fun getEvents(): List<Event>

    @Insert(onConflict = REPLACE)
    fun insert(event: Event)

    @Insert(onConflict = REPLACE)
    fun insert(list: List<Event>)

    @Query("DELETE FROM events")
    fun clearAll()

    @Query("DELETE FROM events WHERE id <= :id")
    fun clear(id:Int)

    /**
     * Removes only the lowest-id row, and only when more than count rows exist.
     */
    @Query("DELETE FROM events WHERE id = (SELECT min(id) FROM events WHERE((SELECT COUNT(id) from events) > :count))")
    fun checkCount(count: Int)

}
