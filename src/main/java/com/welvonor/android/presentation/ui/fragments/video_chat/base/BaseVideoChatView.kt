/*
 * Callback surface of a video chat screen, built on the viper View. Its calls cover the chat
 * lifecycle (accept, start, end of timer, reset), coins and gifts, messages and blocking,
 * moderation results, badge setup and timer progress. Implementations receive every state change
 * through these methods and hold no contract with each other beyond this interface.
 */
package com.welvonor.android.presentation.ui.fragments.video_chat.base

import com.vallenix.android.domain.items.Gift
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.welvonor.android.presentation.ui.fragments.video_chat.badge.BadgeCompositeView
import com.welvonor.android.presentation.ui.fragments.video_chat.message.VideoChatMessage
import com.welvonor.android.presentation.ui.fragments.video_chat.model.TimerStepEmit
import com.welvonor.android.presentation.ui.fragments.video_chat.model.UserPayload

interface BaseVideoChatView : com.welvonor.android.viper.View {
    fun acceptChat()
    /**
     * The payload is nullable, so implementations need a path for a timer that ends without remote
     * user data.
     */
    fun endTimer(userPayload: UserPayload?)
    fun showGiftTips()
    fun setBalance(coins: Long)
    fun sendBlock(id: String)
    fun showMessage(message: VideoChatMessage)
    fun startChat(userPayload: UserPayload)
    fun setRemoteUserPayload(userPayload: UserPayload)
    /**
     * Status may be null, so a moderation failure can arrive without a code.
     */
    fun showNotPassedModeration(status: Int?)
    fun reset()

    fun sendMessageWithTranslate(text: String)

    fun startGiftPurchaseScreen()

    /**
     * There are two badge paths: a composite badge picked by type here, or a plan-driven badge
     * filled in through setUpBadge.
     */
    fun setUpCompositeBadge(badgeType: BadgeCompositeView.BadgeType)

    fun setUpBadge(plan: Plan)

    fun updateTimer(time: Long)
    fun updateTimerSecs(time: Long)
    fun userVerifyShown()
    /**
     * The badge step carries only a raw timer value, while stepAchieved gets a full TimerStepEmit.
     */
    fun stepBadgeAchieved(timer: Long)
    fun stepAchieved(step: TimerStepEmit)

    // One gift mode
    fun showOneGiftTip(gift: Gift, name: String)
    fun oneGiftSent(gift: Gift)
    fun hideOneGiftTip()
}
