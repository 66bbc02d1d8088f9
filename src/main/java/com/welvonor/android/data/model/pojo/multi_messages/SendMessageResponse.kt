package com.welvonor.android.data.model.pojo.multi_messages

import com.welvonor.android.data.model.pojo.BaseResponse

/**
 * The answer to sending a mass message; only its error matters.
 */
class SendMessageResponse : BaseResponse()
