package com.vallenix.android.presentation.subscription.tinder_subscription.model

import java.io.Serializable

/**
 * The user whose like waits for the like limit's timer: the name and the avatar's URL.
 */
class TimerTinderInfo(
        val name: String,
        val imageUrl: String
) : Serializable
