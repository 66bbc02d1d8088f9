/*
 * Response model for a user with an optional kasha and random users; gender is recomputed on each
 * read, using Gender.OTHER's value when lookingForGender is null.
 */
package com.vallenix.android.domain.subscription.kasha.model

import com.vallenix.android.domain.common.BaseResponse
import com.vallenix.android.domain.login.auth.model.Gender
import com.vallenix.android.domain.subscription.random_user.model.RandomUser

class UserKasha(
    val id: Int,
    val name: String,
    val kasha: MasterKasha?,
    val lookingForGender: String? = null,
    val randomUsers: List<RandomUser>
) : BaseResponse() {
    val gender get() = Gender.chooseByValue(lookingForGender ?: Gender.OTHER.value)
}
