/*
 * A transition set that runs bounds, view transform and image matrix changes together with
 * fast-out-slow-in easing.
 */
package com.welvonor.android.presentation.ui.fragments.me.transition

import android.annotation.SuppressLint

import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.transition.ChangeBounds
import androidx.transition.ChangeImageTransform
import androidx.transition.ChangeTransform
import androidx.transition.TransitionSet

@SuppressLint("NewApi")
class MeFragTransition : TransitionSet() {

    companion object {
        const val DURATION = 350L
    }

    init {
        ordering = TransitionSet.ORDERING_TOGETHER
        duration = DURATION
        // The delay equals the duration, so motion begins after 350 ms and ends at 700 ms.
        startDelay = DURATION
        interpolator = FastOutSlowInInterpolator()

        addTransition(ChangeBounds().apply { interpolator = FastOutSlowInInterpolator() })
                .addTransition(ChangeTransform().apply { interpolator = FastOutSlowInInterpolator() })
                .addTransition(ChangeImageTransform().apply { interpolator = FastOutSlowInInterpolator() })
    }
}
