/*
 * Wraps an OkHttp RequestBody to report upload progress. writeTo routes the delegate's bytes
 * through a CountingSink, which tells the Listener each chunk's size, the running total and the
 * delegate's length.
 */
package com.vallenix.android.domain.onboarding.addphoto.upload

import java.io.IOException
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Okio
import okio.Sink

class CountingRequestBody(private val delegate: RequestBody, private val listener: Listener) : RequestBody() {

    override fun contentType(): MediaType? {
        return delegate.contentType()
    }

    override fun contentLength(): Long {
        // If the delegate throws, this returns -1, OkHttp's marker for an unknown length.
        var contentLength = -1L
        try {
            contentLength = delegate.contentLength()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return contentLength
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        // Each writeTo call gets a new sink, so a repeated write counts again from zero.
        val countingSink = CountingSink(sink)
        val bufferedSink = Okio.buffer(countingSink)
        delegate.writeTo(bufferedSink)
        // Flushing drains the buffer through CountingSink, so the last progress call happens
        // before writeTo returns.
        bufferedSink.flush()
    }

    interface Listener {
        fun onRequestProgress(byteCount: Long, bytesWritten: Long, contentLength: Long)
        fun onRequestLength(contentLength: Long)
    }

    inner class CountingSink(delegate: Sink) : ForwardingSink(delegate) {
        private var bytesWritten: Long = 0

        @Throws(IOException::class)
        override fun write(source: Buffer, byteCount: Long) {
            super.write(source, byteCount)
            bytesWritten += byteCount
            listener.onRequestProgress(byteCount, bytesWritten, contentLength())
        }
    }
}
