package com.welvonor.android.presentation.ui.activities.private_call

import android.widget.Toast
import androidx.fragment.app.Fragment
import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.data.local.prefs.CoinsDataManager
import com.welvonor.android.data.local.DatabaseHelper
import com.welvonor.android.R
import com.welvonor.android.data.model.pojo.private_call.PrivateCallRequest
import com.welvonor.android.data.model.pojo.private_call.PrivateCallRequestResponse
import com.welvonor.android.data.model.pojo.private_call.PrivateCallRequestStatus
import com.welvonor.android.domain.PrivateCallRequestInteractor
import com.welvonor.android.presentation.ui.activities.private_call.status.StatusBusyFragment
import com.welvonor.android.presentation.ui.activities.private_call.status.StatusNotEnoughFragment
import com.welvonor.android.presentation.ui.routing.Router
import com.welvonor.android.viper.InteractorCallback

/**
 * Asks the server to call [userId] from [source] (a list of users: top users, call history),
 * logging the press and the answer's status. [answered] gets the owner's coins (never below zero)
 * with the answer; [failed] the error's text ("" when the server gave no answer).
 */
fun PrivateCallRequestInteractor.requestCall(userId: Long, isHost: Boolean, source: String, analytics: Analytics,
                                             coinsDataManager: CoinsDataManager,
                                             answered: (coins: Int, response: PrivateCallRequestResponse) -> Unit,
                                             failed: (message: String) -> Unit) {
    analytics.sendEvent("app_private_call_pressed", mapOf("user_id" to userId.toString(), "second_role" to if (isHost) "host" else "user", "call_source" to source))
    request = PrivateCallRequest(userId, source)
    setCallback(object : InteractorCallback<PrivateCallRequestResponse> {
        override fun onSuccess(model: PrivateCallRequestResponse?, onMore: Boolean) {
            model?.let {
                analytics.sendEvent("app_private_call_status", it.toAnalParams("status" to (it.status ?: "none")))
                answered(coinsDataManager.getBalance().balance.coerceAtLeast(0).toInt(), it)
            } ?: failed("")
        }

        override fun onFailure(throwable: Throwable?) {
            failed(throwable?.message ?: "")
        }
    })
    fetch(false, false)
}

/**
 * The server's answer to a call request, by its status: a placed call goes to [placed]; busy and
 * not enough coins (the owner has [coins]) show their screen in this fragment's statusContainer,
 * offline a message; an answer without a status goes to [failed].
 */
fun Fragment.showCallAnswer(coins: Int, response: PrivateCallRequestResponse, placed: () -> Unit, failed: () -> Unit) {
    val user = response.user
    when (response.getCallStatus()) {
        PrivateCallRequestStatus.SUCCESS -> placed()
        PrivateCallRequestStatus.BUSY -> showCallStatus(StatusBusyFragment.newInstance(user.name, user.avatar?.urlS, user.gender))
        PrivateCallRequestStatus.NOT_ENOUGH -> showCallStatus(StatusNotEnoughFragment.newInstance(coins, user.avatar?.urlS, user.gender))
        PrivateCallRequestStatus.OFFLINE -> Toast.makeText(requireContext(), getString(R.string.private_call_offline, user.name), Toast.LENGTH_SHORT).show()
        PrivateCallRequestStatus.NONE -> failed()
    }
}

/**
 * Not enough coins for the call ("Get coins"): the first-time offer, else the one for chats, logged
 * as [popupType]; nothing without either.
 */
fun Router.startCoinsPaywall(databaseHelper: DatabaseHelper, fragment: Fragment, reqCode: Int, popupType: String) {
    val kasha = databaseHelper.ownerUser?.kasha ?: return
    (kasha.firstTimeNotEnoughPopup ?: kasha.videochatNonactivePopups)?.let {
        startSubscriptionResultTransparent(fragment, reqCode, it.apply { this.popupType = popupType }, true)
    }
}

private fun Fragment.showCallStatus(fragment: Fragment) {
    childFragmentManager.beginTransaction()
        .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
        .replace(R.id.statusContainer, fragment, fragment.javaClass.simpleName)
        .commitAllowingStateLoss()
}
