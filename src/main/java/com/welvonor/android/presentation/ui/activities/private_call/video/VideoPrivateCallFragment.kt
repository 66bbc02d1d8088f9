/*
 * Shows the video part of an accepted private call, built on BaseVideoChatFragment. It reads the
 * other user from its arguments, asks the presenter to start a chat with that user's id, and ends
 * every way out in the activity's closeCall. A hang-up from the other side arrives as
 * afterChatEnded, one from this side as leaveChat. Both set the CLOSE state and disconnect the
 * client before closing.
 */
package com.welvonor.android.presentation.ui.activities.private_call.video

import android.os.Bundle
import android.view.View

import com.welvonor.android.R
import com.welvonor.android.data.model.pojo.private_call.PrivateCallUser
import com.welvonor.android.presentation.ui.activities.private_call.PrivateCallRouter
import com.welvonor.android.presentation.ui.activities.private_call.PrivateCallType
import com.welvonor.android.presentation.ui.fragments.video_chat.base.BaseVideoChatFragment
import com.welvonor.android.presentation.ui.fragments.video_chat.state.VideoChatViewState

import javax.inject.Inject

/**
 * The video of an accepted private call: it registers at once for the other user of the call, and
 * the screen closes when either side hangs up.
 */
class VideoPrivateCallFragment : BaseVideoChatFragment<PrivateCallRouter, VideoPrivateCallView, VideoPrivateCallPresenter>(),
    VideoPrivateCallView {

    @Inject
    override lateinit var presenter: VideoPrivateCallPresenter

    /**
     * The router is injected rather than taken from the activity, and router exposes this same
     * instance to the base class.
     */
    @Inject
    lateinit var privateCallRouter: PrivateCallRouter

    override val router: PrivateCallRouter
        get() = privateCallRouter

    override val layoutId: Int = R.layout.fragment_video_private_call

    override fun attachPresenter() {
        presenter.attachView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a user in the arguments there is no one to call, so the call closes at once.
        arguments?.getParcelable<PrivateCallUser>(USER)?.let { user ->
            presenter.startChat(user.id)
        } ?: privateCallRouter.closeCall()
    }

    /**
     * The other side hung up.
     */
    override fun afterChatEnded() {
        // The presenter is not told here, since the chat was ended from the other side.
        state = VideoChatViewState.CLOSE
        client?.disconnect()
        privateCallRouter.closeCall()
    }

    override fun leaveChat() {
        // chatEnded is reported only for a chat that actually started, so leaving before the
        // connection tells the presenter nothing.
        if (presenter.isChatStarted) presenter.chatEnded()
        state = VideoChatViewState.CLOSE
        client?.disconnect()
        privateCallRouter.closeCall()
    }

    override fun onCloseClick(): Boolean {
        // Returns true to mark the press as handled here, after closePressed.
        closePressed()
        return true
    }

    companion object {
        private const val USER = "user"
        private const val TYPE = "type"

        fun newInstance(user: PrivateCallUser, type: PrivateCallType): VideoPrivateCallFragment =
            VideoPrivateCallFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(USER, user)
                    putSerializable(TYPE, type)
                }
            }
    }
}
