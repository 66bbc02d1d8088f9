/*
 * Acts as the view for TopUserPresenter. The list adapter sends call and profile taps to the
 * presenter, and the presenter pushes users, errors, progress, balance and call answers back. The
 * presenter is attached after the list and buttons are wired, and detached in onDestroyView after
 * the adapter is dropped from the list. As StatusNotEnoughListener it receives buyCoins, which
 * starts the paywall with REQ_PURCHASE.
 */
package com.welvonor.android.presentation.ui.fragments.top_users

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
import com.welvonor.android.presentation.ui.fragments.top_users.adapter.TopUsersAdapter
import com.welvonor.android.presentation.ui.fragments.top_users.model.TopUserModel
import com.welvonor.android.presentation.ui.routing.MainRouter

import javax.inject.Inject

/**
 * The top profiles, each with a private call button: a call that went through opens the call
 * screen; busy and not enough coins show their status over the list, offline a message.
 */
class TopUsersFragment : BaseFragment(), TopUsersView, StatusNotEnoughListener {

    @Inject
    lateinit var topUserPresenter: TopUserPresenter

    @Inject
    lateinit var mainRouter: MainRouter

    @Inject
    lateinit var analytics: Analytics

    /**
     * Created with the fragment, so it outlives a destroyed view. Its lambdas read
     * topUserPresenter only when tapped, after injection.
     */
    private val adapter = TopUsersAdapter({ topUserPresenter.call(it) }, { topUserPresenter.openProfile(it) })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_top_users, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@TopUsersFragment.adapter
        }
        view.findViewById<View>(R.id.back).setOnClickListener { activity?.onBackPressed() }
        view.findViewById<View>(R.id.retry).setOnClickListener { topUserPresenter.load() }
        // Attached last, so the views the presenter's callbacks touch are already set up.
        topUserPresenter.attachView(this)
    }

    override fun onDestroyView() {
        // Setting the adapter to null unregisters the list from it, so the adapter kept by the
        // fragment no longer holds the destroyed list.
        view?.findViewById<RecyclerView>(R.id.list)?.adapter = null
        topUserPresenter.detachView()
        super.onDestroyView()
    }

    override fun setTopUsers(list: List<TopUserModel>) {
        // A successful result hides any earlier error. The empty text shows only for an empty
        // list.
        view?.findViewById<View>(R.id.errorView)?.visibility = View.GONE
        view?.findViewById<TextView>(R.id.emptyText)?.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        adapter.setItems(list)
    }

    override fun setTopUsersError(error: String) {
        view?.findViewById<View>(R.id.errorView)?.visibility = View.VISIBLE
        // An empty message gets the default error text.
        view?.findViewById<TextView>(R.id.errorText)?.text = error.ifEmpty { getString(R.string.top_users_error) }
    }

    override fun toggleProgress(show: Boolean) {
        // Shared by the list load and the call request, both driven from the presenter.
        view?.findViewById<ProgressBar>(R.id.progress)?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setBalance(balance: Long) {
        // A negative balance leaves the field blank. For example, -1 shows nothing and 0 shows
        // "0".
        view?.findViewById<TextView>(R.id.coins)?.text = if (balance >= 0) balance.toString() else ""
    }

    /**
     * The server's answer to the call request, by its status.
     */
    override fun callSuccess(coins: Int, requestResponse: PrivateCallRequestResponse) =
        showCallAnswer(coins, requestResponse, { mainRouter.startPrivateCall(requestResponse, PrivateCallType.OUTGOING) }) { callError("") }

    override fun callError(error: String) {
        // An empty message falls back to the generic call error text.
        Toast.makeText(requireContext(), error.ifEmpty { getString(R.string.private_call_error) }, Toast.LENGTH_SHORT).show()
    }

    override fun buyCoins() {
        // Reached through StatusNotEnoughListener when the status asks to buy coins.
        topUserPresenter.startPurchaseScreen(this, REQ_PURCHASE)
    }

    companion object {
        /**
         * Request code passed to the presenter's paywall start.
         */
        private const val REQ_PURCHASE = 7301

        fun newInstance(): TopUsersFragment = TopUsersFragment()
    }
}
