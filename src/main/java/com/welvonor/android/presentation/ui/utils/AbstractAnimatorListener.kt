/*
 * Stub for Animator.AnimatorListener with empty bodies for all four callbacks, so a subclass
 * overrides only the events it needs.
 */
package com.welvonor.android.presentation.ui.utils

import android.animation.Animator

abstract class AbstractAnimatorListener : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator?) {}
    override fun onAnimationEnd(animation: Animator?) {}
    override fun onAnimationCancel(animation: Animator?) {}
    override fun onAnimationStart(animation: Animator?) {}
}
