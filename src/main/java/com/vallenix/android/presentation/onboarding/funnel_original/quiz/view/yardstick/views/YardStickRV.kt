package com.vallenix.android.presentation.onboarding.funnel_original.quiz.view.yardstick.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * The scrollable height yardstick.
 */
class YardStickRV @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    /**
     * Centimetres or feet and inches.
     */
    enum class Metric {
        CM,
        FT
    }
}
