package com.welvonor.android.presentation.ui.views.widgets

import android.content.Context
import android.util.AttributeSet

import com.welvonor.android.presentation.ui.views.layouts.CircleFrameLayout

/**
 * Round frame of the video-message camera in the thread screen. The camera preview is not part of
 * this view: it is a plain circle-clipped container the screen shows while recording.
 */
class CircleCameraView : CircleFrameLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
