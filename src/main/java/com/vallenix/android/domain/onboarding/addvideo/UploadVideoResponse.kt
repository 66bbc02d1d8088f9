/*
 * Video upload result that adds a numeric videoId to BaseResponse.
 */
package com.vallenix.android.domain.onboarding.addvideo

import com.vallenix.android.domain.common.BaseResponse

class UploadVideoResponse(val videoId: Long) : BaseResponse()
