/*
 * Hashes a file's contents with SHA-1, reading it in 8 KB chunks so the whole file never has to
 * sit in memory at once.
 */
package com.vallenix.android.presentation.utils

import java.io.File
import java.security.MessageDigest

object FileSHA1Code {

    /**
     * SHA-1 of the file's bytes, as 40 lower-case hex digits.
     */
    @JvmStatic
    fun sha1Code(path: String): String {
        val digest = MessageDigest.getInstance("SHA-1")
        File(path).inputStream().use { input ->
            val buffer = ByteArray(8192)
            var read = input.read(buffer)
            while (read > 0) {
                digest.update(buffer, 0, read)
                read = input.read(buffer)
            }
        }
        // Each byte becomes two hex digits, and a negative byte still formats as two, e.g. -1
        // gives "ff", so the result is always 40 characters.
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
}
