/*
 * Page item for the countdown page; its info supplies image URL and name.
 */
package com.vallenix.android.presentation.subscription.tinder_subscription.adapter.item

import com.vallenix.android.presentation.subscription.tinder_subscription.model.TimerTinderInfo

class TimerVPItem(type: Type, val timerTinderInfo: TimerTinderInfo) : BaseVPItem(type)
