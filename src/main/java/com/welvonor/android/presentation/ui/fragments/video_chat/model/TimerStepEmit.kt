/*
 * Pairs a timer step with the user it is emitted for, which may be null.
 */
package com.welvonor.android.presentation.ui.fragments.video_chat.model

class TimerStepEmit(val step: TimerStep, val user : UserPayload?)
