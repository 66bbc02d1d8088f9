/*
 * Response model that adds the sprint's list of users to the fields inherited from BaseResponse.
 */
package com.welvonor.android.data.model.pojo.sprint.sprint_action

import com.welvonor.android.data.model.pojo.BaseResponse

class SprintResponse(
    val users: List<SprintUser>
): BaseResponse()
