/*
 * Shows how many coins were received and closes when the user confirms. The count goes in through
 * newInstance as a Bundle argument and is read back in onViewCreated.
 */
package com.welvonor.android.presentation.ui.fragments.video_chat.receive_coins

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.welvonor.android.R

class ReceiveCoinsFragment : Fragment(R.layout.fragment_receive_coins) {

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the coins text keeps its layout value; with arguments but no key,
        // getInt gives 0.
        arguments?.apply {
            val coins = getInt(COINS)
            // For example 25 coins shows "+25".
            view.findViewById<TextView>(R.id.coins).text = "+$coins"
        }
        view.findViewById<Button>(R.id.receive).setOnClickListener {
            activity?.onBackPressed()
        }
    }

    companion object {

        private const val COINS: String = "coins"

        @JvmStatic
        fun newInstance(coins: Int) = ReceiveCoinsFragment().apply {
            arguments = Bundle().apply {
                // Stored under the same key onViewCreated reads, so the count survives the
                // fragment being recreated.
                putInt(COINS, coins)
            }
        }
    }
}
