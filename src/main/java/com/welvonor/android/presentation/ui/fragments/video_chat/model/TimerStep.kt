/*
 * Holds one timer step: a name, a time, a type, a repeat flag, a delay, an optional badge timer
 * and gift id, and an optional map of string parameters.
 */
package com.welvonor.android.presentation.ui.fragments.video_chat.model

class TimerStep(val name: String,
                val time: Long,
                val type: String,
                val recurring: Boolean,
                val delay: Long,
                val badgeTimer: Long?,
                val giftId : Long?,
                val params: Map<String, String>?)
