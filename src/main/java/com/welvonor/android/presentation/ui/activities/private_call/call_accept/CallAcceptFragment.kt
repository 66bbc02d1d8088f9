/*
 * Drives the answer step of a private call. It reads the request response and the call type from
 * its arguments, fills the caller's card, hands the price, caller and call tag to the presenter,
 * and starts a countdown drawn on a circle. The buttons and the timeout both go through
 * presenter.answer. The presenter reports back through answerSuccess, answerError, showPayScreen
 * and toggleButtons, and the answered field tells each report which answer this side sent.
 * Destroying the view stops the timer and detaches the presenter.
 */
package com.welvonor.android.presentation.ui.activities.private_call.call_accept

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.presentation.utils.extension.glide
import com.welvonor.android.R
import com.welvonor.android.data.model.pojo.private_call.PrivateCallRequestResponse
import com.welvonor.android.data.model.pojo.user.Gender
import com.welvonor.android.presentation.ui.activities.private_call.PrivateCallRouter
import com.welvonor.android.presentation.ui.activities.private_call.PrivateCallType
import com.welvonor.android.presentation.ui.activities.private_call.call_accept.view.CircleTimer
import com.welvonor.android.presentation.ui.activities.private_call.util.CallAcceptTimer
import com.welvonor.android.presentation.ui.fragments.BaseFragment

import javax.inject.Inject

/**
 * The answer screen of a private call. An incoming call is accepted (if the price can be paid: a
 * host is free, anyone else needs the connection price in coins) or declined; an outgoing one
 * waits for the other's answer and can be cancelled. After a minute without an answer the call is
 * declined.
 */
class CallAcceptFragment : BaseFragment(), CallAcceptView {

    @Inject
    lateinit var presenter: CallAcceptPresenter

    @Inject
    lateinit var timer: CallAcceptTimer

    @Inject
    lateinit var analytics: Analytics

    /**
     * The answer this side sent: null until then (or after the pay screen took an accept).
     */
    private var answered: Boolean? = null

    private val type: PrivateCallType
        get() = arguments?.getSerializable(TYPE) as? PrivateCallType ?: PrivateCallType.INCOMING

    private val router: PrivateCallRouter?
        get() = activity as? PrivateCallRouter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_call_accept, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a response the call closes before anything is set up or attached.
        val response = arguments?.getParcelable<PrivateCallRequestResponse>(RESPONSE) ?: run {
            router?.closeCall()
            return
        }
        val user = response.user
        // The presenter receives the call's data here, before attachView at the end of this
        // method.
        presenter.type = type
        presenter.callerUser = user
        presenter.connectionPrice = response.connectionPrice.toLong()
        presenter.callTag = response.callTag

        val avatar = view.findViewById<ImageView>(R.id.avatar)
        // Loads the small avatar when it has a URL, otherwise shows a mask by gender; any gender
        // other than MALE gets the woman's mask.
        user.avatar?.urlS?.let { avatar.glide(it) }
            ?: avatar.setImageResource(if (user.gender == Gender.MALE) R.drawable.ic_mask_profile_man else R.drawable.ic_mask_profile_woman)
        view.findViewById<TextView>(R.id.name).text = getString(R.string.video_chat_remote_name, user.name, user.age)
        view.findViewById<TextView>(R.id.status).setText(
            if (type == PrivateCallType.INCOMING) R.string.private_call_incoming else R.string.private_call_outgoing
        )
        view.findViewById<TextView>(R.id.price).apply {
            // Accepting charges an owner who is not a host (the presenter's checkPrice).
            val showPrice = type == PrivateCallType.INCOMING && response.connectionPrice > 0 && mDatabaseHelper.ownerUser?.isHost() != true
            visibility = if (showPrice) View.VISIBLE else View.GONE
            // The text is filled in even when the price stays hidden.
            text = getString(R.string.private_call_price, response.connectionPrice)
        }
        view.findViewById<View>(R.id.accept).apply {
            // An outgoing call shows only decline, which cancels it.
            visibility = if (type == PrivateCallType.INCOMING) View.VISIBLE else View.GONE
            setOnClickListener {
                // answered is set before presenter.answer, so a report that arrives from that call
                // already knows which answer was sent.
                answered = true
                presenter.answer(true)
            }
        }
        view.findViewById<View>(R.id.decline).setOnClickListener {
            answered = false
            presenter.answer(false)
        }

        val circleTimer = view.findViewById<CircleTimer>(R.id.circleTimer)
        // left is in the same unit as CALL_TIME, so 30000 of 60000 left draws 180 degrees.
        timer.update = { left -> circleTimer.angle = 360f * left / CALL_TIME }
        // Running out of time sends a decline through missed.
        timer.end = { missed() }
        timer.startTimer(CALL_TIME)

        analytics.sendEvent("app_private_confirmation_shown", response.toAnalParams("type" to type.name.lowercase()))
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        // Stopping the timer here keeps end from calling missed after the view is gone.
        timer.stopTimer()
        presenter.detachView()
        super.onDestroyView()
    }

    /**
     * This side's answer went through, or the other accepted the outgoing call.
     */
    override fun answerSuccess() {
        timer.stopTimer()
        // false means a decline went through, so the call closes. true (an accept went through)
        // and null (the other side took the outgoing call) both open the video.
        if (answered == false) router?.closeCall() else router?.openVideoCall()
    }

    /**
     * The other declined the outgoing call, or the answer could not be sent.
     */
    override fun answerError() {
        // A decline that failed to send still closes the call.
        if (answered == false) {
            router?.closeCall()
            return
        }
        // null means no answer was sent here, so the other side declined; otherwise sending this
        // side's answer failed.
        Toast.makeText(
            requireContext(),
            if (answered == null) R.string.private_call_declined else R.string.private_call_answer_error,
            Toast.LENGTH_SHORT
        ).show()
        // A decline from the other side, or any failure on an outgoing call, ends it. A failed
        // accept of an incoming call clears answered and keeps the timer running, so the user can
        // press again.
        if (answered == null || type == PrivateCallType.OUTGOING) {
            timer.stopTimer()
            router?.closeCall()
        } else {
            answered = null
        }
    }

    override fun showPayScreen() {
        // The accept passes to the purchase screen, which the presenter opens with this fragment
        // and REQ_PURCHASE as its request code.
        answered = null
        presenter.startPurchaseScreenMissed(REQ_PURCHASE, this)
    }

    override fun toggleButtons(enable: Boolean) {
        // Does nothing once the view is destroyed.
        view?.findViewById<View>(R.id.accept)?.isEnabled = enable
        view?.findViewById<View>(R.id.decline)?.isEnabled = enable
    }

    /**
     * No answer within the time: declined (cancelled, when this side called).
     */
    private fun missed() {
        analytics.sendEvent("app_private_confirmation_missed", mapOf("type" to type.name.lowercase()))
        // false makes the decline's answerSuccess close the call rather than open the video.
        answered = false
        presenter.answer(false)
    }

    companion object {
        private const val RESPONSE = "response"
        private const val TYPE = "type"
        private const val REQ_PURCHASE = 7201
        /**
         * In milliseconds; it both starts the timer and scales the circle's angle.
         */
        const val CALL_TIME = 60000L

        fun newInstance(response: PrivateCallRequestResponse, type: PrivateCallType): CallAcceptFragment =
            CallAcceptFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(RESPONSE, response)
                    putSerializable(TYPE, type)
                }
            }
    }
}
