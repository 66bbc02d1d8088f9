package com.welvonor.android.data.model.pojo.user

/**
 * Where a photo shown in the photo viewer comes from: the album, or the avatar.
 */
enum class From {
    ALBUM,
    AVATAR
}
