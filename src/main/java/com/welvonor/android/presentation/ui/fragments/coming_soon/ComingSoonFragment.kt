/*
 * Shows a coming-soon widget that opens one of two dialogs when tapped, chosen by a flag kept in
 * preferences. Before the flag is set, the offer dialog is shown with this fragment as its
 * listener. Its subscribe callback stores the flag and then shows the confirmation dialog. After
 * that, every tap opens the confirmation directly. Both dialogs share the tag "coming_soon", so
 * onDestroy can find and dismiss whichever one is open.
 */
package com.welvonor.android.presentation.ui.fragments.coming_soon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.vallenix.android.presentation.utils.extension.inflate
import com.welvonor.android.R
import com.welvonor.android.data.local.PreferencesHelper
import com.welvonor.android.presentation.ui.dialogs.ComingSoonDialog
import com.welvonor.android.presentation.ui.fragments.BaseFragment
import com.welvonor.android.presentation.ui.views.widgets.coming_soon.ComingSoonView

import javax.inject.Inject

class ComingSoonFragment : BaseFragment(), ComingSoonDialog.OnSelectSubscribeListener {

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With no container the fragment has no view, and onViewCreated is not reached.
        return container?.let {
            it.inflate(R.layout.fragment_coming_soon)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ComingSoonView>(R.id.comingSoon)
                .setOnClickListener {
                    // The stored flag alone decides which dialog a tap opens.
                    if (!preferencesHelper.subscribedToAceButton) showSubscribe()
                    else showSubscribed()
                }
    }

    override fun onDestroy() {
        // The shared tag finds either dialog, so neither outlives the fragment.
        val fragment = childFragmentManager
                .findFragmentByTag("coming_soon") as? DialogFragment
        fragment?.dismiss()
        super.onDestroy()
    }

    override fun subscribe() {
        // Persisting the flag first makes later taps skip the offer dialog. Once the state is
        // saved no dialog can be shown.
        preferencesHelper.setSubscribedToAceButton()
        if (!childFragmentManager.isStateSaved) showSubscribed()
    }

    private fun showSubscribed() {
        // The null listener means this dialog never calls subscribe.
        ComingSoonDialog.newInstance(ComingSoonDialog.ComingSoonDialogModel(R.string.coming_soon_wait, R.string.coming_soon_notify, R.string.close, false), null)
                .show(childFragmentManager, "coming_soon")
    }

    private fun showSubscribe() {
        ComingSoonDialog.newInstance(ComingSoonDialog.ComingSoonDialogModel(R.string.coming_soon_coming_soon, R.string.coming_soon_function_getting_ready,
                R.string.coming_soon_no_thanks, true), this)
                .show(childFragmentManager, "coming_soon")
    }

    companion object {
        fun newInstance() = ComingSoonFragment()
    }
}
