/*
 * Contract that lets callers drive a badge's visibility, timer level and plan text without knowing
 * its layout.
 */
package com.welvonor.android.presentation.ui.fragments.video_chat.badge

import com.vallenix.android.domain.subscription.kasha.model.Plan

interface BadgeView {
    fun show(action: () -> Unit)
    fun hide()
    fun updateTimer(level: Float)
    fun updateBadge(plan: Plan)
}
