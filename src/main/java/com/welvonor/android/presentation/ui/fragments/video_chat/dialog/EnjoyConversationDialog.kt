/*
 * Non-cancelable dialog that shows a user's avatar and two image buttons. It reports the choice to
 * its parent fragment as the string "yes" or "no" together with the user id, but only when the
 * parent implements Listener. newInstance packs the id, an optional avatar string and the gender
 * into the arguments bundle. onViewCreated reads them back and loads the avatar with glide, or a
 * placeholder chosen by gender when no avatar was given. Either button closes the dialog, whether
 * or not a listener was found.
 */
package com.welvonor.android.presentation.ui.fragments.video_chat.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.vallenix.android.presentation.onboarding.funnel_original.search_result.view.CircleImageView
import com.vallenix.android.presentation.utils.PixelUtil
import com.vallenix.android.presentation.utils.extension.glide
import com.welvonor.android.R
import com.welvonor.android.data.model.pojo.user.Gender

class EnjoyConversationDialog : DialogFragment() {
    companion object {

        /**
         * The avatar may be null, and the gender is stored with putSerializable, so Gender must be
         * Serializable.
         */
        fun newInstance(userId: Long, avatar: String?, gender: Gender): EnjoyConversationDialog {
            val enjoyConversationDialog = EnjoyConversationDialog()
            val bundle = Bundle()
            bundle.putLong(USER_ID, userId)
            bundle.putString(AVATAR, avatar)
            bundle.putSerializable(GENDER, gender)
            enjoyConversationDialog.arguments = bundle
            return enjoyConversationDialog
        }

        private const val USER_ID = "user_id"
        private const val AVATAR = "avatar"
        private const val GENDER = "gender"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Blocks back press and outside taps, so only the two buttons close the dialog.
        this.isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.dialog_enjoy_conversation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.yes).setOnClickListener { sendEnjoy("yes") }
        requireView().findViewById<ImageView>(R.id.no).setOnClickListener { sendEnjoy("no") }
        val bundle = arguments
        // Without arguments, the avatar view keeps whatever image the layout defines.
        if (bundle != null) {
            val avatar = bundle.getString(AVATAR)
            if (avatar != null) {
                requireView().findViewById<CircleImageView>(R.id.avatar).glide(avatar)
            } else {
                // Only Gender.FEMALE gets the woman mask; any other value, a missing one included,
                // gets the man mask.
                requireView().findViewById<CircleImageView>(R.id.avatar).setImageResource(if (bundle.getSerializable(GENDER) == Gender.FEMALE) R.drawable.ic_mask_profile_woman else R.drawable.ic_mask_profile_man)
            }
        }
    }

    private fun sendEnjoy(action: String) {
        val arguments = arguments
        if (arguments != null) {
            // getLong returns 0 for a missing key, so a dialog built without newInstance reports
            // user id 0.
            val userId = arguments.getLong(USER_ID)
            ((parentFragment as? Listener))?.enjoyAction(action, userId)
        }
        // Runs even when no listener was found, and because state loss is allowed, a click that
        // arrives after the host saved its state does not throw.
        dismissAllowingStateLoss()
    }

    override fun onResume() {
        super.onResume()
        // Example: on a 1080 px wide screen with margin24 at 72 px, the width is 1080 - 144 = 936
        // px, and the height wraps its content.
        dialog?.window?.setLayout(PixelUtil.getScreenWidth(requireContext()) - (resources.getDimensionPixelSize(R.dimen.margin24) * 2), WindowManager.LayoutParams.WRAP_CONTENT)
    }

    interface Listener {
        /**
         * The action is the literal "yes" or "no" that the buttons pass in.
         */
        fun enjoyAction(action: String, userId: Long)
    }
}
