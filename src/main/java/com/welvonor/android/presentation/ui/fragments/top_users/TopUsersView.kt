/*
 * Declares the callbacks a top-users screen implements: showing the user list or its error,
 * toggling progress, showing a balance, and reporting whether a call request succeeded or failed.
 */
package com.welvonor.android.presentation.ui.fragments.top_users

import com.welvonor.android.data.model.pojo.private_call.PrivateCallRequestResponse
import com.welvonor.android.presentation.ui.fragments.top_users.model.TopUserModel
import com.welvonor.android.viper.View

interface TopUsersView : View {

    fun setTopUsers(list: List<TopUserModel>)
    fun setTopUsersError(error: String)
    fun toggleProgress(show: Boolean)
    fun setBalance(balance: Long)
    fun callSuccess(coins: Int, requestResponse: PrivateCallRequestResponse)
    fun callError(error: String)
}
