/*
 * Identifies a gallery entry by id and type, with optional extra data such as video duration.
 */
package com.welvonor.android.data.model.pojo.host

class HostGalleryRequest(
        val id: Long,
        val type: Int,
        val additionalData: HostGalleryAdditionalData?
)
