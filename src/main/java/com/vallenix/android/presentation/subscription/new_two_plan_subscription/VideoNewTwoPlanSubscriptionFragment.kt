/*
 * Shows a two-plan subscription screen over a looping video that ExoPlayer plays from an app
 * asset. initViews attaches the player to the PlayerView, starts playback, and wires the plan
 * cards, start button and close button to the presenter. setPlans fills the two cards and
 * preselects the first. The player is released in onDestroy.
 */
package com.vallenix.android.presentation.subscription.new_two_plan_subscription

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.vallenix.android.R
import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.presentation.utils.extension.ViewsUtils
import com.vallenix.android.presentation.utils.span.UrlClickableSpan
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory

class VideoNewTwoPlanSubscriptionFragment : NewTwoPlanSubscriptionFragment() {

    /**
     * Built on first read, so the player attached to the view, prepared and later released is a
     * single shared instance.
     */
    private val exoPlayer: ExoPlayer by lazy { iniExoPlayer() }

    companion object {
        fun newInstance(kasha: Kasha) =
            VideoNewTwoPlanSubscriptionFragment().apply {
               arguments = Bundle().apply {
                    putParcelable("kasha", kasha)
                }
            }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_2_plan_subscription_video
    }

    /**
     * The override has no body, so kasha data passed here changes nothing on this screen.
     */
    override fun setKasha(kasha: Kasha?) {
    }

    override fun initViews() {
        iniExoPlayer()
        super.initViews()
        setUpTermsTextView(activity)
        // The player is attached to the view before preparePlayerAndStart prepares it, so the
        // first frames render into this PlayerView.
        requireView().findViewById<PlayerView>(R.id.playerView).player = exoPlayer
        preparePlayerAndStart()
        requireView().findViewById<View>(R.id.firstPlan).setOnClickListener {
            // The clicked card is marked selected and the other is cleared before the presenter
            // gets the index, so only one card shows as chosen.
            select(it, true)
            select(requireView().findViewById<View>(R.id.secondPlan), false)
            presenter.selectPlan(0)
        }
        requireView().findViewById<View>(R.id.secondPlan).setOnClickListener {
            select(it, true)
            select(requireView().findViewById<View>(R.id.firstPlan), false)
            presenter.selectPlan(1)
        }
        requireView().findViewById<Button>(R.id.start).setOnClickListener {
            presenter.start()
        }
        requireView().findViewById<ImageView>(R.id.close).setOnClickListener {
            presenter.sendDataOrNextKasha()
        }

        // Only the second card's badge is hidden; the first card keeps its badge.
        requireView().findViewById<View>(R.id.secondPlan).findViewById<TextView>(R.id.badge).visibility = View.GONE
    }

    override fun setPlans(plans: List<Plan>?) {
        // Index 0 fills firstPlan and every later index fills secondPlan. With three plans, the
        // third overwrites the second card. A null list leaves both cards unchanged, but the first
        // plan is still selected below.
        plans?.forEachIndexed { index, plan ->
            if (index == 0) {
                setUpView(requireView().findViewById<View>(R.id.firstPlan), plan)
            } else {
                setUpView(requireView().findViewById<View>(R.id.secondPlan), plan)
            }
        }
        select(requireView().findViewById<View>(R.id.firstPlan), true)
        // Keeps the presenter's selection in step with the card highlighted on the line above.
        presenter.selectPlan(0)
    }

    override fun setButtonText(text: String) {
        requireView().findViewById<Button>(R.id.start).text = text
    }

    override fun setDescription(text: String) {
        requireView().findViewById<TextView>(R.id.descriptionText).text = text
    }

    override fun toggleProgress(show: Boolean) {
        requireView().findViewById<FrameLayout>(R.id.progressView).visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player after the base teardown so it stops consuming decoder and memory
        // resources.
        releasePlayer()
    }

    private fun iniExoPlayer(): ExoPlayer {
        return ExoPlayerFactory.newSimpleInstance(activity).apply {
            // REPEAT_MODE_ONE replays the same item endlessly, so the background video loops.
            repeatMode = Player.REPEAT_MODE_ONE
        }
    }

    private fun preparePlayerAndStart() {
        exoPlayer.prepare(
            ProgressiveMediaSource.Factory(DefaultDataSourceFactory(context, "video")).
                createMediaSource(Uri.parse("asset:///sub_screen_video.mp4"))
        )
        // Playback begins as soon as enough is buffered, with no separate play call.
        exoPlayer.playWhenReady = true
    }

    private fun releasePlayer() {
        // Playback is stopped before release so no further frames are requested.
        exoPlayer.playWhenReady = false
        exoPlayer.release()
    }

    private fun setUpTermsTextView(context: Context?) {
        // With a null context the terms text is left as the layout defines it.
        context?.let {
            // Without LinkMovementMethod, taps never reach the clickable spans.
            requireView().findViewById<TextView>(R.id.terms).movementMethod = LinkMovementMethod.getInstance()
            // The addSpan calls are nested. Each one takes the spannable built by the call inside
            // it and marks the given phrase with an underline and a URL span, in this order: terms
            // of service, billing terms, privacy.
            requireView().findViewById<TextView>(R.id.terms).text = ViewsUtils.addSpan(
                ViewsUtils.addSpan(
                    ViewsUtils.addSpan(
                        ViewsUtils.toSpannable(String.format(getString(R.string.subscription_terms_2))),
                        arrayOf(UnderlineSpan(), UrlClickableSpan(getString(R.string.terms_url))),
                        getString(R.string.terms_of_service)
                    ),
                    arrayOf(UnderlineSpan(), UrlClickableSpan(getString(R.string.billing_url))),
                    getString(R.string.billing_terms)
                ),
                arrayOf(UnderlineSpan(), UrlClickableSpan(getString(R.string.privacy_url))),
                getString(R.string.privacy_ace)
            )
        }
    }
}
