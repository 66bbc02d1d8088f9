/*
 * Media item wrapping 0, so every CameraItem equals every other; it reports CAMERA_TYPE.
 */
package com.android.imagechooser.model

class CameraItem : MediaItem<Any>(0) {
    override fun getViewType(): Int {
        return CAMERA_TYPE
    }
}
