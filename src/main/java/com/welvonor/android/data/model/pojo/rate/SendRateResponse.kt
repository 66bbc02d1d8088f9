package com.welvonor.android.data.model.pojo.rate

import com.welvonor.android.data.model.pojo.BaseResponse

/**
 * The answer to sending an app rating; only its error matters.
 */
class SendRateResponse : BaseResponse()
