/*
 * Shows a promo screen for the video chat and sends the user to it or back out. After injection,
 * onViewCreated picks the promo picture from the stored owner user, anchors the popup to the video
 * chat icon and wires three buttons. Both the show button and the icon first pop this screen
 * through the activity's back handling and then ask the router to scroll to the video chat.
 */
package com.welvonor.android.presentation.ui.fragments.video_chat.promo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.domain.login.auth.model.Gender
import com.vallenix.android.presentation.utils.extension.inflate
import com.welvonor.android.R
import com.welvonor.android.data.local.DatabaseHelper
import com.welvonor.android.presentation.ui.fragments.BaseFragment
import com.welvonor.android.presentation.ui.fragments.video_chat.view.PopupViewPromo
import com.welvonor.android.presentation.ui.routing.MainRouter
import javax.inject.Inject

class PromoVideoChatFragment : BaseFragment() {

    @Inject
    lateinit var mainRouter: MainRouter

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var databaseHelper: DatabaseHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A null container makes this return null, so no view is built and onViewCreated is not
        // reached.
        return container?.inflate(R.layout.fragment_promo_video_chat)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no stored owner user the image keeps whatever the layout sets; otherwise FEMALE
        // picks img_promo_vc_man and any other value, null included, picks img_promo_vc.
        databaseHelper.ownerUser?.also {
            requireView().findViewById<ImageView>(R.id.img).setImageResource(
                if (it.lookingForGender == Gender.FEMALE) {
                    R.drawable.img_promo_vc_man
                } else {
                    R.drawable.img_promo_vc
                }
            )
        }

        // The popup is positioned against the video chat icon, so both ids must exist in the same
        // layout.
        requireView().findViewById<PopupViewPromo>(R.id.popupView).anchorView = requireView().findViewById<View>(R.id.videoChatIcon)
        requireView().findViewById<ImageView>(R.id.ivRight).setImageResource(R.drawable.video)
        // Both axes are set to 1, so the badge shows at full size whatever scale the layout gave
        // it.
        requireView().findViewById<View>(R.id.badgeRight).scaleX = 1f
        requireView().findViewById<View>(R.id.badgeRight).scaleY = 1f

        requireView().findViewById<ImageView>(R.id.close).setOnClickListener {
            activity?.onBackPressed()
        }

        requireView().findViewById<Button>(R.id.show).setOnClickListener {
            // The back step comes before the scroll, so the router acts once this screen is being
            // dismissed.
            activity?.onBackPressed()
            mainRouter.scrollToVideoChat()
        }

        requireView().findViewById<View>(R.id.videoChatIcon).setOnClickListener {
            activity?.onBackPressed()
            mainRouter.scrollToVideoChat()
        }
    }

    companion object {

        @JvmStatic
        fun newInstance() = PromoVideoChatFragment()
    }
}
