package com.bralevio.android.util

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import com.bralevio.android.BraleVioC
import java.io.File
import java.io.FileOutputStream

/**
 * Writes the bitmap to a file under the app's cache folder [BraleVioC.PATH] on a background thread
 * and hands its absolute path to [callback] on the main thread. With [resize] a bitmap wider than
 * [BraleVioC.MAX_WIDTH] is scaled down to that width first.
 */
fun Bitmap.saveAsync(context: Context,
                     name: String = "crop_${System.currentTimeMillis()}",
                     resize: Boolean = true,
                     format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
                     callback: (String) -> Unit) {
    val dir = File(context.cacheDir, BraleVioC.PATH)
    val main = Handler(Looper.getMainLooper())
    Thread {
        val bitmap = if (resize && width > BraleVioC.MAX_WIDTH) {
            Bitmap.createScaledBitmap(this, BraleVioC.MAX_WIDTH.toInt(), (height * BraleVioC.MAX_WIDTH / width).toInt(), true)
        } else this
        dir.mkdirs()
        val extension = if (format == Bitmap.CompressFormat.PNG) "png" else "jpg"
        val file = File(dir, "$name.$extension")
        FileOutputStream(file).use { bitmap.compress(format, 90, it) }
        main.post { callback(file.absolutePath) }
    }.start()
}
