/*
 * One view's animation window in milliseconds (before the shared delay is added), with its
 * interpolator and its starting scale and alpha.
 */
package com.vallenix.android.presentation.login.login_start.anim

import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator

class AnimationProperty(val startTime: Long, val endTime: Long,
                        val interpolator: Interpolator = DecelerateInterpolator(),
                        val startScale: Float = 1F, val startAlpha: Float = 0F)
