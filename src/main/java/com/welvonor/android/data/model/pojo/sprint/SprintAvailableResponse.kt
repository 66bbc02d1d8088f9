/*
 * Response body carrying exactly one non-null Sprint on top of BaseResponse.
 */
package com.welvonor.android.data.model.pojo.sprint

import com.welvonor.android.data.model.pojo.BaseResponse

class SprintAvailableResponse (
    val sprint: Sprint
): BaseResponse()
