/*
 * Carries the list of random users as a BaseResponse subtype.
 */
package com.vallenix.android.domain.subscription.random_user.model

import com.vallenix.android.domain.common.BaseResponse

data class RandomUsersResponse(
        val users: List<RandomUser>
) : BaseResponse()
