/*
 * Maps a plan's offer code to the badge drawable shown on the subscription screen.
 */
package com.vallenix.android.presentation.subscription.util

import com.vallenix.android.R
import com.vallenix.android.domain.subscription.kasha.model.Plan

/**
 * Any offer value not listed here falls to else and returns 0 instead of a resource id.
 */
fun Plan.chooseBadge(): Int { return when(offer) {
    "50" -> R.drawable.ic_badge_50
    "60" -> R.drawable.ic_badge_60
    "70" -> R.drawable.ic_badge_70
    "80" -> R.drawable.ic_badge_80
    "25" -> R.drawable.ic_badge_25
    "3d" -> R.drawable.ic_img_badge_star_3
    "7d" -> R.drawable.ic_img_badge_star_7
    else -> 0
}}
