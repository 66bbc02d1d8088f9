/*
 * Image variant of the media chooser: it supplies a GalleryLoader, turns on the camera item and
 * handles the take-picture result. The photo path comes from the inherited imagePath. A successful
 * capture is inserted into the list and, if the image limit allows, also registered as selected; a
 * failed one has its file deleted.
 */
package com.android.imagechooser.ui.fragment

import android.app.Activity
import android.content.Intent

import com.android.imagechooser.holder.MediaHolder
import com.android.imagechooser.loader.GalleryLoader
import com.android.imagechooser.loader.MediaLoader
import com.android.imagechooser.model.GalleryImage
import com.android.imagechooser.util.PicturesConst

import java.io.File

class GalleryImageFragment : MediaChooserFragment<GalleryImage>() {
    companion object {
        fun newInstance(): MediaChooserFragment<GalleryImage> {
            return GalleryImageFragment()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PicturesConst.REQUEST_CODE_TAKE_PICTURE) {
            handleTakePhotoResult(resultCode, imagePath)
        }
    }

    private fun handleTakePhotoResult(resultCode: Int, imagePath: String?) {
        // With no recorded path there is no file to add or delete, so the result is ignored.
        if (imagePath == null || imagePath.isEmpty()) {
            return
        }
        if (resultCode == Activity.RESULT_OK) {
            // The photo is shown whether or not it is selected; only the image limit decides
            // whether it starts out added.
            val added = !MediaHolder.INSTANCE.isFullImage()
            val i = GalleryImage(File(imagePath))
            if (added) addMediaItem(i)
            // Inserts at index 1, right after the first list entry, with a flag that matches
            // whether it was registered.
            adapter.addItem(1, GalleryImage(File(imagePath)).apply { this.added = added })
        } else {
            // A canceled or failed capture deletes the file that was prepared for it.
            File(imagePath).delete()
        }
    }

    override fun getLoader(): MediaLoader<GalleryImage> {
        return GalleryLoader(activity)
    }

    override fun addCameraItem(): Boolean {
        return true
    }
}
