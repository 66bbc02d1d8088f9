/*
 * Shows a user's profile as a list with action buttons. Each button goes to ProfilePresenter2,
 * which draws the screen through the ProfileView2 callbacks. onViewCreated gives the presenter its
 * arguments and router, then attaches it. After that, the finder sheet hands its list to the main
 * screen, and any other screen loads the user whose id it was given. Closing, liking and photo
 * paging go through MainRouter in the finder sheet, and through Router or the back button
 * elsewhere. onDestroyView detaches the presenter and drops the adapter.
 */
package com.welvonor.android.presentation.ui.fragments.profile2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.domain.items.Gift
import com.vallenix.android.presentation.common.adapter.ViewType
import com.vallenix.android.presentation.utils.extension.inflate
import com.vallenix.android.presentation.utils.extension.snack
import com.welvonor.android.R
import com.welvonor.android.data.local.PreferencesHelper
import com.welvonor.android.data.model.pojo.complaints.Complaint
import com.welvonor.android.data.model.pojo.private_call.PrivateCallRequestResponse
import com.welvonor.android.presentation.ui.activities.FragmentContainerActivity
import com.welvonor.android.presentation.ui.activities.private_call.PrivateCallActivity
import com.welvonor.android.presentation.ui.activities.private_call.PrivateCallType
import com.welvonor.android.presentation.ui.activities.private_call.showCallAnswer
import com.welvonor.android.presentation.ui.activities.private_call.status.StatusNotEnoughListener
import com.welvonor.android.presentation.ui.fragments.BaseFragment
import com.welvonor.android.presentation.ui.fragments.gift.GiftScreenListener
import com.welvonor.android.presentation.ui.fragments.gift.GiftsFragment
import com.welvonor.android.presentation.ui.fragments.me.edit2.EditProfileFragment2
import com.welvonor.android.presentation.ui.fragments.photoview.PhotoViewFragment
import com.welvonor.android.presentation.ui.fragments.profile2.adapter.ProfileAdapter
import com.welvonor.android.presentation.ui.fragments.profile2.adapter.delegate.ProfilePhotosDelegateAdapter
import com.welvonor.android.presentation.ui.routing.MainCommonRouter
import com.welvonor.android.presentation.ui.routing.MainRouter
import com.welvonor.android.presentation.ui.routing.Router

import kotlinx.android.synthetic.main.fragment_profile_2.*

import javax.inject.Inject

/**
 * A user's profile. It is stacked on the main screen or the fragment container for one user, or
 * kept as the sheet over the finder card (isFinder), which loads whichever user the card shows.
 */
class ProfileFragment2 : BaseFragment(), ProfileView2, ProfileAdapter.OnProfileAdapterListener, GiftScreenListener,
    StatusNotEnoughListener {

    /**
     * Used here only for the edit button's press event.
     */
    @Inject
    lateinit var analytics: Analytics

    /**
     * Holds the loaded user that photo, gift and report callbacks read. It is set up and attached
     * in onViewCreated and detached in onDestroyView.
     */
    @Inject
    lateinit var presenter: ProfilePresenter2

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    /**
     * Made for each view and cleared in onDestroyView, so setData and setRemoved change nothing
     * while there is no view.
     */
    private var adapter: ProfileAdapter? = null

    /**
     * Read from the arguments on each use, and false when there are none.
     */
    private val isFinder: Boolean
        get() = arguments?.getBoolean(IS_FINDER) ?: false

    /**
     * Empty when no entry was given.
     */
    private val entry: String
        get() = arguments?.getString(ENTRY) ?: ""

    /**
     * With a null container nothing is inflated, the fragment has no view, and onViewCreated is
     * not called.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return container?.inflate(R.layout.fragment_profile_2)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter reports photo taps, page changes, gifts, block and report back to this
        // fragment.
        adapter = ProfileAdapter(this)
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = adapter

        // Like, skip, wow, call and message go to the presenter, which ignores them until a user
        // is loaded.
        close.setOnClickListener { performClose() }
        like.setOnClickListener { presenter.like() }
        skip.setOnClickListener { presenter.skip() }
        wow.setOnClickListener { presenter.wowLike() }
        call.setOnClickListener { presenter.call() }
        message.setOnClickListener { presenter.openChat() }
        edit.setOnClickListener {
            // The edit button is shown only on the owner's profile. It stacks the editor through
            // Router and does nothing when the activity is not a Router.
            analytics.sendEvent("app_profile_pressed", mapOf("button" to "edit", "entry" to entry))
            (activity as? Router)?.stackFragment(EditProfileFragment2.newInstance(), true)
        }
        unblock.setOnClickListener { presenter.block(false) }

        // The presenter reads these fields in like, skip and its button states. They are set
        // before attachView and before any load.
        presenter.entry = entry
        presenter.isFinder = isFinder
        presenter.fromThread = arguments?.getBoolean(FROM_THREAD) ?: false
        // This is null when the activity is not a MainCommonRouter, and the presenter's routed
        // actions then do nothing.
        presenter.setRouter(activity as? MainCommonRouter)
        presenter.attachView(this)

        if (isFinder) {
            // The gesture container of the main screen drags the sheet while this list is at its
            // top; the user comes later through loadProfile.
            (activity as? MainRouter)?.setUpProfile(rv)
        } else {
            // A missing key reads as -1, and -1 loads nothing. newInstance always stores the id,
            // so newInstance(..., userId = 42) loads user 42, and userId = -1 loads no user.
            arguments?.getLong(USER_ID, -1L)?.takeIf { it != -1L }?.let { loadProfile(it) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        wowBg.destroy()
        // Detaching cancels the presenter's pending profile, block, wow and call requests.
        presenter.detachView()
        adapter = null
    }

    /** The finder sheet is laid out by the main screen, so it takes no status bar padding. */
    override fun shouldApplySystemPadding(): Boolean = !isFinder

    /**
     * The finder sheet gets its users here. The call is ignored without a view, since the list
     * must exist. The list scrolls to the top so each new user starts at the photos.
     */
    fun loadProfile(profileId: Long) {
        if (view == null) return
        rv.scrollToPosition(0)
        presenter.loadProfile(profileId)
    }

    /** Moves the photo pager to page pos, as the finder card was moved. */
    fun setImageProfilePos(pos: Int) {
        // The photo pager is the first row, because buildItems adds it first. If that row is not
        // bound, or its holder is not a photo holder, the page does not move.
        val holder = view?.let { rv.findViewHolderForAdapterPosition(0) } as? ProfilePhotosDelegateAdapter.Holder
        holder?.setCurrentItem(pos)
    }

    override fun error(message: String) {
        // The presenter passes an empty message for any error that is not a server error, and that
        // shows the generic text.
        view?.snack(if (message.isEmpty()) getString(R.string.err_occurred) else message)
    }

    override fun toggleProgress(show: Boolean) {
        // The progress view is null-checked, so a call without a view does nothing.
        progressView?.isVisible = show
    }

    override fun setName(name: String) {
        toolbarName.text = name
    }

    override fun setData(list: List<ViewType>) {
        // New data hides both overlays. A blocked user's overlay is shown again afterwards by
        // showBlockView.
        removedView.isVisible = false
        blockView.isVisible = false
        adapter?.setItems(list)
    }

    override fun toggleMsgBtn(show: Boolean) {
        message.isVisible = show
    }

    override fun toggleEditBtn(show: Boolean) {
        edit.isVisible = show
    }

    override fun toggleCallBtn(show: Boolean) {
        call.isVisible = show
    }

    override fun toggleLikeBtn(show: Boolean) {
        like.isVisible = show
    }

    override fun toggleWowBtn(show: Boolean) {
        wow.isVisible = show
    }

    override fun toggleSkipBtn(show: Boolean) {
        skip.isVisible = show
    }

    /** In the finder sheet, dragging the sheet is held while the wow animation runs. */
    override fun toggleSwipe(canSwipe: Boolean) {
        if (isFinder) (activity as? MainRouter)?.toggleScrollProfile(!canSwipe)
    }

    /**
     * A suspended profile shows nothing but the removed notice.
     */
    override fun setRemoved() {
        adapter?.setItems(emptyList())
        blockView.isVisible = false
        removedView.isVisible = true
    }

    override fun showBlockView(name: String) {
        adapter?.toggleBlock(true)
        blockText.text = getString(R.string.profile_blocked_text, name)
        blockView.isVisible = true
    }

    override fun successWow() {
        // The end callbacks are set before the animation starts. The circle grows from the wow
        // button, holds for WOW_SHOW_TIME, then reverses, and only then wowFinished lets the sheet
        // drag again and moves on.
        wowBg.end = {
            wowBg.postDelayed({ wowBg.animateReverse() }, WOW_SHOW_TIME)
        }
        wowBg.reverseEnd = { presenter.wowFinished() }
        wowBg.animateCirlce(wow, 0f, 0L)
    }

    override fun errorWow(message: String) {
        error(message)
    }

    override fun setCountWow(count: Int) {
        countWow.text = count.toString()
    }

    /**
     * The finder sheet is scrolled back to the top so it opens at the photos next time.
     */
    override fun performClose() {
        if (isFinder) {
            rv.scrollToPosition(0)
            (activity as? MainRouter)?.closeProfile()
        } else {
            (activity as? Router)?.clearStackFragment() ?: activity?.onBackPressed()
        }
    }

    /**
     * The first block starts the outgoing call in the main screen when the activity is a
     * MainRouter, and in its own activity otherwise. The trailing block reports an empty error,
     * which error turns into the generic text.
     */
    override fun callSuccess(coins: Int, requestResponse: PrivateCallRequestResponse) = showCallAnswer(coins, requestResponse, {
        val mainRouter = activity as? MainRouter
        if (mainRouter != null) {
            mainRouter.startPrivateCall(requestResponse, PrivateCallType.OUTGOING)
        } else {
            activity?.let { PrivateCallActivity.start(it, requestResponse, PrivateCallType.OUTGOING) }
        }
    }) { callError("") }

    /**
     * The coin paywall is opened for this fragment with REQ_PURCHASE as its request code.
     */
    override fun buyCoins() = presenter.startPurchaseScreen(this, REQ_PURCHASE)

    override fun callError(error: String) {
        this.error(error)
    }

    override fun errorAction(message: String) {
        error(message)
    }

    /**
     * The gift picker opens as a child dialog tagged with its class name, with "profile" as its
     * source.
     */
    override fun sendGift(userId: Long) {
        GiftsFragment.newInstance(userId, "profile").show(childFragmentManager, GiftsFragment::class.java.simpleName)
    }

    /** A sent gift shows up in the gifts the profile has received. */
    override fun giftSent(gift: Gift) {
        // The profile is reloaded so the new gift appears. Nothing happens when no user is loaded.
        presenter.user?.let { presenter.loadProfile(it.id) }
    }

    /**
     * The viewer opens at the tapped page over the same photo list the pager shows. Nothing opens
     * without a user or photos.
     */
    override fun photoClicked(pos: Int) {
        val profile = presenter.user ?: return
        val photos = presenter.getPhotos()
        if (photos.isNotEmpty()) {
            (activity as? Router)?.stackFragment(PhotoViewFragment.newInstance(photos, pos, profile.id), true)
        }
    }

    override fun photoScrolled(pos: Int) {
        // The finder card shows the same photos and follows the sheet's page.
        if (isFinder) (activity as? MainRouter)?.setProfileImagePos(pos)
    }

    override fun block(addToBlackList: Boolean) {
        presenter.block(addToBlackList)
    }

    /**
     * presenter.report marks a complaint as pending before the complaint screen opens, so the
     * complaint event that follows closes this profile.
     */
    override fun report() {
        val profile = presenter.user ?: return
        presenter.report()
        activity?.let {
            FragmentContainerActivity.newInstanceComplaint(it, Complaint.ComplaintPlace.PLACE_PROFILE, profile.id, -1)
        }
    }

    override fun sendGift() {
        presenter.sendGift()
    }

    companion object {
        private const val ENTRY = "entry"
        private const val IS_FINDER = "is_finder"
        private const val FROM_THREAD = "from_thread"
        private const val USER_ID = "user_id"
        /**
         * How long the wow circle stays, in milliseconds, before it reverses.
         */
        private const val WOW_SHOW_TIME = 600L
        /**
         * Request code of the coin paywall started from buyCoins.
         */
        private const val REQ_PURCHASE = 7501

        /**
         * entry names the place the profile is opened from. isFinder makes the sheet over the finder
         * card, which gets its users through loadProfile rather than userId.
         */
        fun newInstance(entry: String, isFinder: Boolean, fromThread: Boolean, userId: Long): ProfileFragment2 {
            // Every argument is stored, including a userId of -1, which loads no user.
            return ProfileFragment2().apply {
                arguments = Bundle().apply {
                    putString(ENTRY, entry)
                    putBoolean(IS_FINDER, isFinder)
                    putBoolean(FROM_THREAD, fromThread)
                    putLong(USER_ID, userId)
                }
            }
        }
    }
}
