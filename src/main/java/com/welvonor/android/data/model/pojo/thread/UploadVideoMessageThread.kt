/*
 * Thread item holding a mutable progress value, an optional Bitmap and an optional VideoMessage.
 */
package com.welvonor.android.data.model.pojo.thread

import android.graphics.Bitmap

class UploadVideoMessageThread(var progress: Int = 0,
                               var bitmap: Bitmap? = null,
                               var videoMessage: VideoMessage? = null) : BaseThread()
