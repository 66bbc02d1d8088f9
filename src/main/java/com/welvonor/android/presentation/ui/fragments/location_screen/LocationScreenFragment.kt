/*
 * Location-access prompt. On view creation it logs a shown event, parks the explanation panel
 * below its resting place, and wires the action button to ask MainActivity for permission. The
 * tell-more, close and mask controls all go through toggleTellMore, which animates the panel and
 * the mask together.
 */
package com.welvonor.android.presentation.ui.fragments.location_screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.presentation.utils.extension.inflate
import com.vallenix.android.presentation.utils.extension.snack
import com.welvonor.android.R
import com.welvonor.android.presentation.ui.activities.main.MainActivity
import com.welvonor.android.presentation.ui.fragments.BaseFragment
import kotlinx.android.synthetic.main.fragment_location_screen.*
import kotlinx.android.synthetic.main.fragment_location_screen.view.*
import javax.inject.Inject

class LocationScreenFragment : BaseFragment() {

    /**
     * Must be injected before onViewCreated, which uses it immediately.
     */
    @Inject
    lateinit var analytics: Analytics

    companion object {
        fun newInstance(): LocationScreenFragment =
            LocationScreenFragment()
    }

    /**
     * Returns null and creates no view when the container is null.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        container?.let { container.inflate(R.layout.fragment_location_screen) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analytics.sendEvent("app_geo_access_screen_shown", mapOf("source" to "finder"))

        // The height is known only after layout, so the panel is offset here by its own height.
        // toggleTellMore later slides it between that offset and 0.
        tellMoreView.doOnLayout {
            tellMoreView.translationY = tellMoreView.height.toFloat()
        }

        action.setOnClickListener {
            (activity as? MainActivity)?.requestLocationPermission()
        }

        tellMore.setOnClickListener { toggleTellMore(true) }
        closeTellMore.setOnClickListener { toggleTellMore(false) }
        maskView.setOnClickListener { toggleTellMore(false) }

        // The mask starts non-clickable so its close listener gets no taps until the panel opens.
        // toggleTellMore sets this together with the panel.
        maskView.isClickable = false
    }

    /**
     * Hides progress first, then passes the message and 1000 to snack. Nothing is shown once the
     * view is gone.
     */
    fun error(error: String) {
        toggleProgress(false)
        view?.let {
            it.snack(error, 1000)
        }
    }

    fun toggleProgress(show: Boolean) {
        // Does nothing while the fragment has no view.
        view?.progressView?.isVisible = show
    }

    /**
     * The analytics event is sent only when the panel opens. The panel decelerates on the way in
     * and accelerates on the way out.
     */
    private fun toggleTellMore(show: Boolean) {
        if (show) {
            analytics.sendEvent("app_geo_access_tell_me_more_button_pressed")
            tellMoreView.animate()
                .translationY(0f)
                .setInterpolator(DecelerateInterpolator())
                .start()
            maskView.animate()
                .alpha(1f)
                .start()
            maskView.isClickable = true
        } else {
            tellMoreView.animate()
                .translationY(tellMoreView.height.toFloat())
                .setInterpolator(AccelerateInterpolator())
                .start()
            maskView.animate()
                .alpha(0f)
                .start()
            maskView.isClickable = false
        }

    }
}
