/*
 * Thread item with an Image whose small, big and original URLs all point to one path, plus a
 * mutable progress value. setImage overwrites them in place.
 */
package com.welvonor.android.data.model.pojo.thread

import com.welvonor.android.data.model.pojo.user.Image

class UploadPhotoThread(id: Long, path: String) : BaseThread() {
    val image: Image = Image().apply {
        this.id = id
        urlS = path
        urlB = path
        urlO = path
    }
    var progress: Int = 0

    fun setImage(id: Long, path: String) {
        image.id = id
        image.urlS = path
        image.urlB = path
        image.urlO = path
    }
}
