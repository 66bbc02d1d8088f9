/*
 * Hosts a two-tab screen in which a FragmentSelectorView swaps a child container between
 * DialogFragment and HistoryCallsFragment, and sends an analytics event on each switch. The back
 * button asks MainRouter to scroll to video chat. Each child fragment is tagged with its class
 * simple name, so loadData and loadDialogs reach only the child that is currently attached.
 * setBadgeCount calls requireView, so it throws unless this fragment currently has a view.
 */
package com.welvonor.android.presentation.ui.fragments.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.presentation.utils.extension.inflate
import com.welvonor.android.R
import com.welvonor.android.presentation.ui.fragments.BaseFragment
import com.welvonor.android.presentation.ui.fragments.dialog.view.FragmentSelectorView
import com.welvonor.android.presentation.ui.fragments.history_calls.HistoryCallsFragment
import com.welvonor.android.presentation.ui.routing.MainRouter
import javax.inject.Inject

class DialogContainerFragment : BaseFragment() {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var mainRouter: MainRouter

    /**
     * Records the tab last shown: 0 for dialogs, 1 for call history.
     */
    var selectedIndex: Int = 0

    companion object {
        fun newInstance(): DialogContainerFragment = DialogContainerFragment()
    }

    /**
     * Returns null when there is no parent container, and then Android does not call
     * onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return container?.inflate(R.layout.fragment_dialog_container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order of the labels fixes the indices: tab 0 is dialogs and tab 1 is call history,
        // and onSelect receives these same indices.
        view.findViewById<FragmentSelectorView>(R.id.selector).setItems(
            listOf(getString(R.string.dialogs), getString(R.string.history_calls_title)),
            0
        )
        view.findViewById<FragmentSelectorView>(R.id.selector).onSelect = {
            if (it == 0) {
                moveToDialogsFragment()
                analytics.sendEvent("dialogs_screen_pressed", mapOf("button" to "dialogs"))
            } else {
                analytics.sendEvent("dialogs_screen_pressed", mapOf("button" to "history"))
                moveToHistoryCallsFragment()
            }
        }

        view.findViewById<AppCompatImageView>(R.id.back).setOnClickListener {
            mainRouter.scrollToVideoChat()
        }

        // Shows the dialogs child each time the view is created, which matches the selector's
        // initial index 0.
        moveToDialogsFragment()
    }

    private fun moveToDialogsFragment() {
        selectedIndex = 0
        // replace removes whatever child is in the container. commitAllowingStateLoss lets the
        // swap run even after state is saved, but the change can then be lost on restore.
        childFragmentManager.beginTransaction().replace(
            requireView().findViewById<FrameLayout>(R.id.container).id,
            DialogFragment.newInstance(true),
            DialogFragment::class.java.simpleName
        ).commitAllowingStateLoss()
    }

    private fun moveToHistoryCallsFragment() {

        selectedIndex = 1
        childFragmentManager.beginTransaction().replace(
            requireView().findViewById<FrameLayout>(R.id.container).id,
            HistoryCallsFragment.newInstance(true),
            HistoryCallsFragment::class.java.simpleName
        ).commitAllowingStateLoss()
    }

    /**
     * Each count becomes a shown or hidden badge. For example, (3, 0) gives [true, false], so only
     * the dialogs tab shows a badge.
     */
    fun setBadgeCount(messages: Int, activity: Int) {
        val mess = messages > 0
        val act = activity > 0
        requireView().findViewById<FragmentSelectorView>(R.id.selector).setBadges(listOf(mess, act))
    }

    /**
     * replace leaves only one child attached, so one of the two tag lookups yields null and its
     * load is skipped.
     */
    fun loadData() {
        val dialogFragment: DialogFragment? = childFragmentManager.findFragmentByTag(
            DialogFragment::class.java.simpleName
        ) as? DialogFragment
        dialogFragment?.load()

        val historyFragment: HistoryCallsFragment? =
            childFragmentManager.findFragmentByTag(HistoryCallsFragment::class.java.simpleName) as? HistoryCallsFragment
        historyFragment?.load()
    }

    fun loadDialogs() {
        val dialogFragment: DialogFragment? = childFragmentManager.findFragmentByTag(
            DialogFragment::class.java.simpleName
        ) as? DialogFragment
        dialogFragment?.load()
    }

    fun loadActivity() {}

}
