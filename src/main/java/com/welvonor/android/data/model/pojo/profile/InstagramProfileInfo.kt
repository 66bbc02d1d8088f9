/*
 * Instagram profile block of type 2, holding cells and two activation flags that start false.
 */
package com.welvonor.android.data.model.pojo.profile

import com.welvonor.android.data.model.pojo.profile.instagram.InstagramCells

class InstagramProfileInfo(val instagramCells: InstagramCells) : BaseProfileInfo() {
    var isInstagramActivate: Boolean = false
    var isOwnerInstagramActivate: Boolean = false

    override fun getType() = 2
}
