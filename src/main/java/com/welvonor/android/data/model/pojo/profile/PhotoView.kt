/*
 * Profile entry holding a mutable Image list and a support flag, reporting type 0.
 */
package com.welvonor.android.data.model.pojo.profile

import com.welvonor.android.data.model.pojo.user.Image

class PhotoView : BaseProfileInfo() {

    var photos = arrayListOf<Image>()

    var isSupport = false

    override fun getType() = 0
}
