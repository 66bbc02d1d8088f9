package com.vallenix.android.presentation.onboarding.funnel_original.quiz.snap

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Scrolls the quiz list until the target question's top meets the list's top.
 */
class QuizRvScroller(context: Context) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int = SNAP_TO_START
}
