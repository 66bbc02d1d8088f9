/*
 * Shows a share screen for a SnapShareResponse passed in the launching intent. start stores the
 * response under INFO and opens the activity sliding up from the bottom. onCreate reads it back,
 * logs an app_share_rating_popup_shown analytics event, and places one of three fragments, chosen
 * by screenType, into the container. If the extra is absent, nothing is logged and the container
 * stays empty. Back closes the activity with a slide-down exit.
 */
package com.welvonor.android.presentation.ui.activities.snap_share

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import com.vallenix.analytics.android.analytic.Analytics
import com.welvonor.android.R
import com.welvonor.android.data.model.pojo.snap_share.SnapShareResponse
import com.welvonor.android.presentation.ui.activities.BaseActivity
import com.welvonor.android.presentation.ui.fragments.snap_share.SnapShareFragment
import com.welvonor.android.presentation.ui.fragments.snap_share.SnapShareFragment2
import com.welvonor.android.presentation.ui.fragments.snap_share.SnapShareFragment3
import javax.inject.Inject

class SnapShareActivity : BaseActivity() {

    @Inject
    lateinit var analytics: Analytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_snap_share)

        val snapShareResponse: SnapShareResponse? = intent.getParcelableExtra(INFO)
        snapShareResponse?.run {
            // Only the exact type "snapchat_sticker" maps to "sticker"; any other value, including
            // null, maps to "camera".
            val source = if (type == "snapchat_sticker") "sticker" else "camera"
            // A missing previewText is sent as an empty string and a missing rating as "0".
            analytics.sendEvent(
                "app_share_rating_popup_shown",
                mapOf(
                    "text" to (previewText ?: ""),
                    "source" to source,
                    "elo" to (rating ?: "0"),
                    "type" to screenType.toString()
                )
            )
            // commitNow runs the replace synchronously, so the fragment is attached before
            // onCreate returns.
            supportFragmentManager.beginTransaction()
                .replace(findViewById<FrameLayout>(R.id.container).id, chooseScreen(snapShareResponse))
                .commitNow()
        }
    }

    private fun chooseScreen(snapShareResponse: SnapShareResponse): Fragment {
        // screenType 2 gives SnapShareFragment and 3 gives SnapShareFragment2; any other value,
        // such as 1, falls through to SnapShareFragment3.
        return when (snapShareResponse.screenType) {
            2 -> SnapShareFragment.newInstance(snapShareResponse)
            3 -> SnapShareFragment2.newInstance(snapShareResponse)
            else -> SnapShareFragment3.newInstance(snapShareResponse)
        }
    }

    override fun onBackPressed() {
        // The transition override follows finish so that it applies to this close: no enter
        // animation and a slide to the bottom.
        finish()
        overridePendingTransition(0, R.anim.exit_to_bottom)
    }

    companion object {

        private const val INFO = "info"

        /**
         * A null context does nothing.
         */
        fun start(context: Activity?, snapShareResponse: SnapShareResponse) {
            if (context != null) {
                val intent = Intent(context, SnapShareActivity::class.java)
                intent.putExtra(INFO, snapShareResponse)
                context.startActivity(
                    intent, ActivityOptionsCompat
                        .makeCustomAnimation(context, R.anim.enter_from_bottom, 0)
                        .toBundle()
                )
            }
        }
    }
}
