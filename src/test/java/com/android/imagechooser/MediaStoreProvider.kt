/*
 * Keeps inserted rows in memory per table uri and reads them back, newest first by DATE_ADDED, in
 * the columns the query names.
 */
package com.android.imagechooser

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore

/**
 * The device's MediaStore for tests: rows inserted under a table's uri are read back from it,
 * newest (by date_added) first.
 */
class MediaStoreProvider : ContentProvider() {

    /**
     * Keyed by the exact uri passed to insert; a query on any other uri sees no rows.
     */
    private val tables = HashMap<Uri, MutableList<ContentValues>>()

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val rows = tables.getOrPut(uri) { ArrayList() }
        rows.add(ContentValues(values))
        // The id is the row's 1-based position within its table, so each table's ids run 1, 2, 3.
        return ContentUris.withAppendedId(uri, rows.size.toLong())
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?,
                       sortOrder: String?): Cursor {
        val cursor = MatrixCursor(projection)
        // Selection, its arguments and sortOrder are ignored; rows lacking a named column give
        // null in that cell.
        tables[uri].orEmpty().sortedByDescending { it.getAsLong(MediaStore.MediaColumns.DATE_ADDED) }
                .forEach { row -> cursor.addRow(projection!!.map { row.get(it) }) }
        return cursor
    }

    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
}
