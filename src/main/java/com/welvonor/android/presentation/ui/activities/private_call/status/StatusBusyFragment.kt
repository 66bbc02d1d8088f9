/*
 * Shows a notice that the called person is busy, with their name and picture, which the user can
 * dismiss. newInstance stores the values in arguments for onViewCreated to read; if the fragment
 * is built another way, the layout keeps its default content. Both the backdrop and the confirm
 * button remove the fragment with a fade. The removal goes through the parent fragment's child
 * manager or, when there is no parent, through the activity's manager.
 */
package com.welvonor.android.presentation.ui.activities.private_call.status

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallenix.android.presentation.onboarding.funnel_original.search_result.view.CircleImageView
import com.vallenix.android.presentation.utils.extension.glide
import com.welvonor.android.R
import com.welvonor.android.data.model.pojo.user.Gender

class StatusBusyFragment : Fragment(R.layout.fragment_status_busy) {

    companion object {

        private const val NAME = "name"
        private const val AVATAR = "avatar"
        private const val GENDER = "gender"

        fun newInstance(name: String, avatar: String?, gender: Gender) = StatusBusyFragment().apply {
            arguments = Bundle().apply {
                putString(NAME, name)
                putString(AVATAR, avatar)
                putSerializable(GENDER, gender)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // commitAllowingStateLoss lets a tap that comes just after state is saved still close the
        // overlay instead of throwing.
        requireView().findViewById<View>(R.id.bg).setOnClickListener {
            (parentFragment?.childFragmentManager ?: activity?.supportFragmentManager)?.beginTransaction()
                ?.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                ?.remove(this)
                ?.commitAllowingStateLoss()
        }

        arguments?.let { args ->
            args.getString(AVATAR)?.let {
                requireView().findViewById<ImageView>(R.id.avatar).glide(it)
            } ?: run {
                // When no avatar is stored, the gender picks a placeholder: MALE gives the man
                // image, and any other or missing value gives the woman image.
                requireView().findViewById<CircleImageView>(R.id.avatar)
                    .setImageResource(if (args.getSerializable(GENDER) == Gender.MALE) R.drawable.ic_mask_profile_man else R.drawable.ic_mask_profile_woman)
            }

            args.getString(NAME)?.let {
                // The name fills the title's format string; if no name is stored, the title keeps
                // its layout text.
                requireView().findViewById<TextView>(R.id.title).text = getString(R.string.private_call_busy_title, it)
            }
        }

        requireView().findViewById<Button>(R.id.gotIt).setOnClickListener {
            (parentFragment?.childFragmentManager ?: activity?.supportFragmentManager)?.beginTransaction()
                ?.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                ?.remove(this)
                ?.commitAllowingStateLoss()
        }

    }
}
