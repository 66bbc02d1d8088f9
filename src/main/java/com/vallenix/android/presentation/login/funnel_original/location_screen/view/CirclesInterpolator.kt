/*
 * Supplies a cubic Bezier ease-out whose two control points both sit at (0, 1); each read builds a
 * new instance.
 */
package com.vallenix.android.presentation.login.funnel_original.location_screen.view

import android.view.animation.Interpolator
import androidx.core.view.animation.PathInterpolatorCompat

object CirclesInterpolator {

    val interpolator: Interpolator
        get() {
            return PathInterpolatorCompat.create(0f, 1f, 0f, 1f)
        }
}
