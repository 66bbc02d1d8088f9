/*
 * Video variant of the media chooser. Its camera task starts video capture and stores the target
 * path in videoPath, which the result handler reads when the take-video request returns. A
 * captured file that passes the loader's check becomes a GalleryVideo with a thumbnail and a
 * duration. It is inserted into the list and, if the video limit allows, registered as selected.
 */
package com.android.imagechooser.ui.fragment

import android.app.Activity
import android.content.Intent

import com.android.imagechooser.holder.MediaHolder
import com.android.imagechooser.loader.GalleryVideoLoader
import com.android.imagechooser.loader.MediaLoader
import com.android.imagechooser.model.GalleryVideo
import com.android.imagechooser.util.PicturesConst
import com.android.imagechooser.util.dispatchTakeVideoIntent

import java.io.File

class GalleryVideoFragment : MediaChooserFragment<GalleryVideo>() {
    companion object {
        fun newInstance(): MediaChooserFragment<GalleryVideo> {
            return GalleryVideoFragment()
        }
    }
    /**
     * Each access builds a new lambda, and only running it updates videoPath.
     */
    override val cameraTask: () -> Unit get() {
        return {
            videoPath = dispatchTakeVideoIntent(PicturesConst.REQUEST_CODE_TAKE_VIDEO)
        }
    }
    private var videoPath: String? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PicturesConst.REQUEST_CODE_TAKE_VIDEO) {
            handleTakeVideoResult(resultCode, videoPath)
        }
    }

    private fun handleTakeVideoResult(resultCode: Int, imagePath: String?) {
        if (imagePath == null || imagePath.isEmpty()) {
            return
        }
        if (resultCode == Activity.RESULT_OK) {
            val added = !MediaHolder.INSTANCE.isFullVideo()
            val file = File(imagePath)
            // The cast holds because getLoader below always returns a new GalleryVideoLoader.
            val loader = getLoader() as GalleryVideoLoader
            // A file that fails checkVideo is neither shown nor deleted.
            if (loader.checkVideo(file)) {
                // A null duration is stored as 0.
                val video = GalleryVideo(File(imagePath), loader.getThumbnail(file), loader.getVideoDuration(file) ?: 0)
                if (added) addMediaItem(video)
                // The same object is registered and inserted at index 1, so its added flag stays
                // in step in both places.
                adapter.addItem(1, video.apply { this.added = added })
            }
        } else {
            // Deletes the output file when the capture did not return RESULT_OK.
            File(imagePath).delete()
        }
    }

    override fun getLoader(): MediaLoader<GalleryVideo> {
        return GalleryVideoLoader(activity)
    }

    override fun addCameraItem(): Boolean {
        return true
    }
}
