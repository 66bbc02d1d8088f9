/*
 * Promo subscription screen for a single plan. The presenter fills it through the view interface:
 * the kasha photo goes to the animated image and the plan texts go to the title fields. A tap on
 * the blinking background button starts the purchase, and close passes control back to the
 * presenter. The terms line gets tappable links. When the view is torn down, the blink drawable
 * and the layout animation are stopped.
 */
package com.vallenix.android.presentation.subscription.promo_chat

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.style.CharacterStyle
import android.text.style.UnderlineSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import com.vallenix.android.R
import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionFragment
import com.vallenix.android.presentation.subscription.select_subscription.view.BlinkDrawable
import com.vallenix.android.presentation.utils.extension.addSpan
import com.vallenix.android.presentation.utils.extension.toSpannable
import com.vallenix.android.presentation.utils.span.UrlClickableSpan

import kotlinx.android.synthetic.main.fragment_promo_chat_subscription.*

class PromoChatSubscriptionFragment
    : BaseSubscriptionFragment<PromoChatSubscriptionView, PromoChatSubscriptionPresenter>(),
    PromoChatSubscriptionView
{

    companion object {
        /**
         * Key read from the kasha's localData to get the promo photo.
         */
        const val PHOTO = "photo"
        const val ID_USER = "id"

        fun newInstance(kasha: Kasha?): PromoChatSubscriptionFragment {
            return PromoChatSubscriptionFragment().apply {
                arguments = Bundle().apply {
                    // The presenter's onCreate reads this same key. A null kasha leaves the screen
                    // without a plan, so the purchase button does nothing.
                    putParcelable("kasha", kasha)
                }
            }
        }
    }

    override fun layoutId(): Int = R.layout.fragment_promo_chat_subscription

    override fun initViews() {
        // The background is drawn into a hardware layer. setPlan sets the layer again after the
        // plan texts are applied.
        backgroundView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        val typedValue = ContextCompat.getDrawable(
            backgroundView.context,
            R.drawable.gradient_full_button_radius
        )
        val imgBlink = ContextCompat.getDrawable(
            backgroundView.context,
            R.drawable.img_blink
        )
        // Combines the rounded button gradient with the blink image. onDestroyView destroys this
        // drawable.
        backgroundView.background = BlinkDrawable(typedValue, imgBlink)

        close.setOnClickListener {
            // The presenter either sends data or moves on to the next kasha.
            presenter.sendDataOrNextKasha()
        }
        backgroundView.setOnClickListener {
            // start only acts when the presenter holds a plan.
            presenter.start()
        }
        // Once the promo image has loaded, the content fades to full opacity. The safe calls skip
        // the fade if the view is already gone.
        promoAnimateImage.loadedImage = {
            layout?.animate()
                ?.alpha(1f)
                ?.setInterpolator(FastOutSlowInInterpolator())
                ?.start()
        }
        // activity is null while the fragment is detached, and then the terms setup is skipped.
        setUpTermsTextView(activity)
    }

    private fun setUpTermsTextView(context: Context?) {
        if (context != null) {
            // Without this movement method, the URL spans added below would not react to taps.
            terms.movementMethod = LinkMovementMethod.getInstance()
            // Each addSpan call underlines the given label text and makes it open the matching
            // terms or privacy URL.
            terms.text = String.format(getString(R.string.subscription_special_terms)).toSpannable()
                .addSpan(
                    arrayOf<CharacterStyle>(
                        UnderlineSpan(),
                        UrlClickableSpan(getString(R.string.terms_url))
                    )
                    , getString(R.string.terms_of_service)
                )
                .addSpan(
                    arrayOf<CharacterStyle>(
                        UnderlineSpan(),
                        UrlClickableSpan(getString(R.string.privacy_url))
                    )
                    , getString(R.string.privacy_ace)
                )
        }
    }

    override fun setPlan(plan: Plan?) {
        if (plan != null) {
            titleMain.text = plan.title
            subtitleMain.text = plan.subtitle
            title.text = plan.description
            description.text = plan.offer
            // The description stays hidden until a plan arrives.
            description.visibility = View.VISIBLE
            backgroundView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }
    }

    override fun setKashaProperties(kasha: Kasha?) {
        if (kasha != null) {
            // A missing localData or photo entry falls back to an empty string.
            val photo = kasha.localData?.getString(PHOTO) ?: ""
            promoAnimateImage.image = photo
        }
    }

    override fun toggleProgress(show: Boolean) {
        progressView?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        (backgroundView?.background as? BlinkDrawable)?.destroy()
        layout?.clearAnimation()
        super.onDestroyView()
    }

}
