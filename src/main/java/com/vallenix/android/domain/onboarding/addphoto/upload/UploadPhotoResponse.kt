/*
 * Photo upload result that adds a numeric photoId to BaseResponse.
 */
package com.vallenix.android.domain.onboarding.addphoto.upload

import com.vallenix.android.domain.common.BaseResponse

class UploadPhotoResponse(val photoId: Long) : BaseResponse()
