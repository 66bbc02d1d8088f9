/*
 * Server response holding the profile as a list of sections.
 */
package com.vallenix.android.domain.onboarding.quizes.model

import com.vallenix.android.domain.common.BaseResponse

class Profile(val profile: List<ProfileItem>) : BaseResponse()
