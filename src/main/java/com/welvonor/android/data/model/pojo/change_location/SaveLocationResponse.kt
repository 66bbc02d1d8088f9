/*
 * Extends BaseResponse with the saved city, which may be null.
 */
package com.welvonor.android.data.model.pojo.change_location

import com.welvonor.android.data.model.pojo.BaseResponse
import com.welvonor.android.data.model.pojo.finder.City

class SaveLocationResponse(
    val city: City?
) : BaseResponse()
