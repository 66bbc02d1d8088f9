/*
 * Pairs an id with a video file and its upload source type, exposing the file's path as a string.
 */
package com.welvonor.android.data.model.pojo.utility

import com.welvonor.android.presentation.ui.utils.media.video.UploadVideoHelper
import java.io.File

class UploadedVideo(var id: Long, val videoFile: File, val uploadSourceType: UploadVideoHelper.UploadSourceType) {
    fun getVideoPath(): String {
        return videoFile.path
    }
}
