/*
 * Shows a subscription screen with three plan cards, a start button, a delayed close button and a
 * terms text with links. initViews picks a background from the "type" argument, wires card and
 * button clicks, and starts a counter animation. The presenter later pushes plans through
 * setPlans, which fills the cards, selects the center card and may schedule an automatic purchase.
 * setChoosed keeps the card styling, pulse visibility, presenter.currentPos and the offer text in
 * step. onDestroyView cancels the pending runnable and the animations and releases the player.
 */
package com.vallenix.android.presentation.subscription.new_tinder

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.method.LinkMovementMethod
import android.text.style.CharacterStyle
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.vallenix.android.R
import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionFragment
import com.vallenix.android.presentation.subscription.common.view.PulseView
import com.vallenix.android.presentation.utils.extension.addSpan
import com.vallenix.android.presentation.utils.extension.toSpannable
import com.vallenix.android.presentation.utils.span.UrlClickableSpan
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import kotlin.random.Random

class NewTinderSubscriptionFragment : BaseSubscriptionFragment<NewTinderSubscriptionView, NewTinderSubscriptionPresenter>(), NewTinderSubscriptionView, View.OnClickListener {


  /**
   * Kept so onDestroyView can remove it from handlerStartPurchase; it stays null unless setPlans
   * schedules an automatic start.
   */
  private var runnableStartPurchase: Runnable? = null
  private var animatorTextCount: ValueAnimator? = null
  /**
   * Ordered left, center, right; plan indices in setPlans and pulse indices in setChoosed both
   * rely on this order.
   */
  private var bundleViews: List<View> = emptyList()
  private var pulseViews: List<View> = emptyList()
  /**
   * Created on first access rather than at construction.
   */
  private val exoPlayer by lazy { iniExoPlayer() }
  private val subtitleColor = Color.parseColor("#110829")
  private val dividerColor = Color.parseColor("#3d335c")
  private val dividerColorSelected = Color.parseColor("#80FFFFFF")
  /**
   * A Handler built with no arguments posts to the looper of the thread that constructs the
   * fragment.
   */
  private val handlerStartPurchase = Handler()

  override fun layoutId() = R.layout.fragment_new_tinder_subscription

  override fun initViews() {


    // Missing arguments or a missing key fall back to "white", and any unrecognized value also
    // gets the white background through the else branch.
    val type = arguments?.getString(TYPE) ?: "white"

    val background = when (type) {
      "black" -> R.drawable.new_tinder_black
      "hindi" -> R.drawable.new_tinder_hindi
      else -> R.drawable.new_tinder_white
    }

    view!!.findViewById<ImageView>(R.id.ivBlack).setImageResource(background)


    setUpTermsTextView(context)

    bundleViews = listOf(
        view!!.findViewById(R.id.left),
        view!!.findViewById(R.id.center),
        view!!.findViewById(R.id.right))

    pulseViews = listOf(
        view!!.findViewById<PulseView>(R.id.pulseLeft),
        view!!.findViewById<PulseView>(R.id.pulseCenter),
        view!!.findViewById<PulseView>(R.id.pulseRight))

    // Tapping a card only changes the selection; the purchase starts from the start button.
    bundleViews.forEach { view ->
      view.setOnClickListener {
          setChoosed(it)
      }
    }

    view!!.findViewById<Button>(R.id.start).setOnClickListener(this)

    // Text sizes are set once and only on the center card; setChoosed changes colors only, so
    // these sizes stay with the center position whichever card is selected.
    view!!.findViewById<View>(R.id.center).findViewById<TextView>(R.id.subtitleItem1).setTextSize(17f)

    view!!.findViewById<View>(R.id.center).findViewById<TextView>(R.id.subtitleItem2).setTextSize(32f)

    // Random.nextInt excludes its upper bound, so the counter target lies in 500..1499.
    animateTextViewCounter(Random.nextInt(500, 1500))
  }


  override fun onDestroyView() {
    super.onDestroyView()
    // Removing the posted runnable keeps a delayed presenter.start() from firing after the view is
    // gone.
    runnableStartPurchase?.let { handlerStartPurchase.removeCallbacks(it) }
    animatorTextCount?.cancel()
    animatorTextCount?.removeAllListeners()
    animatorTextCount?.removeAllUpdateListeners()
    view!!.findViewById<ImageView>(R.id.close).animate().cancel()
    releasePlayer()
  }

  override fun onClick(v: View?) {
    // The close button only gets this listener when its fade animation in setKasha ends, so this
    // branch cannot run before then.
    if (v == view!!.findViewById<ImageView>(R.id.close)) {
      presenter.sendDataOrNextKasha()
    } else if (v == view!!.findViewById<Button>(R.id.start)) {
      presenter.start()
    }
  }

  override fun setPlans(plans: List<Plan>?) {
    // Null plans leave the cards untouched and also skip the default selection and the automatic
    // start.
    plans ?: return
    // Each plan index needs a card, so the list is expected to hold at most three plans, mapped to
    // left, center and right.
    plans.forEachIndexed { index, plan ->
      val view = bundleViews[index]
      // Literal backslash-n sequences in the subtitle become real line breaks before splitting.
      val text = plan.subtitle?.replace("\\n", "\n")
      // The subtitle is split at its first line break into two parts
      var text1 = ""
      var text2 = ""
      if (text != null) {
        val indexSeparate = text.indexOf("\n")
        // For example, "7 days\nfree" gives "7 days" and "free"; with no break, or a break at
        // index 0, both parts stay empty.
        if (indexSeparate > 0) {
          text1 = text.substring(0, indexSeparate)
          text2 = text.substring(indexSeparate + 1)
        }
      }
      view.findViewById<TextView>(R.id.titleItem).text = plan.title
      view.findViewById<TextView>(R.id.subtitleItem1).text = text1
      view.findViewById<TextView>(R.id.subtitleItem2).text = text2
      view.findViewById<TextView>(R.id.priceItem).text = plan.description
    }

    val center = view!!.findViewById<View>(R.id.center)
    // The center card is selected after every setPlans call, replacing any earlier choice.
    setChoosed(center)

    val kasha = presenter.kasha
    if (kasha != null && kasha.shouldStartPayment()) {
      runnableStartPurchase = Runnable {
        presenter.start()
      }
      // Runs presenter.start() 100 ms later; the runnable is stored so onDestroyView can cancel
      // it.
      handlerStartPurchase.postDelayed(runnableStartPurchase!!, 100)
    }
  }

  override fun setKasha(kasha: Kasha?) {
    kasha ?: return
    router.setCanClose(false)
    // With closeDelay true the fade waits 3000 ms, and closeOp chooses a final alpha of 0.3
    // instead of 1; taps before the end action get no listener.
    view!!.findViewById<ImageView>(R.id.close).animate()
        .setStartDelay(if (kasha.closeDelay()) 3000 else 0).alpha(if (kasha.closeOp()) 0.3f else 1f)
        .withEndAction {
          view!!.findViewById<ImageView>(R.id.close).setOnClickListener(this)
        }.start()
  }

  override fun toggleProgress(show: Boolean) {
    view!!.findViewById<FrameLayout>(R.id.progressView).visibility = if (show) View.VISIBLE else View.GONE
  }

  private fun setChoosed(view: View) {
    // pos is -1 for a view that is not a card; every card then gets the unselected style, all
    // pulses are hidden and -1 is stored in presenter.currentPos.
    val pos = bundleViews.indexOf(view)
    bundleViews.forEach {
      if (it == view) {
        it.background = ContextCompat.getDrawable(view.context, R.drawable.bg_new_tinder_center_item)
        it.findViewById<TextView>(R.id.titleItem).visibility = View.VISIBLE
        it.findViewById<View>(R.id.dividerItem).setBackgroundColor(dividerColorSelected)
        it.findViewById<TextView>(R.id.subtitleItem1).setTextColor(subtitleColor)
        it.findViewById<TextView>(R.id.subtitleItem2).setTextColor(subtitleColor)
        it.findViewById<TextView>(R.id.priceItem).setTextColor(Color.WHITE)
      } else {
        it.background = ContextCompat.getDrawable(view.context, R.drawable.bg_new_tinder_item)
        it.findViewById<TextView>(R.id.titleItem).visibility = View.GONE
        it.findViewById<View>(R.id.dividerItem).setBackgroundColor(dividerColor)
        it.findViewById<TextView>(R.id.subtitleItem1).setTextColor(Color.WHITE)
        it.findViewById<TextView>(R.id.subtitleItem2).setTextColor(Color.WHITE)
        it.findViewById<TextView>(R.id.priceItem).setTextColor(ContextCompat.getColor(view.context, R.color.colorSubTitle))
      }
    }

    pulseViews.forEachIndexed { index, view ->
      view.visibility = if (index == pos) View.VISIBLE else View.GONE
    }

    // Set before getCurrentPlan is called; a null plan leaves the previous offer text in place.
    presenter.currentPos = pos

    val plan = presenter.getCurrentPlan()
    plan?.let {
      // The qualified this is needed because the parameter named view shadows the fragment's view.
      this@NewTinderSubscriptionFragment.view!!.findViewById<TextView>(R.id.descriptionText).text = it.offer
    }
  }

  private fun iniExoPlayer(): ExoPlayer {
    val player = ExoPlayerFactory.newSimpleInstance(activity)
    // REPEAT_MODE_ONE loops the current item without end.
    player.repeatMode = Player.REPEAT_MODE_ONE
    return player
  }

  private fun preparePlayerAndStart() {
    // Plays a video bundled in the app assets; "video" is the user agent passed to the data source
    // factory.
    val videoSource = ProgressiveMediaSource.Factory(DefaultDataSourceFactory(context, "video")).createMediaSource(Uri.parse("asset:///new_tinder_white.mp4"))
    exoPlayer.prepare(videoSource)
    exoPlayer.playWhenReady = true
  }

  private fun releasePlayer() {
    exoPlayer.playWhenReady = false
    // A released ExoPlayer cannot be reused, and the lazy property will not create a new one.
    exoPlayer.release()
  }

  private fun setUpTermsTextView(context: Context?) {
    // With a null context the terms text keeps whatever the layout defines.
    context?.let {
      // LinkMovementMethod is needed for the ClickableSpans to receive taps.
      view!!.findViewById<TextView>(R.id.terms).movementMethod = LinkMovementMethod.getInstance()
      var text: android.text.SpannableString? = String.format(getString(R.string.subscription_terms_2)).toSpannable()
      // Each call attaches an underline and a UrlClickableSpan for one URL, using the visible
      // phrase given as the last argument.
      text = text.addSpan(arrayOf<CharacterStyle>(UnderlineSpan(), UrlClickableSpan(getString(R.string.terms_url))), getString(R.string.terms_of_service))
      text = text.addSpan(arrayOf<CharacterStyle>(UnderlineSpan(), UrlClickableSpan(getString(R.string.billing_url))), getString(R.string.billing_terms))
      text = text.addSpan(arrayOf<CharacterStyle>(UnderlineSpan(), UrlClickableSpan(getString(R.string.privacy_url))), getString(R.string.privacy_ace))
      view!!.findViewById<TextView>(R.id.terms).text = text
    }
  }

  private fun animateTextViewCounter(value: Int) {
    // Counts from 0 to value over 800 ms, writing each intermediate value into the title.
    animatorTextCount = ValueAnimator.ofInt(0, value)
    animatorTextCount?.duration = 800
    animatorTextCount?.addUpdateListener { valueAnimator -> view!!.findViewById<TextView>(R.id.title).text = (valueAnimator.animatedValue as Int).toString() }
    animatorTextCount?.start()
    // Every callback is empty; onDestroyView removes this listener along with the update listener.
    animatorTextCount?.addListener(object : Animator.AnimatorListener {
      override fun onAnimationRepeat(animation: Animator?) {

      }

      override fun onAnimationEnd(animation: Animator?) {
      }

      override fun onAnimationCancel(animation: Animator?) {
      }

      override fun onAnimationStart(animation: Animator?) {

      }
    })
  }

  companion object {
    private const val TYPE = "type"

    /**
     * Stores the Kasha under "kasha" and the type under TYPE, which initViews reads to pick the
     * background.
     */
    fun newInstance(kasha: Kasha, type: String): NewTinderSubscriptionFragment {
      val fragment = NewTinderSubscriptionFragment()
      val bundle = Bundle()
      bundle.putParcelable("kasha", kasha)
      bundle.putString(TYPE, type)
      fragment.arguments = bundle
      return fragment
    }
  }
}
