/*
 * Holds InstagramImage items grouped into cells, each with its own list, plus one full list.
 */
package com.welvonor.android.data.model.pojo.profile.instagram

import com.welvonor.android.data.model.pojo.user.InstagramImage

class InstagramCells {
    var cells = arrayListOf<InstagramCell>()
    var fullListImages = arrayListOf<InstagramImage>()

    class InstagramCell {
        var imageList = arrayListOf<InstagramImage>()
    }
}
