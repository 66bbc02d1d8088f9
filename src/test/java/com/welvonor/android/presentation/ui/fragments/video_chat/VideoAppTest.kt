package com.welvonor.android.presentation.ui.fragments.video_chat

import android.Manifest
import com.google.gson.JsonObject
import com.vallenix.web_rtc_client.WebRtcClient
import com.vallenix.web_rtc_client.WebRtcClientListener
import com.welvonor.android.MainScreenTest
import com.welvonor.android.presentation.ui.activities.main.MainActivity
import com.welvonor.android.presentation.ui.fragments.video_chat.model.UserPayload
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import org.webrtc.MediaStream
import stubserver.VallenixBackend
import testutil.waitUntil

/**
 * The main screen with the camera and microphone allowed, and other users in the video chat
 * through the app's own signalling client.
 */
abstract class VideoAppTest : MainScreenTest() {

    private val peers = mutableListOf<WebRtcClient>()

    override val framesPaused = true

    @Before
    fun allowCamera() = shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

    @After
    fun closePeers() = peers.forEach { it.destroy() }

    /** The roulette on the main screen's first page. */
    protected fun videoChat(main: MainActivity): VideoChatFragment {
        waitUntil { main.supportFragmentManager.fragments.any { it is VideoChatFragment } }
        return main.supportFragmentManager.fragments.filterIsInstance<VideoChatFragment>().single()
    }

    /**
     * Another user of the video chat, as the signalling server sees one: the app's client with the
     * app's payload, accepting the pairings it is offered when [accepts]; in the roulette, or in
     * the private call with [callee] when one is given.
     */
    protected inner class Peer(account: VallenixBackend.Account, gender: Int = 1, private val accepts: Boolean = true,
                               callee: Long? = null) : WebRtcClientListener {
        var connected = false
        var skipped = false
        val messages = mutableListOf<JsonObject>()
        val client = WebRtcClient(preferences().warmupResponse.videochatUrl!!, emptyList(), this).also { peers += it }

        init {
            client.start(UserPayload(account.name, account.id.toString(), 30, gender, VideoChatPresenter.APP_VERSION, intArrayOf(1, 2),
                isHost = false, socketId = callee?.toString(), callType = if (callee == null) 1 else 2))
        }

        override fun showAcceptDialog() {
            connected = false
            if (accepts) client.accept()
        }
        override fun onStatusChange(status: String) { if (status == "CONNECTED") connected = true }
        override fun userSkip() { skipped = true; connected = false }
        override fun onMessage(message: Any?) { messages += message as JsonObject }
        override fun onAddLocalStream(mediaStream: MediaStream) {}
        override fun onAddRemoteStream(mediaStream: MediaStream) {}
        override fun onShowEnjoy(userPayload: Any?) {}
        override fun onRemoveRemoteStream() {}
        override fun onStatusSignalingChange(status: String) {}
        override fun socketError(error: String) {}
        override fun setUserPayload(userPayload: Any?) {}
        override fun wrtcFailure() {}
        override fun socketDisconnect() {}
        override fun socketConnect() {}
        override fun pauseTimer() {}
        override fun resumeTimer() {}
        override fun noFunds() {}
        override fun blur(blur: Boolean) {}
        override fun toggleMirror(mirror: Boolean) {}
    }
}
