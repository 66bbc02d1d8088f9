/*
 * Runs the video chat screen: it binds the layout's views, puts both video renderers on one shared
 * EGL context, and passes events between the WebRTC client and the presenter. startChat asks for
 * camera and microphone first, then builds the client once from the stored videochat URL and ICE
 * servers; a permission result resumes a start held in pendingStart. The state field decides
 * whether socket errors and disconnects reset the screen, and whether clearing a chat goes back to
 * searching. A chat ends through presenter.chatEnded, which calls endTimer back, and then the
 * subclass's afterChatEnded.
 */
package com.welvonor.android.presentation.ui.fragments.video_chat.base

import android.Manifest
import android.graphics.Bitmap
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.domain.items.Gift
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.presentation.subscription.anim_special.AnimSpecialTimer
import com.vallenix.android.presentation.utils.extension.formatToMMSS
import com.vallenix.android.presentation.utils.extension.glide
import com.vallenix.android.presentation.utils.permissions.PermissionsManager
import com.vallenix.web_rtc_client.WebRtcClient
import com.vallenix.web_rtc_client.WebRtcClientListener
import com.welvonor.android.R
import com.welvonor.android.data.local.PreferencesHelper
import com.welvonor.android.presentation.ui.fragments.BaseFragment
import com.welvonor.android.presentation.ui.fragments.gift.GiftScreenListener
import com.welvonor.android.presentation.ui.fragments.gift.GiftsFragment
import com.welvonor.android.presentation.ui.fragments.video_chat.adapter.VideoChatMessageAdapterTimer
import com.welvonor.android.presentation.ui.fragments.video_chat.adapter.VideoChatMessagesAdapter
import com.welvonor.android.presentation.ui.fragments.video_chat.badge.BadgeCompositeView
import com.welvonor.android.presentation.ui.fragments.video_chat.dialog.DialogNotModerateVideoMutual
import com.welvonor.android.presentation.ui.fragments.video_chat.dialog.LeaveReasonDialogFragment
import com.welvonor.android.presentation.ui.fragments.video_chat.message.VideoChatMessage
import com.welvonor.android.presentation.ui.fragments.video_chat.model.TimerStepEmit
import com.welvonor.android.presentation.ui.fragments.video_chat.model.UserPayload
import com.welvonor.android.presentation.ui.fragments.video_chat.state.VideoChatViewState
import com.welvonor.android.presentation.ui.fragments.video_chat.util.onFirstFrame
import com.welvonor.android.presentation.ui.fragments.video_chat.view.BlurOverlay
import com.welvonor.android.presentation.ui.fragments.video_chat.view.GiftAnimView
import com.welvonor.android.presentation.ui.fragments.video_chat.view.LeaveChatVideoChatView
import com.welvonor.android.presentation.ui.fragments.video_chat.view.NextSwipeView
import com.welvonor.android.presentation.ui.fragments.video_chat.view.PingView
import com.welvonor.android.presentation.ui.fragments.video_chat.view.SurfaceViewRenderer2
import com.welvonor.android.presentation.ui.routing.MainCommonRouter

import javax.inject.Inject

import org.webrtc.EglBase
import org.webrtc.EglRenderer
import org.webrtc.MediaStream
import org.webrtc.PeerConnection

/**
 * The screen of a video chat, roulette or private call alike: both videos, the messages, gifts,
 * like, the offer badge and the chat's timer. It owns the signalling client (the server is the
 * warmup's videochatUrl, with its ICE servers), whose events go to the presenter, and sends on it
 * what the presenter hands back.
 */
abstract class BaseVideoChatFragment<RT : MainCommonRouter, V : BaseVideoChatView, P : BaseVideoChatPresenter<V, RT>> :
    BaseFragment(), BaseVideoChatView, WebRtcClientListener, GiftScreenListener, LeaveReasonDialogFragment.Listener {

    @Inject
    lateinit var permissionsManager: PermissionsManager

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var adapterTimer: VideoChatMessageAdapterTimer

    @Inject
    lateinit var badgeTimer: AnimSpecialTimer

    abstract val presenter: P

    abstract val router: RT

    protected abstract val layoutId: Int

    /**
     * presenter.attachView(this), with this as the subclass's view.
     */
    protected abstract fun attachPresenter()

    /**
     * The chat ended (the other side left or the connection failed): search again or close.
     */
    protected abstract fun afterChatEnded()

    /**
     * The user left the chat with the close button.
     */
    protected abstract fun leaveChat()

    /**
     * Created in the first startChat that gets past the checks and reused by later ones; destroyed
     * and nulled in onDestroyView. Every send goes through ?., so anything sent while it is null
     * is dropped.
     */
    protected var client: WebRtcClient? = null
    /**
     * OPEN from a successful startChat until reset sets IDLE; socketError and socketDisconnect act
     * only while OPEN, and clearChat shows the searching layout only then.
     */
    protected var state: VideoChatViewState = VideoChatViewState.IDLE
    protected var ownPayload: UserPayload? = null
    /**
     * Set by setRemoteUserPayload and cleared by endTimer and reset; gifts, likes and the
     * CONNECTED check in onStatusChange all need it non-null.
     */
    protected var remotePayload: UserPayload? = null

    private var eglBase: EglBase? = null
    /**
     * Holds the payload while the permission dialog is open; onRequestPermissionsResult takes it
     * and clears it, so only one result can start the chat.
     */
    private var pendingStart: UserPayload? = null
    /**
     * Only userSkip sets this, so endTimer shows the leave card only when the other side skipped,
     * not after a failure or the user's own close.
     */
    private var peerLeft = false
    /**
     * Kept current by badgeTimer.timeUpdate; the badge's click lambda reads this field when
     * tapped, so it passes the time left at the tap, not at the show.
     */
    private var badgeTimeLeft = 0L

    protected lateinit var remoteView: SurfaceViewRenderer2
    protected lateinit var localView: SurfaceViewRenderer2
    protected lateinit var blurOverlay: BlurOverlay
    protected lateinit var messagesList: RecyclerView
    protected lateinit var messageInput: EditText
    protected lateinit var giftButton: ImageView
    protected lateinit var giftTip: GiftAnimView
    protected lateinit var likeButton: ImageView
    protected lateinit var nextSwipe: NextSwipeView
    protected lateinit var leaveChatView: LeaveChatVideoChatView
    protected lateinit var coinsText: TextView
    protected lateinit var timerText: TextView
    protected lateinit var badge: BadgeCompositeView
    protected lateinit var remoteName: TextView
    protected lateinit var searchView: View
    protected lateinit var pingView: PingView
    protected lateinit var chatControls: View
    private lateinit var oneGiftTip: View

    protected val messagesAdapter = VideoChatMessagesAdapter()

    /**
     * Kept in fields so onDestroyView can remove the very same lambda instances from the timer's
     * lists; a new lambda would not match and the old one would stay registered.
     */
    private val badgeUpdate: (Float) -> Unit = { badge.updateTimer(it) }
    private val badgeEnd: () -> Unit = { badge.hide() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        remoteView = view.findViewById(R.id.remoteView)
        localView = view.findViewById(R.id.localView)
        blurOverlay = view.findViewById(R.id.blurOverlay)
        messagesList = view.findViewById(R.id.messages)
        messageInput = view.findViewById(R.id.messageInput)
        giftButton = view.findViewById(R.id.gift)
        giftTip = view.findViewById(R.id.giftTip)
        likeButton = view.findViewById(R.id.like)
        nextSwipe = view.findViewById(R.id.nextSwipe)
        leaveChatView = view.findViewById(R.id.leaveChatView)
        coinsText = view.findViewById(R.id.coins)
        timerText = view.findViewById(R.id.timer)
        badge = view.findViewById(R.id.badge)
        remoteName = view.findViewById(R.id.remoteName)
        searchView = view.findViewById(R.id.searchView)
        pingView = view.findViewById(R.id.pingView)
        chatControls = view.findViewById(R.id.chatControls)
        oneGiftTip = view.findViewById(R.id.oneGiftTip)

        // One EglBase serves both renderers; onDestroyView releases the renderers before this
        // context.
        EglBase.create().also { egl ->
            eglBase = egl
            remoteView.init(egl.eglBaseContext, null)
            localView.init(egl.eglBaseContext, null)
        }
        // The own camera starts mirrored; toggleMirror can change it later.
        localView.setMirror(true)

        // With reverseLayout the list is laid out from the bottom, and showMessage scrolls to
        // position 0, the bottom end.
        messagesList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true)
        messagesList.adapter = messagesAdapter
        // This timer updates the adapter apart from the chat's step timer and runs for the life of
        // the view; onDestroyView stops it.
        adapterTimer.update = { messagesAdapter.updateTimer(it) }
        adapterTimer.start()

        view.findViewById<View>(R.id.send).setOnClickListener { sendTyped() }
        // Only the keyboard's send action is consumed; returning false for any other action leaves
        // its default handling.
        messageInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendTyped()
                true
            } else false
        }
        giftButton.setOnClickListener { openGifts() }
        likeButton.setOnClickListener { likePressed() }
        view.findViewById<View>(R.id.close).setOnClickListener { closePressed() }
        // The presenter runs the purchase and records the gift itself; the lambda runs only after
        // the server accepts it, and then sends the gift message to the other side.
        oneGiftTip.setOnClickListener {
            presenter.sendOneGift { gift -> client?.sendMessage(presenter.outgoingGift(gift)) }
        }

        // Removed again in onDestroyView; timeUpdate is a single slot, so setting it replaces any
        // earlier one.
        badgeTimer.listUpdate.add(badgeUpdate)
        badgeTimer.listEnd.add(badgeEnd)
        badgeTimer.timeUpdate = { badgeTimeLeft = it }

        // The screen starts idle, and the presenter is attached last, after every view is bound,
        // since it may call into the view once attached.
        showIdle()
        attachPresenter()
    }

    override fun onDestroyView() {
        // The client goes first so no more listener callbacks reach views that are about to be
        // released.
        client?.destroy()
        client = null
        presenter.detachView()
        adapterTimer.stop()
        badgeTimer.listUpdate.remove(badgeUpdate)
        badgeTimer.listEnd.remove(badgeEnd)
        badgeTimer.clearTimeUpdate()
        pingView.destroy()
        // The renderers are released before the EglBase they were initialised with.
        remoteView.release()
        localView.release()
        eglBase?.release()
        eglBase = null
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results of other requests are ignored, and pendingStart stays untouched.
        if (requestCode != REQ_PERMISSIONS) return
        val payload = pendingStart
        pendingStart = null
        // An empty grantResults, as from an interrupted request, counts as denied: a toast, then
        // reset back to idle.
        if (payload != null && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            startChat(payload)
        } else {
            Toast.makeText(requireContext(), R.string.video_chat_permissions_needed, Toast.LENGTH_SHORT).show()
            reset()
        }
    }

    // BaseVideoChatView

    /**
     * Registers the own payload with the video chat server; the camera and microphone are asked
     * for first.
     */
    override fun startChat(userPayload: UserPayload) {
        // Only the permissions still missing are asked for; once all are granted the start goes on
        // at once.
        val missing = PERMISSIONS.filter { !permissionsManager.isGranted(it) }
        if (missing.isNotEmpty()) {
            pendingStart = userPayload
            requestPermissions(missing.toTypedArray(), REQ_PERMISSIONS)
            return
        }
        // No warmup response or an empty URL ends the start with a connection toast and a reset.
        val url = preferencesHelper.warmupResponse?.videochatUrl
        if (url.isNullOrEmpty()) {
            Toast.makeText(requireContext(), R.string.video_chat_connection_error, Toast.LENGTH_SHORT).show()
            reset()
            return
        }
        ownPayload = userPayload
        state = VideoChatViewState.OPEN
        showSearching()
        // The client is built only once; a later start calls start again on the same client with
        // the new payload.
        val rtcClient = client ?: WebRtcClient(url, iceServers(), this).also { client = it }
        rtcClient.start(userPayload)
    }

    override fun acceptChat() {
        client?.accept()
    }

    /**
     * The presenter passes the user the chat was with, or null when there was no pairing.
     */
    override fun endTimer(userPayload: UserPayload?) {
        if (peerLeft && userPayload != null) {
            leaveChatView.updateView(userPayload)
            leaveChatView.show()
        }
        peerLeft = false
        remotePayload = null
        clearChat()
    }

    override fun showGiftTips() {
        giftTip.visibility = View.VISIBLE
    }

    override fun setBalance(coins: Long) {
        // A negative balance leaves the text empty.
        coinsText.text = if (coins >= 0) coins.toString() else ""
    }

    override fun sendBlock(id: String) {
        client?.sendBlock(id)
    }

    override fun showMessage(message: VideoChatMessage) {
        message.showTime = System.currentTimeMillis()
        messagesAdapter.addNewMessage(message)
        messagesList.scrollToPosition(0)
    }

    override fun setRemoteUserPayload(userPayload: UserPayload) {
        remotePayload = userPayload
        // A missing name is shown as an empty string.
        remoteName.text = getString(R.string.video_chat_remote_name, userPayload.name ?: "", userPayload.age)
        remoteName.visibility = View.VISIBLE
        leaveChatView.updateView(userPayload)
        // likePressed disables the button, so this allows one like per pairing.
        likeButton.isEnabled = true
    }

    /**
     * Status 2 is a photo turned down; any other (or none) one still waiting.
     */
    override fun showNotPassedModeration(status: Int?) {
        // Status 2 gives the declined text; null or any other value, say 1, gives the waiting one.
        DialogNotModerateVideoMutual.newInstance(
            if (status == MODERATION_DECLINED) R.string.video_chat_moderation_declined else R.string.video_chat_moderation_waiting
        ).show(childFragmentManager, DialogNotModerateVideoMutual::class.java.simpleName)
        reset()
    }

    /**
     * The client is disconnected, not destroyed, so the next startChat reuses it. State goes to
     * IDLE before clearChat, so clearChat does not show the searching layout, and showIdle
     * follows.
     */
    override fun reset() {
        client?.disconnect()
        state = VideoChatViewState.IDLE
        remotePayload = null
        peerLeft = false
        clearChat()
        showIdle()
    }

    override fun sendMessageWithTranslate(text: String) {
        client?.sendMessage(presenter.outgoingText(text))
    }

    override fun startGiftPurchaseScreen() {
        presenter.startPurchaseScreen(this, REQ_PURCHASE)
    }

    override fun setUpCompositeBadge(badgeType: BadgeCompositeView.BadgeType) {
        badge.setUp(badgeType)
    }

    override fun setUpBadge(plan: Plan) {
        badge.updateBadge(plan)
    }

    override fun updateTimer(time: Long) {
        messagesAdapter.updateTimer(time)
    }

    override fun updateTimerSecs(time: Long) {
        timerText.text = formatToMMSS(time)
        timerText.visibility = View.VISIBLE
    }

    override fun userVerifyShown() {
        showMessage(VideoChatMessage(VideoChatMessage.ADAPTER_TYPE, getString(R.string.video_chat_user_verified), null))
    }

    /**
     * The offer badge shows while its time (ms) runs; a tap opens the offer with the time left.
     */
    override fun stepBadgeAchieved(timer: Long) {
        // Set before the timer starts, so a tap before the first timeUpdate still passes the full
        // time, such as the default 15 s, sent as 15000 ms.
        badgeTimeLeft = timer
        badgeTimer.startTimer(timer)
        badge.show { presenter.badgeClicked(this, REQ_PURCHASE, badgeTimeLeft) }
    }

    /**
     * A step with a "text" parameter shows it in the list.
     */
    override fun stepAchieved(step: TimerStepEmit) {
        // A step without params, without a text or with a blank one shows nothing.
        step.step.params?.get(STEP_TEXT)?.takeIf { it.isNotBlank() }?.let {
            showMessage(VideoChatMessage(VideoChatMessage.ADAPTER_TYPE, it, null))
        }
    }

    override fun showOneGiftTip(gift: Gift, name: String) {
        oneGiftTip.findViewById<ImageView>(R.id.oneGiftImage).glide(gift.imageSrc)
        oneGiftTip.findViewById<TextView>(R.id.oneGiftText).text = getString(R.string.video_chat_one_gift_tip, name, gift.price)
        oneGiftTip.visibility = View.VISIBLE
    }

    override fun oneGiftSent(gift: Gift) {
        // A short pulse: the button grows to 1.2 times its size and then returns to 1.
        giftButton.animate().scaleX(1.2f).scaleY(1.2f).withEndAction {
            giftButton.animate().scaleX(1f).scaleY(1f).start()
        }.start()
    }

    override fun hideOneGiftTip() {
        oneGiftTip.visibility = View.GONE
    }

    // WebRtcClientListener

    override fun userSkip() {
        // Set before endOfChat, because chatEnded calls endTimer, which reads it to show the leave
        // card.
        peerLeft = true
        endOfChat()
    }

    override fun onAddLocalStream(mediaStream: MediaStream) {
        mediaStream.videoTracks.firstOrNull()?.addSink(localView)
    }

    override fun onAddRemoteStream(mediaStream: MediaStream) {
        mediaStream.videoTracks.firstOrNull()?.addSink(remoteView)
        // The remote view stays hidden until its first frame arrives; the visibility change is
        // posted so it runs on the view's thread.
        remoteView.onFirstFrame {
            remoteView.post { remoteView.visibility = View.VISIBLE }
        }
        // Hidden right away after the sink is added; only the first-frame callback shows it again.
        remoteView.visibility = View.INVISIBLE
    }

    override fun onMessage(message: Any?) {
        presenter.messageReceived(message)
    }

    override fun onShowEnjoy(userPayload: Any?) {}

    override fun onRemoveRemoteStream() {
        blurOverlay.reset()
    }

    /**
     * The chat begins once the peer connection is up.
     */
    override fun onStatusChange(status: String) {
        // Both a connected ICE state and a remote payload are needed; the presenter's chatStarted
        // ignores repeats, so a second CONNECTED only reapplies the chatting layout.
        if (status == PeerConnection.IceConnectionState.CONNECTED.name && remotePayload != null) {
            showChatting()
            presenter.chatStarted()
        }
    }

    override fun onStatusSignalingChange(status: String) {}

    override fun socketError(error: String) {
        // The event name carries the chat's tag, so the tag "videochat" gives
        // "app_videochat_socket_error".
        analytics.sendEvent("app_${presenter.analTag}_socket_error", mapOf("error" to error))
        if (state == VideoChatViewState.OPEN) {
            Toast.makeText(requireContext(), R.string.video_chat_connection_error, Toast.LENGTH_SHORT).show()
            // Only a chat that has started is ended through the presenter, which calls endTimer
            // back; reset then disconnects and returns to idle either way.
            if (presenter.isChatStarted) presenter.chatEnded()
            reset()
        }
    }

    override fun setUserPayload(userPayload: Any?) {
        onRemotePayload(userPayload)
    }

    override fun wrtcFailure() {
        // A failure before any pairing is ignored.
        if (remotePayload != null) endOfChat()
    }

    override fun showAcceptDialog() {
        presenter.checkAccept()
    }

    override fun socketDisconnect() {
        // Handled like socketError, without the toast or analytics event.
        if (state == VideoChatViewState.OPEN) {
            if (presenter.isChatStarted) presenter.chatEnded()
            reset()
        }
    }

    override fun socketConnect() {}

    override fun pauseTimer() {
        presenter.pauseTimer()
    }

    override fun resumeTimer() {
        presenter.resumeTimer()
    }

    override fun noFunds() {}

    /**
     * While blurred, the overlay shows the other side's next frame blurred over the video.
     */
    override fun blur(blur: Boolean) {
        blurOverlay.isBlur = blur
        if (blur) {
            blurOverlay.show()
            // A scale of 1f asks for a full-size bitmap of the next remote frame.
            remoteView.addFrameListener(blurFrameListener, 1f)
        } else {
            // Removing the listener again covers the case where no frame came while blurred.
            remoteView.removeFrameListener(blurFrameListener)
            blurOverlay.reset()
            blurOverlay.visibility = View.GONE
        }
    }

    /**
     * The listener removes itself after the first frame, so the overlay holds one blurred still
     * until blur is turned off or the overlay is reset.
     */
    private val blurFrameListener = object : EglRenderer.FrameListener {
        override fun onFrame(frame: Bitmap?) {
            val listener = this
            blurOverlay.post {
                remoteView.removeFrameListener(listener)
                frame?.let { blurOverlay.updateBitmap(it, true) }
            }
        }
    }

    override fun toggleMirror(mirror: Boolean) {
        localView.setMirror(mirror)
    }

    // GiftScreenListener

    override fun giftSent(gift: Gift) {
        // From the gifts screen the message goes out on the socket first, then the presenter logs
        // it and shows it in the list.
        client?.sendMessage(presenter.outgoingGift(gift))
        presenter.giftSent(gift)
    }

    // LeaveReasonDialogFragment.Listener

    override fun leaveCancel() {}

    override fun leaveChatReason(reasons: ArrayList<Int>) {
        // The presenter reports nudity or harassment and may block the user before the subclass
        // leaves.
        presenter.leaveChatReason(reasons)
        leaveChat()
    }

    // Own

    protected open fun onRemotePayload(payload: Any?) {
        presenter.userPayloadReceived(payload)
    }

    /**
     * The chat is over: the presenter tells the view (endTimer), then the subclass goes on.
     */
    protected fun endOfChat() {
        // chatEnded runs first so endTimer clears the view before the subclass searches again or
        // closes.
        presenter.chatEnded()
        afterChatEnded()
    }

    protected open fun closePressed() {
        // A started chat asks for the reasons to leave; leaveCancel does nothing, so cancelling
        // the dialog keeps the chat, and leaveChatReason leaves.
        if (presenter.isChatStarted) {
            LeaveReasonDialogFragment().show(childFragmentManager, LeaveReasonDialogFragment::class.java.simpleName)
        } else {
            leaveChat()
        }
    }

    private fun sendTyped() {
        // Blank input is ignored and left in the field; sent text clears it.
        val text = messageInput.text?.toString() ?: ""
        if (text.isBlank()) return
        presenter.sendMessage(text)
        messageInput.setText("")
    }

    private fun openGifts() {
        // Gifts need a numeric user id; a missing or non-numeric id makes the button do nothing.
        val userId = remotePayload?.userId?.toLongOrNull() ?: return
        giftTip.visibility = View.GONE
        GiftsFragment.newInstance(userId, presenter.analTag)
            .show(childFragmentManager, GiftsFragment::class.java.simpleName)
    }

    private fun likePressed() {
        // Disabled until the next setRemoteUserPayload enables it again.
        if (remotePayload == null) return
        likeButton.isEnabled = false
        client?.sendMessage(presenter.outgoingLike())
        presenter.like()
    }

    /**
     * Shared by endTimer and reset; it shows the searching layout only while OPEN, so a chat
     * ending mid-session goes back to searching, while reset, having set IDLE, goes on to
     * showIdle.
     */
    protected fun clearChat() {
        messagesAdapter.reset()
        remoteName.visibility = View.GONE
        timerText.visibility = View.GONE
        remoteView.visibility = View.INVISIBLE
        blurOverlay.reset()
        hideOneGiftTip()
        giftTip.visibility = View.GONE
        if (state == VideoChatViewState.OPEN) showSearching()
    }

    /**
     * The three layouts: idle, searching and chatting. Only chatting makes the swipe view take
     * touches.
     */
    protected open fun showIdle() {
        searchView.visibility = View.GONE
        chatControls.visibility = View.GONE
        nextSwipe.canTouch = false
        localView.visibility = View.INVISIBLE
        remoteView.visibility = View.INVISIBLE
    }

    protected open fun showSearching() {
        searchView.visibility = View.VISIBLE
        chatControls.visibility = View.GONE
        nextSwipe.canTouch = false
        localView.visibility = View.VISIBLE
    }

    protected open fun showChatting() {
        searchView.visibility = View.GONE
        chatControls.visibility = View.VISIBLE
        nextSwipe.canTouch = true
        localView.visibility = View.VISIBLE
    }

    /**
     * ICE servers come from the warmup response; a missing username or credential becomes an empty
     * string, and no servers give an empty list.
     */
    private fun iceServers(): List<PeerConnection.IceServer> =
        preferencesHelper.warmupResponse?.webRtc?.servers.orEmpty().map {
            PeerConnection.IceServer.builder(it.url)
                .setUsername(it.username ?: "")
                .setPassword(it.credential ?: "")
                .createIceServer()
        }

    companion object {
        /**
         * Request codes for the permission dialog and the purchase screens this fragment opens.
         */
        const val REQ_PERMISSIONS = 7001
        const val REQ_PURCHASE = 7002
        /**
         * The moderation status that picks the declined text in showNotPassedModeration.
         */
        const val MODERATION_DECLINED = 2
        /**
         * The step parameter whose value stepAchieved shows in the message list.
         */
        const val STEP_TEXT = "text"

        /**
         * Both are needed before a chat may start.
         */
        private val PERMISSIONS = listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }
}
