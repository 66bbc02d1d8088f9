/*
 * Shows a notice that the user lacks coins, with a coin balance and a picture, which the user can
 * dismiss. newInstance stores the values in arguments for onViewCreated to read. The backdrop only
 * closes the notice. The buy button first asks a listener to buy coins and then closes it. Both
 * close with a fade, through the parent fragment's child manager or the activity's manager.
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

class StatusNotEnoughFragment : Fragment(R.layout.fragment_status_not_enough) {

    companion object {

        private const val COINS = "coins"
        private const val AVATAR = "avatar"
        private const val GENDER = "gender"

        fun newInstance(coins: Int, avatar: String?, gender: Gender) = StatusNotEnoughFragment().apply {
            arguments = Bundle().apply {
                putInt(COINS, coins)
                putString(AVATAR, avatar)
                putSerializable(GENDER, gender)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tapping outside the card closes the notice without asking for a purchase.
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
                // When there is no avatar, MALE picks the man placeholder and anything else picks
                // the woman one.
                requireView().findViewById<CircleImageView>(R.id.avatar)
                    .setImageResource(if (args.getSerializable(GENDER) == Gender.MALE) R.drawable.ic_mask_profile_man else R.drawable.ic_mask_profile_woman)
            }
        }

        // Without arguments the balance shows 0; getInt also returns 0 when the key is absent.
        requireView().findViewById<TextView>(R.id.coinBalance).text = (arguments?.getInt(COINS) ?: 0).toString()
        requireView().findViewById<Button>(R.id.getCoins).setOnClickListener {
            // The parent fragment is checked first, and the activity only when the parent does not
            // implement StatusNotEnoughListener; if neither does, the tap just closes the notice.
            val listener = parentFragment as? StatusNotEnoughListener ?: activity as? StatusNotEnoughListener
            listener?.buyCoins()

            (parentFragment?.childFragmentManager ?: activity?.supportFragmentManager)?.beginTransaction()
                ?.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                ?.remove(this)
                ?.commitAllowingStateLoss()
        }
    }
}
