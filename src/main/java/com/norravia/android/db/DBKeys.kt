/*
 * Constants for the database version, the events table name and an event count limit.
 */
package com.norravia.android.db

object DBKeys {
    const val DB_VERSION = 1
    const val TABLE_EVENTS = "events"
    const val MAX_EVENTS_NUMBER = 499
}
