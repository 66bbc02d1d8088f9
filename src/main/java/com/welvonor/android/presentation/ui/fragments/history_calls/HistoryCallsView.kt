/*
 * Contract the history-calls screen implements so a presenter can push the call list or a list
 * error, toggle a progress indicator, and report how a call attempt ended.
 */
package com.welvonor.android.presentation.ui.fragments.history_calls

import com.welvonor.android.data.model.pojo.private_call.PrivateCallRequestResponse
import com.welvonor.android.presentation.ui.fragments.history_calls.model.HistoryCallItemModel
import com.welvonor.android.viper.View

interface HistoryCallsView : View {

    fun setHistoryCalls(list: List<HistoryCallItemModel>)
    fun setHistoryCallsError(error: String)

    fun toggleProgress(show: Boolean)

    fun callSuccess(coins: Int, requestResponse: PrivateCallRequestResponse)

    fun callError(error: String)
}
