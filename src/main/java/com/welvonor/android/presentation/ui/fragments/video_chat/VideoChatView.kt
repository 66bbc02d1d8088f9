/*
 * Extends the base video chat view with callbacks for a loaded gender filter, a fake chat url, the
 * gender filter popup, an enjoy prompt, a missed chat and the user's image.
 */
package com.welvonor.android.presentation.ui.fragments.video_chat

import com.welvonor.android.data.model.pojo.user.Gender
import com.welvonor.android.presentation.ui.fragments.video_chat.base.BaseVideoChatView
import com.welvonor.android.presentation.ui.fragments.video_chat.filter.GenderFilter

interface VideoChatView : BaseVideoChatView {
    /**
     * show defaults to true, so callers only pass it when they want false.
     */
    fun filterLoaded(genderFilter: GenderFilter, show: Boolean = true)
    fun acceptFakeChat(url: String)
    fun showGenderFilterPopup(type: String, gender: Gender)
    fun showEnjoy(userId: Long, avatar: String?, gender: Gender)
    fun showMissedChat()
    fun updateUserImage(gender: Gender, userImage: String?)
}
