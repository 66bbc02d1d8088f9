/*
 * Draws each WebRTC frame through the base SurfaceViewRenderer and, when the frame carries an
 * OpenGL texture, also feeds that texture to a CGEFrameRenderer. That renderer is created on the
 * first non-null frame, sized from the frame's rotated dimensions, and configured with a source
 * rotation, flips and a filter string. For texture frames, onFrame updates it with the texture id
 * and transform, runs its processing and renders it at the rotated size. release frees both
 * renderers and clears the field, so a later frame creates a new one.
 */
package com.welvonor.android.presentation.ui.fragments.video_chat.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import org.webrtc.RendererCommon
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoFrame
import org.wysaid.nativePort.CGEFrameRenderer

class SurfaceViewRenderer2(context: Context?, attrs: AttributeSet?) : SurfaceViewRenderer(context, attrs) {

    var frameRecorder: CGEFrameRenderer? = null

    override fun onFrame(frame: VideoFrame?) {
        initFrameRenderer(frame)

        val buffer = frame?.buffer
        if (frame != null && buffer is VideoFrame.TextureBuffer) {
            Log.i("TEXTURE_BUFFER", buffer.toString())

            // Turns the buffer's android.graphics.Matrix into a 16-float array in OpenGL layout.
            val mat = RendererCommon.convertMatrixFromAndroidGraphicsMatrix(buffer.transformMatrix)
            frameRecorder?.update(
                buffer.textureId,
                mat
            )
            frameRecorder?.runProc()
            frameRecorder?.render(
                0,
                0,
                frame.rotatedWidth,
                frame.rotatedHeight
            )
        }
        // Runs for every frame, texture or not, so the base renderer still draws it.
        super.onFrame(frame)
    }

    override fun release() {
        super.release()
        frameRecorder?.release()
        frameRecorder = null
    }

    private fun initFrameRenderer(frame: VideoFrame?) {
        // Sizes are fixed from the first frame; later frames of another size do not re-create the
        // renderer.
        if (frame != null && frameRecorder == null) {
            frameRecorder = CGEFrameRenderer()
            Log.i(
                "FRAME_RECORDER_INIT", frameRecorder?.init(
                    frame.rotatedWidth,
                    frame.rotatedHeight,
                    frame.rotatedWidth,
                    frame.rotatedHeight
                ).toString()
            )

            frameRecorder?.setSrcRotation((Math.PI / 2.0).toFloat())
            frameRecorder?.setSrcFlipScale(1f, -1f)
            frameRecorder?.setRenderFlipScale(1f, -1f)
            frameRecorder?.setFilterWidthConfig("@adjust hsl 0.02 -0.31 -0.17")
            frameRecorder?.setFilterIntensity(1.0f)
        }
    }
}
