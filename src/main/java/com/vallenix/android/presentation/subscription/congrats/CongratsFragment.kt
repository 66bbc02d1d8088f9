/*
 * Shows an image loaded from the url argument and, when go is tapped, asks the presenter to send
 * its data. newInstance packs the url and an optional Kasha into the arguments.
 */
package com.vallenix.android.presentation.subscription.congrats

import androidx.core.os.bundleOf
import com.vallenix.android.R
import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionFragment
import kotlinx.android.synthetic.main.fragment_congrats.*

class CongratsFragment : BaseSubscriptionFragment<CongratsView, CongratsPresenter>(), CongratsView {
    override fun initViews() {
        congratsView.start()
        // A missing url argument is passed on as an empty string.
        congratsView.loadImage(arguments?.getString(URL) ?: "")
        go.setOnClickListener {
            presenter.sendData()
        }
    }

    override fun layoutId(): Int = R.layout.fragment_congrats

    companion object {
        const val URL = "url"

        fun newInstance(
            kasha: Kasha?,
            url: String,
        ): CongratsFragment =
            CongratsFragment().apply {
                // The presenter's onCreate reads the Kasha back under the same "kasha" key.
                arguments =
                    bundleOf(
                        URL to url,
                        "kasha" to kasha,
                    )
            }
    }
}
