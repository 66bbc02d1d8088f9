/*
 * Declares the calls that drive a profile screen, which extends View. They report errors and
 * progress, set the name and the ViewType rows to list, show or hide each action button, enable
 * swiping, and pass on the outcomes of wow, call, block, close and gift actions.
 */
package com.welvonor.android.presentation.ui.fragments.profile2

import com.vallenix.android.presentation.common.adapter.ViewType
import com.welvonor.android.data.model.pojo.private_call.PrivateCallRequestResponse
import com.welvonor.android.viper.View

interface ProfileView2 : View {
    fun error(message: String)
    fun toggleProgress(show: Boolean)
    fun setName(name: String)
    fun setData(list: List<ViewType>)
    fun toggleMsgBtn(show: Boolean)
    fun toggleEditBtn(show: Boolean)
    fun toggleCallBtn(show: Boolean)
    fun toggleLikeBtn(show: Boolean)
    fun toggleWowBtn(show: Boolean)
    fun toggleSkipBtn(show: Boolean)
    fun toggleSwipe(canSwipe: Boolean)
    fun setRemoved()
    fun showBlockView(name: String)
    fun successWow()
    fun errorWow(message: String)
    fun setCountWow(count: Int)
    fun performClose()
    fun callSuccess(coins: Int, requestResponse: PrivateCallRequestResponse)
    fun callError(error: String)
    fun errorAction(message: String)
    fun sendGift(userId: Long)
}
