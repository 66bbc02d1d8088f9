/*
 * Missed chat screen shown inside a parent fragment's child manager. The close icon and the system
 * back press call the parent's closeMissedChat, and the coins button calls actionMissedChat. After
 * notifying the parent, each of these removes this fragment at once. The back callback is
 * registered when the view is created and unregistered when the view is destroyed.
 */
package com.welvonor.android.presentation.ui.fragments.video_chat.missed_chat

import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment

import com.welvonor.android.R

class MissedChatFragment : Fragment(R.layout.fragment_missed_chat) {

    /**
     * Starts enabled, so back presses go to close() instead of the default back handling while the
     * view exists.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            close()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<AppCompatImageView>(R.id.close).setOnClickListener {
            close()
        }

        requireView().findViewById<Button>(R.id.getCoins).setOnClickListener {
            action()
        }

        // Bound to the fragment's lifecycle rather than the view's. Setting isEnabled here turns
        // the callback back on if a previous onDestroyView disabled it.
        activity?.onBackPressedDispatcher?.addCallback(this, callback.apply { isEnabled = true })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistered with the view so back presses stop reaching close() once the view is gone,
        // even while the fragment object itself may still exist.
        callback.isEnabled = false
        callback.remove()
    }

    private fun close() {
        (parentFragment as? MissedChatListener)?.closeMissedChat()
        // The parent is told before the removal. The transaction commits synchronously and is
        // allowed even after the parent has saved its state. If there is no parent, nothing is
        // notified and nothing is removed.
        parentFragment?.childFragmentManager?.beginTransaction()?.remove(this)?.commitNowAllowingStateLoss()
    }

    private fun action() {
        (parentFragment as? MissedChatListener)?.actionMissedChat()
        parentFragment?.childFragmentManager?.beginTransaction()?.remove(this)?.commitNowAllowingStateLoss()
    }

    companion object {
        fun newInstance(): MissedChatFragment {
            return MissedChatFragment()
        }
    }
}
