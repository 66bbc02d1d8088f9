/*
 * Wires the finder layout's buttons, and a gesture detector on the card, to FinderPresenter, and
 * carries out the presenter's FinderView calls by showing, hiding, filling or timing out views of
 * the inflated layout. onViewCreated registers boostUpdater with BoostTimer, attaches the
 * presenter and then asks for the like limit info and the cards; onDestroyView removes the updater
 * and detaches. currentUser holds the card last given to updateUser and is cleared when touch is
 * turned off, so taps and likes do nothing between cards. A boost click opens the timer sheet or
 * the boost screen, chosen by the boostActive flag the timer keeps up to date.
 */
package com.welvonor.android.presentation.ui.fragments.finder2.finder3

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.presentation.utils.extension.ImagePrefetcher
import com.vallenix.android.presentation.utils.extension.glide
import com.vallenix.android.presentation.utils.extension.snack
import com.welvonor.android.R
import com.welvonor.android.data.local.PreferencesHelper
import com.welvonor.android.data.model.pojo.finder.UserCard
import com.welvonor.android.presentation.ui.activities.boost.bottom_sheet.BottomBoostTimerDialog
import com.welvonor.android.presentation.ui.fragments.BaseFragment
import com.welvonor.android.presentation.ui.fragments.finder2.view.PingImageView
import com.welvonor.android.presentation.ui.fragments.finder2.view.PopupView
import com.welvonor.android.presentation.ui.routing.MainRouter
import com.welvonor.android.presentation.ui.views.widgets.main_page_indicator.SprintLogoView
import com.welvonor.android.util.BoostTimer

import javax.inject.Inject

import kotlin.math.abs

/**
 * The swipe finder: one profile card at a time, liked (right) or skipped (left) by a swipe or the
 * buttons. A non-subscriber's likes are counted against the like limit, which opens the premium
 * screen when none are left. Also the wow-like, the rollback, the boost and the sprint.
 */
class FinderFragment : BaseFragment(), FinderView {

    @Inject
    lateinit var mainRouter: MainRouter

    @Inject
    lateinit var presenter: FinderPresenter

    @Inject
    lateinit var prefetcher: ImagePrefetcher

    /**
     * Its list holds callbacks that take the boost end and the current time; this fragment adds
     * one when its view is created and removes the same one when the view is destroyed.
     */
    @Inject
    lateinit var boostTimer: BoostTimer

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    @Inject
    lateinit var analytics: Analytics

    /**
     * Set by updateUser and cleared by toggleTouch(false). While it is null, a tap on the card
     * opens no profile, likePressed returns at once and setImagePos does nothing.
     */
    private var currentUser: UserCard? = null
    /**
     * Written only by boostUpdater and read by boostPressed, so until the timer's first callback a
     * boost click opens the boost screen.
     */
    private var boostActive = false

    /**
     * Kept in a val so the same instance is removed as was added. The boost runs while its end
     * (first) is after now (second).
     */
    private val boostUpdater: (Long, Long) -> Boolean = { end, now ->
        boostActive = end > now
        false
    }

    /**
     * Looked up on every access through requireView, which throws once the view is gone; the fling
     * check and setImagePos read it only while a view exists.
     */
    private val cardImage: ImageView get() = requireView().findViewById(R.id.cardImage)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_finder, container, false)

    /**
     * Lint is silenced because the card's touch listener hands events to a GestureDetector and
     * never calls performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.like).setOnClickListener { likePressed() }
        // A skip goes straight to the presenter, with neither the limit check nor the currentUser
        // test that the like path has.
        view.findViewById<View>(R.id.skip).setOnClickListener { presenter.skip(); presenter.showHints() }
        view.findViewById<View>(R.id.wow).setOnClickListener { presenter.wowLike() }
        view.findViewById<View>(R.id.rollback).setOnClickListener { presenter.rollback() }
        // Retry passes true to loadCards, while the first load at the end of onViewCreated passes
        // false.
        view.findViewById<View>(R.id.retry).setOnClickListener { presenter.loadCards(true) }
        view.findViewById<View>(R.id.activity).setOnClickListener { mainRouter.openActivity() }
        view.findViewById<View>(R.id.sprint).setOnClickListener { mainRouter.showSprintActivity(SPRINT_ENTRY) }
        view.findViewById<View>(R.id.boost).setOnClickListener { boostPressed() }

        val gestures = GestureDetector(requireContext(), object : GestureDetector.SimpleOnGestureListener() {
            // Returning true from onDown makes the detector keep the rest of the gesture; with
            // false no tap or fling would be reported.
            override fun onDown(e: MotionEvent): Boolean = true

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                // A tap opens the profile of the card on top; with no current card it is still
                // consumed but does nothing.
                currentUser?.let { mainRouter.loadProfile(it.id) }
                return true
            }

            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                // A fling whose starting event is missing cannot be measured and is passed on.
                val dx = e2.x - (e1 ?: return false).x
                // A fling counts only if it moved at least a quarter of the image width and went
                // faster than FLING_VELOCITY pixels a second. For example, on a 1080 px wide image
                // dx must reach 270 px, so a 200 px flick is ignored at any speed; vertical
                // movement is never looked at.
                if (abs(dx) < cardImage.width / 4f || abs(velocityX) < FLING_VELOCITY) return false
                // A positive dx is a swipe to the right, which goes through the same likePressed
                // check as the like button; a swipe to the left skips and shows the hints.
                if (dx > 0) likePressed() else {
                    presenter.skip()
                    presenter.showHints()
                }
                return true
            }
        })
        view.findViewById<View>(R.id.card).setOnTouchListener { _, event -> gestures.onTouchEvent(event) }

        // The same lambda instance is removed in onDestroyView, so the timer stops holding this
        // fragment once its view is gone.
        boostTimer.list.add(boostUpdater)
        // The presenter is attached before the two loads start, so their answers can reach this
        // view.
        presenter.attachView(this)
        presenter.loadLimitLikeInfo()
        presenter.loadCards(false)
    }

    override fun onDestroyView() {
        boostTimer.list.remove(boostUpdater)
        presenter.detachView()
        // The empty state image is destroyed here before the rest of the view goes.
        view?.findViewById<PingImageView>(R.id.noUsersImage)?.destroy()
        super.onDestroyView()
    }

    // Called by MainActivity

    fun setImagePos(pos: Int) {
        // A missing card or an out-of-range position is ignored; each photo falls back from urlO
        // to urlB to urlM.
        val photos = currentUser?.photos ?: return
        photos.getOrNull(pos)?.let { cardImage.glide(it.urlO ?: it.urlB ?: it.urlM) }
    }

    fun updateSprintState(state: SprintLogoView.State) {
        view?.findViewById<SprintLogoView>(R.id.sprint)?.state = state
    }

    fun userWasLiked(userId: Long) = presenter.wasLiked(userId)

    fun userWasSkipped(userId: Long) = presenter.wasSkipped(userId)

    fun userWasNext() = presenter.wasNext()

    // FinderView

    override fun setCountWow(count: Int) {
        view?.findViewById<TextView>(R.id.wowCount)?.text = count.toString()
    }

    override fun toggleActivityBadge(show: Boolean) {
        view?.findViewById<View>(R.id.activityBadge)?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun toggleRollback(enable: Boolean) {
        view?.findViewById<View>(R.id.rollback)?.isEnabled = enable
    }

    override fun toggleSkippedMatch(show: Boolean) {
        view?.findViewById<View>(R.id.skippedMatch)?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showLikeHint() {
        view?.findViewById<View>(R.id.likeHint)?.apply {
            visibility = View.VISIBLE
            // The hint is hidden again HINT_TIME (3000 ms) later, through a runnable posted on the
            // hint view itself.
            postDelayed({ visibility = View.GONE }, HINT_TIME)
        }
    }

    override fun showPopupFinder(count: Int) {
        // Only reports the count to analytics; no view is shown or changed.
        analytics.sendEvent("app_finder_actions", mapOf("count" to count.toString()))
    }

    override fun showSprintHint() {
        val root = view ?: return
        root.findViewById<PopupView>(R.id.sprintHint).apply {
            // The popup is anchored to the sprint button each time, just before it is shown.
            anchorView = root.findViewById(R.id.sprint)
            visibility = View.VISIBLE
            postDelayed({ visibility = View.GONE }, HINT_TIME)
        }
    }

    override fun toggleWowAnimateClick(enable: Boolean) {
        view?.findViewById<View>(R.id.wow)?.isEnabled = enable
    }

    override fun toggleProgress(show: Boolean) {
        view?.findViewById<View>(R.id.progress)?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun successWow() {
        view?.snack(getString(R.string.finder_wow_sent))
        // After a sent wow the presenter is told to move to the next card, the same call that
        // userWasNext makes.
        presenter.wasNext()
    }

    override fun errorWow(error: String) {
        // An empty message from the presenter falls back to the local wow error text.
        view?.snack(error.ifEmpty { getString(R.string.finder_wow_error) })
    }

    override fun updateUserImage(url: String) {
        view?.findViewById<PingImageView>(R.id.noUsersImage)?.mainImageUrl = url
    }

    override fun toggleNoConnection(show: Boolean) {
        view?.findViewById<View>(R.id.noConnection)?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun usersLoaded() {
        // Loaded users only end the offline state; the card itself comes through updateUser.
        toggleNoConnection(false)
    }

    /**
     * Comes from the presenter's worker thread: handed to the prefetcher on the main thread.
     */
    override fun prefetchImages(list: List<String>) {
        // Empty URLs are filtered out before prefetching, and if the view is already gone the list
        // is dropped.
        view?.post { prefetcher.prefetch(list.filter { it.isNotEmpty() }) }
    }

    override fun updateUser(user: UserCard) {
        // Stored before the view check, so likes and taps always act on the latest card even while
        // no view is present.
        currentUser = user
        val root = view ?: return
        // Uses the first photo's urlO, then urlB, then urlM; only when there is no photo, or that
        // photo has none of the three, does it fall back to the avatar's urlB and then urlS.
        val image = user.photos.firstOrNull()?.let { it.urlO ?: it.urlB ?: it.urlM } ?: user.avatar?.urlB ?: user.avatar?.urlS
        root.findViewById<ImageView>(R.id.cardImage).glide(image)
        // A missing name shows as an empty string in front of the age; a missing city leaves the
        // info line empty.
        root.findViewById<TextView>(R.id.cardName).text = getString(R.string.finder_name_age, user.name ?: "", user.age)
        root.findViewById<TextView>(R.id.cardInfo).text = user.geoCity ?: ""
        root.findViewById<View>(R.id.card).visibility = View.VISIBLE
    }

    override fun toggleTouch(enable: Boolean) {
        val root = view ?: return
        root.findViewById<View>(R.id.card).isEnabled = enable
        root.findViewById<View>(R.id.like).isEnabled = enable
        root.findViewById<View>(R.id.skip).isEnabled = enable
        // Clearing currentUser blocks taps and likes until the next updateUser sets a card again.
        if (!enable) currentUser = null
    }

    override fun toggleNoUsers(show: Boolean, avatar: String) {
        val root = view ?: return
        root.findViewById<View>(R.id.noUsers).visibility = if (show) View.VISIBLE else View.GONE
        // The card is always shown or hidden as the opposite of the empty state.
        root.findViewById<View>(R.id.card).visibility = if (show) View.GONE else View.VISIBLE
        // The empty state image is replaced only when showing with a non-empty avatar; hiding it,
        // or an empty avatar, keeps the last image.
        if (show && avatar.isNotEmpty()) root.findViewById<PingImageView>(R.id.noUsersImage).mainImageUrl = avatar
    }

    override fun toggleTooltipMessage(show: Boolean) {
        view?.findViewById<View>(R.id.tooltip)?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun toggleLoader(show: Boolean) {
        view?.findViewById<View>(R.id.loader)?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * A like counts against the limit first (a non-subscriber's); out of likes opens the premium
     * screen instead.
     */
    private fun likePressed() {
        // No like without a card on top; when checkLimit returns false nothing more happens here,
        // and hints are shown only after a like has gone through.
        if (currentUser == null) return
        if (presenter.checkLimit()) {
            presenter.like()
            presenter.showHints()
        }
    }

    private fun boostPressed() {
        if (boostActive) {
            // The timer sheet goes through the child fragment manager, with its class's simple
            // name as the tag.
            BottomBoostTimerDialog.newInstance().show(childFragmentManager, BottomBoostTimerDialog::class.java.simpleName)
        } else {
            mainRouter.openBoost()
        }
    }

    companion object {
        /**
         * SPRINT_ENTRY is passed as is to showSprintActivity; HINT_TIME is in milliseconds and
         * FLING_VELOCITY in pixels a second.
         */
        private const val SPRINT_ENTRY = 0
        private const val HINT_TIME = 3000L
        private const val FLING_VELOCITY = 300f

        fun newInstance(): FinderFragment = FinderFragment()
    }
}
