package com.welvonor.android.presentation.ui.fragments.finder2.finder3

import com.welvonor.android.data.model.pojo.finder.UserCard
import com.welvonor.android.viper.View

/**
 * Screen contract of the swipe finder: the card on top, the likes, skips, wow-likes and rollback,
 * the hints and the loading, empty and offline states.
 */
interface FinderView : View {
    fun setCountWow(count: Int)
    fun toggleActivityBadge(show: Boolean)
    fun toggleRollback(enable: Boolean)
    fun toggleSkippedMatch(show: Boolean)
    fun showLikeHint()
    fun showPopupFinder(count: Int)
    fun showSprintHint()
    fun toggleWowAnimateClick(enable: Boolean)
    fun toggleProgress(show: Boolean)
    fun successWow()
    fun errorWow(error: String)
    fun updateUserImage(url: String)
    fun toggleNoConnection(show: Boolean)
    fun usersLoaded()

    /**
     * Called off the main thread.
     */
    fun prefetchImages(list: List<String>)
    fun updateUser(user: UserCard)
    fun toggleTouch(enable: Boolean)
    fun toggleNoUsers(show: Boolean, avatar: String)
    fun toggleTooltipMessage(show: Boolean)
    fun toggleLoader(show: Boolean)
}
