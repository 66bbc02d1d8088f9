package com.welvonor.android.data.model.pojo.hearts.subs

import com.welvonor.android.data.model.pojo.BaseResponse

/**
 * The answer of the subscription shop (/shop/subscribe).
 */
class SubsResponse : BaseResponse()
