/*
 * Request codes that match capture and pick results to their requests.
 */
package com.android.imagechooser.util

object PicturesConst {
    const val REQUEST_CODE_TAKE_PICTURE = 1001
    const val REQUEST_CODE_PICK_PICTURE = 1002
    const val REQUEST_CODE_TAKE_VIDEO = 1003
}
