/*
 * Callbacks for a video flow: selection errors, preparation with a thumbnail, transfer percent,
 * finish with a video id, failure and cancel. Calls for one item carry the same tempId.
 */
package com.welvonor.android.presentation.ui.utils.media.video

import android.graphics.Bitmap
import com.welvonor.android.data.model.pojo.error.ErrorResponse
import java.io.File

interface VideoHandler {

    fun onSelectedVideoError(message: String)
    fun onVideoLoadingFinish(photo: File, videoId: Long, tempId: Long)

    fun onVideoFailed(response: ErrorResponse, tempId: Long)

    /**
     * Default empty bodies make preparation and progress optional for implementers.
     */
    fun onVideoPrepareLoading(url: File, thumb: Bitmap, tempId: Long) {}
    fun transferred(percent: Int, tempId: Long) {}

    fun onVideoCanceled()
}
