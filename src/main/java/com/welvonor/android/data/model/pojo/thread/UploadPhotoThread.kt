package com.welvonor.android.data.model.pojo.thread

import com.welvonor.android.data.model.pojo.user.Image

/**
 * The same path fills all three URLs, S, B and O.
 */
class UploadPhotoThread(id: Long, path: String) : BaseThread() {
    val image: Image = Image().apply {
        setId(id)
        setUrlS(path)
        setUrlB(path)
        setUrlO(path)
    }
    var progress: Int = 0

    /**
     * Updates the existing Image in place, since image is a val.
     */
    fun setImage(id: Long, path: String) {
        image.setId(id)
        image.setUrlS(path)
        image.setUrlB(path)
        image.setUrlO(path)
    }
}
