/*
 * Presents one subscription special offer, described by a Kasha passed in the fragment arguments.
 * The presenter calls setKashaProperties, which picks the background, shows or hides the close
 * button and fades it in, and then setPlan, which fills the texts and may start a purchase on its
 * own. The start button and the dialog's yes both call presenter.start(). The close button opens
 * SpecialDialog, whose no calls sendDataOrNextKasha. onDestroyView removes the pending
 * auto-purchase and stops the close animation.
 */
package com.vallenix.android.presentation.subscription.special_offer

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.os.Handler
import android.text.method.LinkMovementMethod
import android.text.style.CharacterStyle
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.vallenix.android.R
import com.vallenix.android.domain.login.auth.model.Gender
import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionFragment
import com.vallenix.android.presentation.utils.communication.LoginListener
import com.vallenix.android.presentation.utils.extension.addSpan
import com.vallenix.android.presentation.utils.extension.glideRes
import com.vallenix.android.presentation.utils.extension.toSpannable
import com.vallenix.android.presentation.utils.span.UrlClickableSpan

class SpecialOfferFragment : BaseSubscriptionFragment<SpecialOfferView, SpecialOfferPresenter>(), SpecialOfferView, View.OnClickListener, LoginListener, SpecialDialog.OnSelectListener {

    companion object {
        /**
         * The "kasha" key must match the key SpecialOfferPresenter.onCreate reads.
         */
        fun newInstance(kasha: Kasha) = SpecialOfferFragment().apply {
            arguments = Bundle().apply {
                putParcelable("kasha", kasha)
            }
        }
    }

    override fun layoutId(): Int = R.layout.fragment_special_offer

    override fun initViews() {
        // The close button gets this listener again when its fade animation in setKashaProperties
        // ends.
        requireView().findViewById<ImageView>(R.id.close).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.start).setOnClickListener(this)
        // activity may be null; both helpers then do nothing.
        setUpTermsTextView(activity)
        setUpGradientTextView(activity)
    }

    override fun setPlan(plan: Plan?) {
        plan?.let {
            requireView().findViewById<TextView>(R.id.title).text = it.title
            requireView().findViewById<Button>(R.id.start).text = it.subtitle
            requireView().findViewById<TextView>(R.id.description).text = it.description
            // The purchase starts on its own only when shouldStartPayment() is true. It is posted
            // 100 ms later rather than run inline, and the runnable is kept so onDestroyView can
            // remove it if the view goes first.
            presenter.kasha?.let { kasha ->
                if(kasha.shouldStartPayment()) {
                    runnableStartPurchase = Runnable {
                        presenter.startPurchaseFlow(it)
                    }
                    handlerStartPurchase.postDelayed(runnableStartPurchase!!, 100)
                }
            }
        }
    }

    override fun setKashaProperties(kasha: Kasha?) {
        kasha?.let {
            // The male-specific artwork is used only when the user is looking for MALE; every
            // other value gets the default image.
            requireView().findViewById<ImageView>(R.id.background).glideRes(
                    if (progressPrefs.getUserLookingFor() == Gender.MALE)
                        R.drawable.offer_man
                    else
                        R.drawable.offer,
                    true)

            // When the offer is not skippable, the button is GONE, but the animation below still
            // runs on it.
            requireView().findViewById<ImageView>(R.id.close).visibility =
                    if (it.isSkippable()) View.VISIBLE else View.GONE

            // The fade below uses the kasha's flags. closeDelay() true waits 3000 ms before
            // starting, and closeOp() true ends at alpha 0.3 instead of fully opaque.
            router.setCanClose(false)
            requireView().findViewById<ImageView>(R.id.close).animate()
                    .setStartDelay(if (kasha.closeDelay()) 3000L else 0L)
                    .alpha(if (kasha.closeOp()) .3f else 1f)
                    .withEndAction {
                        requireView().findViewById<ImageView>(R.id.close).setOnClickListener(this@SpecialOfferFragment)
                    }.start()
        }
    }

    /**
     * Holds the pending auto-purchase so it can be cancelled.
     */
    private var runnableStartPurchase : Runnable?= null
    private val handlerStartPurchase = Handler()

    override fun onClick(v: View) {
        when(v.id) {
            R.id.start -> presenter.start()
            R.id.close -> {
                // The "shown" event is sent on the close tap, just before the dialog appears.
                analytics.sendEvent("subscription_alert_shown")
                // Showing it through childFragmentManager makes this fragment the dialog's
                // parentFragment, so yes and no arrive here unless the activity also implements
                // OnSelectListener.
                SpecialDialog.newInstance().show(childFragmentManager, SpecialDialog.TAG)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this, startPurchaseFlow could still run 100 ms after the view is gone.
        runnableStartPurchase?.let {
            handlerStartPurchase.removeCallbacks(it)
        }
        requireView().findViewById<ImageView>(R.id.close).animate().cancel()
    }

    private fun setUpTermsTextView(context: Context?) {
        context?.apply {
            // The clickable URL spans only react to taps with a link movement method set.
            requireView().findViewById<TextView>(R.id.terms).movementMethod = LinkMovementMethod.getInstance()
            // Each addSpan pairs an underline with a URL link, one for the terms-of-service label
            // and one for the privacy label.
            requireView().findViewById<TextView>(R.id.terms).text =
                    getString(R.string.subscription_special_terms).toSpannable()
                            .addSpan(arrayOf<CharacterStyle>(UnderlineSpan(), UrlClickableSpan(getString(R.string.terms_url))), getString(R.string.terms_of_service))
                            .addSpan(arrayOf<CharacterStyle>(UnderlineSpan(), UrlClickableSpan(getString(R.string.privacy_url))), getString(R.string.privacy_ace))
        }
    }

    private fun setUpGradientTextView(context: Context?) {
        context?.let {
            // The gradient needs the view's real size, which is known only after layout. The
            // listener removes itself, so the shader is set once. It runs horizontally at
            // mid-height: a 300×60 view gets a gradient from (0,30) to (300,30), and CLAMP holds
            // the end colours beyond those points.
            requireView().findViewById<TextView>(R.id.gradientTV).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    requireView().findViewById<TextView>(R.id.gradientTV)?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    requireView().findViewById<TextView>(R.id.gradientTV)?.paint?.shader = LinearGradient(0f,
                            requireView().findViewById<TextView>(R.id.gradientTV).height / 2f,
                            requireView().findViewById<TextView>(R.id.gradientTV).width.toFloat(),
                            requireView().findViewById<TextView>(R.id.gradientTV).height / 2f,
                            ContextCompat.getColor(it, R.color.colorSegmentRight),
                            ContextCompat.getColor(it, R.color.colorLogoGradientEnabled2), Shader.TileMode.CLAMP)
                }
            })
        }
    }

    /**
     * Shows or hides the full-screen progress overlay.
     */
    override fun toggleProgress(show: Boolean) {
        requireView().findViewById<FrameLayout>(R.id.progressView).visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * A yes from the dialog acts like the start button; the tapped label goes to analytics as
     * "button".
     */
    override fun yes(text: String) {
        analytics.sendEvent("subscription_alert_button_pressed", mapOf("button" to text))
        presenter.start()
    }

    /**
     * A no skips the purchase and hands over to the base presenter's sendDataOrNextKasha.
     */
    override fun no(text: String) {
        analytics.sendEvent("subscription_alert_button_pressed", mapOf("button" to text))
        presenter.sendDataOrNextKasha()
    }
}
