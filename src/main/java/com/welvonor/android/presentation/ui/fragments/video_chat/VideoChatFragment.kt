/*
 * Runs the random video chat screen through its idle, searching and open states, passing user
 * actions to VideoChatPresenter and the presenter's decisions back to the views. A running chat
 * and a plain search are told apart by presenter.isChatStarted, and back, pager pauses, skips and
 * the leave dialog all act on that flag. A looping ExoPlayer can play a recorded video in place of
 * a live call. releaseFakePlayer tears it down before a new one starts, and on next, leave, reset
 * and view destruction.
 */
package com.welvonor.android.presentation.ui.fragments.video_chat

import android.net.Uri
import android.view.View
import android.widget.TextView

import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.welvonor.android.R
import com.welvonor.android.data.model.pojo.user.Gender
import com.welvonor.android.presentation.ui.fragments.finder2.view.PingImageView
import com.welvonor.android.presentation.ui.fragments.video_chat.base.BaseVideoChatFragment
import com.welvonor.android.presentation.ui.fragments.video_chat.dialog.DialogLeaveVideoMutual
import com.welvonor.android.presentation.ui.fragments.video_chat.dialog.EnjoyConversationDialog
import com.welvonor.android.presentation.ui.fragments.video_chat.filter.GenderFilter
import com.welvonor.android.presentation.ui.fragments.video_chat.filter.GenderFilterFragment
import com.welvonor.android.presentation.ui.fragments.video_chat.filter.GenderFilterListener
import com.welvonor.android.presentation.ui.fragments.video_chat.filter.popup.GenderFilterPopup
import com.welvonor.android.presentation.ui.fragments.video_chat.filter.popup.GenderFilterPopupListener
import com.welvonor.android.presentation.ui.fragments.video_chat.missed_chat.MissedChatFragment
import com.welvonor.android.presentation.ui.fragments.video_chat.missed_chat.MissedChatListener
import com.welvonor.android.presentation.ui.fragments.video_chat.state.VideoChatViewState
import com.welvonor.android.presentation.ui.fragments.video_chat.view.StartSwipeView
import com.welvonor.android.presentation.ui.routing.MainRouter

import javax.inject.Inject

/**
 * The roulette, page 0 of the main screen: swipe to start, the gender filter, next by a swipe to
 * the left, leave with a reason, the missed (paid) chat, the filter offer and a host's recorded
 * video in place of a call.
 */
class VideoChatFragment : BaseVideoChatFragment<MainRouter, VideoChatView, VideoChatPresenter>(),
    VideoChatView, GenderFilterListener, GenderFilterPopupListener, EnjoyConversationDialog.Listener,
    DialogLeaveVideoMutual.Listener, MissedChatListener {

    @Inject
    override lateinit var presenter: VideoChatPresenter

    @Inject
    lateinit var mainRouter: MainRouter

    override val router: MainRouter
        get() = mainRouter

    override val layoutId: Int = R.layout.fragment_video_chat

    private lateinit var startContainer: View
    private lateinit var startSwipe: StartSwipeView
    private lateinit var userImage: PingImageView
    private lateinit var filterContainer: View
    private lateinit var dialogsBadge: TextView
    private lateinit var fakePlayerView: PlayerView
    /**
     * Stays null whenever no recorded video is playing; releaseFakePlayer sets it back to null.
     */
    private var fakePlayer: SimpleExoPlayer? = null

    override fun attachPresenter() {
        presenter.attachView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        startContainer = view.findViewById(R.id.startContainer)
        startSwipe = view.findViewById(R.id.startSwipe)
        userImage = view.findViewById(R.id.userImage)
        filterContainer = view.findViewById(R.id.filterContainer)
        dialogsBadge = view.findViewById(R.id.dialogsBadge)
        fakePlayerView = view.findViewById(R.id.fakePlayer)

        // The filter fragment is added only when the container is empty, so a recreated view keeps
        // the instance the child FragmentManager restored instead of stacking a second one.
        // commitNow makes it findable at once, which filterLoaded relies on when it looks it up by
        // container id.
        if (childFragmentManager.findFragmentById(R.id.filterContainer) == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.filterContainer, GenderFilterFragment.newInstance(), GenderFilterFragment::class.java.simpleName)
                .commitNowAllowingStateLoss()
        }

        // Finishing the start swipe only asks the presenter to start; the presenter may instead
        // reset the view or show the moderation notice.
        startSwipe.end = { presenter.start() }
        view.findViewById<View>(R.id.dialogs).setOnClickListener { mainRouter.scrollToDialogs() }
        userImage.setOnClickListener { mainRouter.openMeProfile() }
        remoteNameClicks(view)
        super.onViewCreated(view, savedInstanceState)
        // nextSwipe comes from the base class, and its fling handler is set only after
        // super.onViewCreated has run.
        nextSwipe.onFling = { nextPressed() }
    }

    override fun onDestroyView() {
        releaseFakePlayer()
        startSwipe.destroy()
        userImage.destroy()
        super.onDestroyView()
    }

    // Called by MainActivity

    /**
     * Back closes an open chat (or search) first.
     */
    fun mustClose(): Boolean = state == VideoChatViewState.OPEN

    /**
     * Back while open: a started chat asks first through the leave dialog with EXIT, whose answer
     * comes back to leaveChat(type) or notLeaveChat, and a search ends at once.
     */
    fun close() {
        if (presenter.isChatStarted) {
            DialogLeaveVideoMutual.newInstance(DialogLeaveVideoMutual.EXIT)
                .show(childFragmentManager, DialogLeaveVideoMutual::class.java.simpleName)
        } else {
            leaveChat()
        }
    }

    /**
     * The pager left the chat: a running chat is paused on both sides, a search stops.
     */
    fun pause() {
        // Nothing happens unless a chat or search is open. A started chat is paused in the client
        // and the presenter's timer, for resume to pick up later, and a search is ended outright.
        if (state != VideoChatViewState.OPEN) return
        if (presenter.isChatStarted) {
            client?.pause()
            presenter.pauseTimer()
        } else {
            leaveChat()
        }
    }

    fun resume() {
        // Only a started chat is resumed, mirroring pause; a search that pause ended leaves
        // nothing to resume.
        if (state == VideoChatViewState.OPEN && presenter.isChatStarted) {
            client?.resume()
            presenter.resumeTimer()
        }
    }

    /**
     * The presenter is told the chat ended only if one was started, so calling this while idle
     * just resets the view.
     */
    fun forceUnregister() {
        if (presenter.isChatStarted) presenter.chatEnded()
        reset()
    }

    /**
     * Unread dialogs and chat requests, on the button to the dialogs.
     */
    fun setBadgeCount(count: Int) {
        // Counts above 99 read 99+, e.g. 150 shows 99+; zero or below hides the badge, whatever
        // text it holds.
        dialogsBadge.text = if (count > 99) "99+" else count.toString()
        dialogsBadge.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    // VideoChatView

    override fun filterLoaded(genderFilter: GenderFilter, show: Boolean) {
        (childFragmentManager.findFragmentById(R.id.filterContainer) as? GenderFilterFragment)?.setFilter(genderFilter)
        // The filter bar is shown only when asked to and while idle, so a price refresh during a
        // search or chat does not bring it back over the call.
        if (show && state == VideoChatViewState.IDLE) filterContainer.visibility = View.VISIBLE
    }

    /**
     * A host's recorded video plays in place of the call.
     */
    override fun acceptFakeChat(url: String) {
        // Any earlier player is released first, so only one plays at a time. The media loops with
        // REPEAT_MODE_ALL and plays as soon as it is ready, then the chat view shows and
        // presenter.chatStarted marks the chat as started, as it would for a live one.
        releaseFakePlayer()
        val context = requireContext()
        fakePlayer = ExoPlayerFactory.newSimpleInstance(context).apply {
            prepare(ProgressiveMediaSource.Factory(DefaultDataSourceFactory(context, FAKE_USER_AGENT)).createMediaSource(Uri.parse(url)))
            repeatMode = Player.REPEAT_MODE_ALL
            playWhenReady = true
        }
        fakePlayerView.player = fakePlayer
        fakePlayerView.visibility = View.VISIBLE
        showChatting()
        presenter.chatStarted()
    }

    override fun showGenderFilterPopup(type: String, gender: Gender) {
        childFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
            .replace(R.id.popupContainer, GenderFilterPopup.newInstance(type, gender), GenderFilterPopup::class.java.simpleName)
            .commitAllowingStateLoss()
    }

    override fun showEnjoy(userId: Long, avatar: String?, gender: Gender) {
        EnjoyConversationDialog.newInstance(userId, avatar, gender)
            .show(childFragmentManager, EnjoyConversationDialog::class.java.simpleName)
    }

    /**
     * A paid chat without the coins for it: the search stops and the missed chat screen shows.
     */
    override fun showMissedChat() {
        client?.leave()
        // The client leaves first and the state drops to IDLE before showIdle, so the start swipe
        // and filter bar come back beneath the missed chat screen, which replaces whatever sits in
        // childContainer.
        state = VideoChatViewState.IDLE
        clearChat()
        showIdle()
        childFragmentManager.beginTransaction()
            .replace(R.id.childContainer, MissedChatFragment.newInstance(), MissedChatFragment::class.java.simpleName)
            .commitAllowingStateLoss()
    }

    override fun updateUserImage(gender: Gender, userImage: String?) {
        // A null or empty URL keeps the current image; the gender is not used here.
        if (!userImage.isNullOrEmpty()) this.userImage.mainImageUrl = userImage
    }

    override fun reset() {
        // The player is released before super.reset, so a recorded video never outlasts a reset.
        releaseFakePlayer()
        super.reset()
    }

    // Base

    override fun onRemotePayload(payload: Any?) {
        presenter.remotePayload(payload)
    }

    override fun onShowEnjoy(userPayload: Any?) {
        presenter.enjoyRequested(userPayload)
    }

    override fun noFunds() {
        presenter.noFunds()
    }

    /**
     * The other side left: the search goes on.
     */
    override fun afterChatEnded() {
        releaseFakePlayer()
        // The search goes on only while the screen is OPEN; when idle, the client is not asked for
        // the next one.
        if (state == VideoChatViewState.OPEN) client?.next()
    }

    override fun leaveChat() {
        releaseFakePlayer()
        // chatEnded is reported only for a started chat, so leaving a plain search does not end a
        // chat that never began.
        if (presenter.isChatStarted) presenter.chatEnded()
        reset()
    }

    override fun showIdle() {
        super.showIdle()
        startContainer.visibility = View.VISIBLE
        filterContainer.visibility = View.VISIBLE
        // The swipe measures its track on first use, so it is only moved back once laid out.
        if (startSwipe.width > 0) startSwipe.reset()
    }

    override fun showSearching() {
        super.showSearching()
        startContainer.visibility = View.GONE
        filterContainer.visibility = View.GONE
    }

    override fun showChatting() {
        super.showChatting()
        startContainer.visibility = View.GONE
        filterContainer.visibility = View.GONE
    }

    // GenderFilterListener

    override fun filterSelected(genderFilter: GenderFilter) {
        presenter.filterSelected(genderFilter, this, REQ_PURCHASE)
    }

    /**
     * The filter bar's own fragment and request code go through unchanged, so the purchase screen
     * is started from that child fragment.
     */
    override fun buyCoins(reqCode: Int, fragment: GenderFilterFragment) {
        presenter.startPurchaseScreen(fragment, reqCode)
    }

    // GenderFilterPopupListener

    override fun filterPopupSelected(genderFilter: GenderFilter) {
        // The popup is removed before the choice is handled, so it is gone even when the presenter
        // opens the coins screen instead.
        removePopup()
        presenter.filterSelected(genderFilter, this, REQ_PURCHASE)
    }

    override fun filterPopupClose() {
        removePopup()
        presenter.filterPopupClosed()
    }

    // EnjoyConversationDialog.Listener

    override fun enjoyAction(action: String, userId: Long) {
        // The answer goes to the other side through the client with the id as text, and to the
        // presenter, which likes the user on yes.
        client?.sendEnjoy(userId.toString(), action)
        presenter.enjoyAction(action, userId)
    }

    // DialogLeaveVideoMutual.Listener

    override fun notLeaveChat() {}

    /**
     * THREAD leaves for the chat with the one on screen.
     */
    override fun leaveChat(type: Int) {
        // The id is read before leaveChat because leaving resets the chat and may clear
        // remotePayload. A missing or non-numeric id skips opening the thread.
        val userId = remotePayload?.userId?.toLongOrNull()
        leaveChat()
        if (type == DialogLeaveVideoMutual.THREAD && userId != null) presenter.openThread(userId)
    }

    // MissedChatListener

    override fun closeMissedChat() {
        // Only the start swipe is moved back; the state was already set to IDLE when the missed
        // chat opened.
        startSwipe.reset()
    }

    override fun actionMissedChat() {
        presenter.missedChatAction(this, REQ_PURCHASE)
    }

    private fun nextPressed() {
        // Skipping needs an open chat with someone's payload, so a bare search or idle screen
        // ignores the fling. The presenter counts the skip and ends the chat before the client
        // moves on.
        if (state != VideoChatViewState.OPEN || remotePayload == null) return
        releaseFakePlayer()
        presenter.next()
        client?.next()
    }

    /**
     * A tap on the other one's name offers to leave for a chat with them.
     */
    private fun remoteNameClicks(view: View) {
        view.findViewById<View>(R.id.remoteName).setOnClickListener {
            // Only a started chat offers the THREAD dialog; a tap during a search does nothing.
            if (presenter.isChatStarted) {
                DialogLeaveVideoMutual.newInstance(DialogLeaveVideoMutual.THREAD)
                    .show(childFragmentManager, DialogLeaveVideoMutual::class.java.simpleName)
            }
        }
    }

    private fun removePopup() {
        // Nothing is committed when the popup container is empty, so a second close does nothing.
        childFragmentManager.findFragmentById(R.id.popupContainer)?.let {
            childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
    }

    private fun releaseFakePlayer() {
        fakePlayer?.release()
        fakePlayer = null
        // The view field may not be set yet, e.g. when reset or leave runs before onViewCreated,
        // so in that case only the player is released.
        if (::fakePlayerView.isInitialized) {
            fakePlayerView.player = null
            fakePlayerView.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Sent as the user agent on the recorded video's HTTP requests.
         */
        private const val FAKE_USER_AGENT = "videochat"

        @JvmStatic
        fun newInstance(): VideoChatFragment = VideoChatFragment()
    }
}
