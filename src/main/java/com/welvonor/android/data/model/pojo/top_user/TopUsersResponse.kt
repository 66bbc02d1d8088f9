/*
 * Response that carries a list of TopUser entries and extends BaseResponse.
 */
package com.welvonor.android.data.model.pojo.top_user

import com.welvonor.android.data.model.pojo.BaseResponse

class TopUsersResponse(val users: List<TopUser>) : BaseResponse()
