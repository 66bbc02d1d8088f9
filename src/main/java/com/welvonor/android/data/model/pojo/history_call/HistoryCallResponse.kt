/*
 * Wraps the list of call history entries in the shared response base.
 */
package com.welvonor.android.data.model.pojo.history_call

import com.welvonor.android.data.model.pojo.BaseResponse

class HistoryCallResponse(
    val items: List<HistoryCallItem>,
) : BaseResponse()
