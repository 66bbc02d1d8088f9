package com.welvonor.android.presentation.ui.utils.media.video

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore

import java.io.File
import java.io.FileOutputStream

/**
 * Turns a content or file Uri returned by a picker into a path on the device.
 */
object FileUtils {

    /**
     * Resolves documents of the external-storage, downloads and media providers, plain content
     * Uris with a data column, and file Uris. A content Uri with no readable path is copied into
     * the cache directory, and the copy's path is returned. Returns null when the Uri can't be
     * read at all.
     */
    @JvmStatic
    fun getPath(context: Context, uri: Uri): String? {
        if (DocumentsContract.isDocumentUri(context, uri)) {
            val docId = DocumentsContract.getDocumentId(uri)
            when {
                isExternalStorageDocument(uri) -> {
                    // "primary:DCIM/Camera/a.mp4": only the primary volume has a known root.
                    val split = docId.split(":")
                    if ("primary".equals(split[0], ignoreCase = true) && split.size > 1) {
                        return File(Environment.getExternalStorageDirectory(), split[1]).path
                    }
                }
                isDownloadsDocument(uri) -> {
                    // Newer providers use "raw:/path" ids; older ones use a numeric row id.
                    if (docId.startsWith("raw:")) return docId.removePrefix("raw:")
                    docId.toLongOrNull()?.let { id ->
                        val contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), id)
                        getDataColumn(context, contentUri, null, null)?.let { return it }
                    }
                }
                isMediaDocument(uri) -> {
                    // "video:42" → the row 42 of the video table.
                    val split = docId.split(":")
                    val contentUri = when (split[0]) {
                        "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        else -> null
                    }
                    if (contentUri != null && split.size > 1) {
                        getDataColumn(context, contentUri, "_id=?", arrayOf(split[1]))?.let { return it }
                    }
                }
            }
            return copyToCache(context, uri)
        }
        return when {
            "content".equals(uri.scheme, ignoreCase = true) ->
                getDataColumn(context, uri, null, null) ?: copyToCache(context, uri)
            "file".equals(uri.scheme, ignoreCase = true) -> uri.path
            else -> null
        }
    }

    private fun getDataColumn(context: Context, uri: Uri, selection: String?, selectionArgs: Array<String>?): String? {
        val column = MediaStore.MediaColumns.DATA
        var cursor: Cursor? = null
        try {
            cursor = context.contentResolver.query(uri, arrayOf(column), selection, selectionArgs, null)
            if (cursor != null && cursor.moveToFirst()) {
                val index = cursor.getColumnIndex(column)
                if (index >= 0 && !cursor.isNull(index)) return cursor.getString(index)
            }
        } catch (ignored: Exception) {
            // A provider without a data column, or without read access, gives no path.
        } finally {
            cursor?.close()
        }
        return null
    }

    /**
     * Copies the stream behind the Uri into the cache directory under a fresh name.
     */
    private fun copyToCache(context: Context, uri: Uri): String? {
        return try {
            val input = context.contentResolver.openInputStream(uri) ?: return null
            val extension = context.contentResolver.getType(uri)?.substringAfter('/', "")?.takeIf { it.isNotEmpty() } ?: "tmp"
            val file = File.createTempFile("picked_", ".$extension", context.cacheDir)
            input.use { source -> FileOutputStream(file).use { source.copyTo(it) } }
            file.path
        } catch (ignored: Exception) {
            null
        }
    }

    private fun isExternalStorageDocument(uri: Uri) = "com.android.externalstorage.documents" == uri.authority

    private fun isDownloadsDocument(uri: Uri) = "com.android.providers.downloads.documents" == uri.authority

    private fun isMediaDocument(uri: Uri) = "com.android.providers.media.documents" == uri.authority
}
