/*
 * Asks for location access as a funnel step and then moves on to the type 1 quiz. initViews sets
 * the handler's source, registers this fragment as its listener and wires both buttons. "Not now"
 * logs an event and advances at once. The action button starts the permission request, and its
 * result is sent back to the handler. The handler's callbacks show and hide the progress overlay
 * and advance on both success and error.
 */
package com.vallenix.android.presentation.onboarding.funnel_h.location

import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.vallenix.android.R
import com.vallenix.android.presentation.onboarding.common.BaseOnboardingFragment
import com.vallenix.android.presentation.onboarding.funnel_h.HFunnelManager
import com.vallenix.android.presentation.utils.location.LocationHandler
import javax.inject.Inject

class HFunnelLocationFragment : BaseOnboardingFragment<HFunnelLocationView, HFunnelLocationPresenter>(),
        LocationHandler.LocationHandlerListener {

    companion object {

        fun newInstance(): HFunnelLocationFragment {
            return HFunnelLocationFragment()
        }
    }

    @Inject
    lateinit var funnelManager: HFunnelManager

    @Inject
    lateinit var locationHandler: LocationHandler

    override fun layoutId(): Int = R.layout.fragment_h_funnel_location

    override fun initViews() {
        locationHandler.sourceScreen = "reg_funnel"
        analytics.sendEvent("app_geo_access_screen_shown", mapOf("source" to "reg_funnel"))

        locationHandler.locationHandlerListener = this

        view!!.findViewById<TextView>(R.id.notNow).setOnClickListener {
            analytics.sendEvent("app_geo_access_screen_skipped")
            funnelManager.showQuizFragment(1, false)
        }

        view!!.findViewById<TextView>(R.id.action).setOnClickListener {
            locationHandler.requestPermissions(this)
        }
    }

    override fun startRetrievingFromRemote() {
        // The overlay stays visible until updateLocation or errorRetrieveLocation hides it.
        view!!.findViewById<FrameLayout>(R.id.progressView)?.isVisible = true
    }

    override fun updateLocation() {
        view!!.findViewById<FrameLayout>(R.id.progressView)?.isVisible = false
        funnelManager.showQuizFragment(1, false)
    }

    override fun errorRetrieveLocation(message: String) {
        view!!.findViewById<FrameLayout>(R.id.progressView)?.isVisible = false
        // A failed lookup advances the funnel just like a successful one, and the message is not
        // shown.
        funnelManager.showQuizFragment(1, false)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The grant results go back to the location handler so it can act on the user's answer to
        // requestPermissions.
        locationHandler.requestPermissionResult(this, grantResults)
    }

    override fun locationWasNotRetrieved() {}
}
