package com.welvonor.android.data.model.pojo.hearts.history

import com.welvonor.android.data.model.pojo.BaseResponse

/**
 * The answer of the purchase history (/shop/history).
 */
class HistoryPurchaseResponse : BaseResponse()
