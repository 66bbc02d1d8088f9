/*
 * Carries a host's gallery items as a response built on BaseResponse.
 */
package com.welvonor.android.data.model.pojo.host

import com.welvonor.android.data.model.pojo.BaseResponse

class HostGallery(
        val items: List<HostGalleryItem>
) : BaseResponse()
