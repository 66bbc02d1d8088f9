/*
 * Holds a video duration sent as extra data with gallery requests.
 */
package com.welvonor.android.data.model.pojo.host

class HostGalleryAdditionalData(
        val videoDuration: Long
)
