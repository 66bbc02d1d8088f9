package com.welvonor.android.util

import android.content.Context
import android.os.Environment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import javax.inject.Inject

/**
 * Downloads files into the app's download folder. A download is written beside its target and
 * moved into place only when complete, so a file that getFile reports as existing is whole.
 */
class FilesDownloader @Inject constructor(private val context: Context) {

    class Result(val file: File, val hasError: Boolean)

    private val client by lazy { OkHttpClient() }

    /**
     * The app's external download folder, or one in its private files when there is no external
     * storage.
     */
    fun getFile(fileName: String, ext: String): File {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                ?: File(context.filesDir, Environment.DIRECTORY_DOWNLOADS)
        return File(dir, fileName + ext)
    }

    /**
     * Downloads url to getFile(fileName, ext) on an io thread. onProgress gets the share done, from
     * 0 to 1, each time it grows by a percent (only when the server tells the length); callback
     * gets the result once. Both run on the main thread.
     */
    fun downloadWithCallback(url: String, fileName: String, ext: String,
                             callback: (Result) -> Unit, onProgress: (Float) -> Unit) {
        val target = getFile(fileName, ext)
        val part = File(target.parentFile, target.name + ".part")

        Observable.create<Float> { emitter ->
            target.parentFile?.mkdirs()
            val call = client.newCall(Request.Builder().url(url).build())
            emitter.setCancellable { call.cancel() }
            call.execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code()} for $url")
                val body = response.body() ?: throw IOException("No body for $url")
                val total = body.contentLength()
                var done = 0L
                var lastPercent = -1L
                body.byteStream().use { input ->
                    part.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        var read = input.read(buffer)
                        while (read != -1) {
                            output.write(buffer, 0, read)
                            done += read
                            if (total > 0) {
                                val percent = done * 100 / total
                                if (percent != lastPercent) {
                                    lastPercent = percent
                                    emitter.onNext(done.toFloat() / total)
                                }
                            }
                            read = input.read(buffer)
                        }
                    }
                }
            }
            target.delete()
            if (!part.renameTo(target)) throw IOException("Can't move the download to $target")
            emitter.onComplete()
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onProgress(it) }, {
                    part.delete()
                    callback(Result(target, true))
                }, {
                    callback(Result(target, false))
                })
    }
}
