/*
 * Declares the private-call view contract, adding nothing to the base video-chat view.
 */
package com.welvonor.android.presentation.ui.activities.private_call.video

import com.welvonor.android.presentation.ui.fragments.video_chat.base.BaseVideoChatView

interface VideoPrivateCallView : BaseVideoChatView
