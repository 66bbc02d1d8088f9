/*
 * Runs a task when a WebRTC renderer produces a frame, then unregisters itself.
 */
package com.welvonor.android.presentation.ui.fragments.video_chat.util

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import org.webrtc.EglRenderer
import org.webrtc.SurfaceViewRenderer

fun SurfaceViewRenderer.onFirstFrame(task: () -> Unit): EglRenderer.FrameListener {
    val listener: EglRenderer.FrameListener = object : EglRenderer.FrameListener {
        override fun onFrame(p0: Bitmap?) {
            task.invoke()
            // Detach from the renderer on the main thread.
            Handler(Looper.getMainLooper()).post { this@onFirstFrame.removeFrameListener(this) }
        }
    }
    // Scale 1 asks for full-size bitmaps; the listener is returned so a caller can remove it
    // before any frame arrives.
    addFrameListener(listener, 1f)
    return listener
}
