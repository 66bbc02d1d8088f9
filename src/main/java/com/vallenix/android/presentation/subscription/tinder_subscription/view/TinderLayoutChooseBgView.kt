package com.vallenix.android.presentation.subscription.tinder_subscription.view

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

import com.vallenix.android.R
import com.vallenix.android.presentation.utils.PixelUtil

/**
 * The highlight behind TinderLayoutChoose's selected column: a coloured card with the selected
 * plan's title in the 28dp band above the row.
 */
class TinderLayoutChooseBgView(context: Context) : FrameLayout(context) {

    init {
        setBackgroundColor(Color.parseColor("#ff49bd"))
        addView(TextView(context).apply {
            id = R.id.title
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
        }, LayoutParams(LayoutParams.MATCH_PARENT, PixelUtil.dpToPx(context, 28), Gravity.TOP))
    }
}
