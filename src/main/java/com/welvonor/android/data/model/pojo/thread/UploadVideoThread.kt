/*
 * Thread item holding a mutable progress value, an optional Drawable and an optional VideoMessage.
 */
package com.welvonor.android.data.model.pojo.thread

import android.graphics.drawable.Drawable

class UploadVideoThread(var progress: Int = 0,
                        var drawable: Drawable? = null,
                        var videoMessage: VideoMessage? = null) : BaseThread()
