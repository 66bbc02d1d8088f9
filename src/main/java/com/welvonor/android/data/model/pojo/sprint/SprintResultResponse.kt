/*
 * Response carrying the list of SprintResult entries for a sprint.
 */
package com.welvonor.android.data.model.pojo.sprint

import com.welvonor.android.data.model.pojo.BaseResponse

class SprintResultResponse(
    val users: List<SprintResult>
): BaseResponse()
