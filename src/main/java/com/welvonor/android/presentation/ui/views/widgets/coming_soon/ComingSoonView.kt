package com.welvonor.android.presentation.ui.views.widgets.coming_soon

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.welvonor.android.R

/**
 * The "coming soon" placeholder of a feature that is not ready yet: a picture with a title and a
 * line under it. The whole view is one tap target; its host sets the click listener.
 */
class ComingSoonView : LinearLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        isClickable = true
        LayoutInflater.from(context).inflate(R.layout.view_coming_soon, this, true)
    }
}
