/*
 * Inflates a fixed layout whose ok button triggers the host activity's back press, so leaving this
 * screen follows the same path as the system back key.
 */
package com.welvonor.android.presentation.ui.fragments.me.settings.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.welvonor.android.R

/**
 * Thank-you screen after a message to support. It needs no injection; its button closes it.
 */
class SupportThanksFragment : Fragment() {

    companion object {
        fun newInstanse() = SupportThanksFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_support_thanks, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.ok).setOnClickListener {
            // When the fragment is no longer attached, activity is null and the tap does nothing.
            activity?.onBackPressed()
        }
    }
}
