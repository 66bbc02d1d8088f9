/*
 * Shows the call history rows built by HistoryCallsPresenter, with the adapter forwarding call,
 * profile and top-users taps back to the presenter. onViewCreated hides the toolbar in simple
 * mode, sets up the list, attaches the presenter, reports the screen to analytics and loads;
 * onDestroyView takes the adapter off the list and detaches. The presenter answers through
 * setHistoryCalls, setHistoryCallsError, toggleProgress and the call callbacks, and buyCoins hands
 * the purchase screen back to the presenter together with this fragment and REQ_PURCHASE.
 */
package com.welvonor.android.presentation.ui.fragments.history_calls

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.vallenix.analytics.android.analytic.Analytics
import com.welvonor.android.R
import com.welvonor.android.data.model.pojo.private_call.PrivateCallRequestResponse
import com.welvonor.android.presentation.ui.activities.private_call.PrivateCallType
import com.welvonor.android.presentation.ui.activities.private_call.showCallAnswer
import com.welvonor.android.presentation.ui.activities.private_call.status.StatusNotEnoughListener
import com.welvonor.android.presentation.ui.fragments.BaseFragment
import com.welvonor.android.presentation.ui.fragments.history_calls.adapter.HistoryCallsAdapter
import com.welvonor.android.presentation.ui.fragments.history_calls.model.HistoryCallItemModel
import com.welvonor.android.presentation.ui.routing.MainRouter

import javax.inject.Inject

/**
 * The video call history, in the dialogs page (simple: without its own toolbar) or on its own.
 * Each call can be called back; a call that went through opens the call screen, busy and not
 * enough coins show their status over the list, offline a message.
 */
class HistoryCallsFragment : BaseFragment(), HistoryCallsView, StatusNotEnoughListener {

    @Inject
    lateinit var presenter: HistoryCallsPresenter

    @Inject
    lateinit var mainRouter: MainRouter

    @Inject
    lateinit var analytics: Analytics

    /**
     * Built once with the fragment, so it outlives each view; its lambdas read presenter only when
     * a row is tapped, which is after injection.
     */
    private val adapter = HistoryCallsAdapter(
        { presenter.call(it) },
        { presenter.openProfile(it) },
        { presenter.openTopUsers() }
    )

    /**
     * Read from the arguments on each access; a fragment created without newInstance counts as not
     * simple.
     */
    private val isSimple: Boolean
        get() = arguments?.getBoolean(IS_SIMPLE, false) ?: false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_history_calls, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // In simple mode the toolbar, and with it the back button, is hidden.
        view.findViewById<View>(R.id.toolbar).visibility = if (isSimple) View.GONE else View.VISIBLE
        view.findViewById<View>(R.id.back).setOnClickListener { activity?.onBackPressed() }
        view.findViewById<View>(R.id.retry).setOnClickListener { load() }
        view.findViewById<RecyclerView>(R.id.list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@HistoryCallsFragment.adapter
        }
        presenter.attachView(this)
        analytics.sendEvent("history_calls_screen_shown")
        load()
    }

    override fun onDestroyView() {
        // The adapter is taken off the list so the old RecyclerView is not kept alive by the
        // fragment's long-lived adapter.
        view?.findViewById<RecyclerView>(R.id.list)?.adapter = null
        presenter.detachView()
        super.onDestroyView()
    }

    /**
     * System padding is applied only when the screen is shown on its own, with its toolbar.
     */
    override fun shouldApplySystemPadding(): Boolean = !isSimple

    /**
     * Loads the history again (the dialogs page does on each visit).
     */
    fun load() {
        // Ignored while there is no view, since the presenter is attached only between
        // onViewCreated and onDestroyView.
        if (view != null) presenter.load()
    }

    override fun setHistoryCalls(list: List<HistoryCallItemModel>) {
        view?.findViewById<View>(R.id.errorView)?.visibility = View.GONE
        // The empty text shows when nothing but the top profiles row is in the list. The presenter
        // always puts that row first, so a response with no calls gives a single item and the
        // empty text.
        view?.findViewById<TextView>(R.id.emptyText)?.visibility =
            if (list.none { it.type != HistoryCallItemModel.TOP_PROFILE }) View.VISIBLE else View.GONE
        adapter.setItems(list)
    }

    override fun setHistoryCallsError(error: String) {
        view?.findViewById<View>(R.id.errorView)?.visibility = View.VISIBLE
        // An empty error falls back to the local history error text.
        view?.findViewById<TextView>(R.id.errorText)?.text = error.ifEmpty { getString(R.string.history_calls_error) }
    }

    override fun toggleProgress(show: Boolean) {
        view?.findViewById<ProgressBar>(R.id.progress)?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * The server's answer to the call request, by its status.
     */
    override fun callSuccess(coins: Int, requestResponse: PrivateCallRequestResponse) =
        showCallAnswer(coins, requestResponse, { mainRouter.startPrivateCall(requestResponse, PrivateCallType.OUTGOING) }) { callError("") }

    override fun callError(error: String) {
        // An empty message, which callSuccess passes through its error lambda, falls back to the
        // generic private call error.
        Toast.makeText(requireContext(), error.ifEmpty { getString(R.string.private_call_error) }, Toast.LENGTH_SHORT).show()
    }

    override fun buyCoins() {
        // The paywall is started from this fragment, so its result comes back to it with
        // REQ_PURCHASE as the request code.
        presenter.startPurchaseScreen(this, REQ_PURCHASE)
    }

    companion object {
        private const val IS_SIMPLE = "is_simple"
        private const val REQ_PURCHASE = 7401

        /**
         * The mode is kept in the arguments, where isSimple reads it, so it survives the fragment
         * being recreated.
         */
        fun newInstance(isSimple: Boolean): HistoryCallsFragment = HistoryCallsFragment().apply {
            arguments = Bundle().apply { putBoolean(IS_SIMPLE, isSimple) }
        }
    }
}
