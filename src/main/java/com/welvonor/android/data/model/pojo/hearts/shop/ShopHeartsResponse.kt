package com.welvonor.android.data.model.pojo.hearts.shop

import com.welvonor.android.data.model.pojo.BaseResponse

/**
 * The answer of the hearts and features shop (/shop/hearts, /shop/features).
 */
class ShopHeartsResponse : BaseResponse()
