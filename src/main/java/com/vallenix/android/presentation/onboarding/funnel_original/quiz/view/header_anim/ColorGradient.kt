package com.vallenix.android.presentation.onboarding.funnel_original.quiz.view.header_anim

/**
 * The two colours of a vertical gradient, top first.
 */
class ColorGradient(val startColor: Int, val endColor: Int)
