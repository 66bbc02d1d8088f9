package com.vallenix.android.presentation.onboarding.funnel_original.search_result.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.vallenix.android.R

/**
 * A round picture with a border; when its picture fails to load it shows a plain disc instead.
 */
class CircleImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    de.hdodenhof.circleimageview.CircleImageView(context, attrs, defStyleAttr) {

    fun imageLoadFailed() {
        setImageDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.colorQuizUnselected)))
        alpha = 1f
    }
}
