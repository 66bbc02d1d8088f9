/*
 * Handles the local user's accept or decline of a private call and reports the outcome to the
 * view. Callers set type, callerUser, connectionPrice and callTag before calling answer. answer
 * logs an analytics event, checks the coin balance, then sends the answer through the interactor
 * and maps its callback onto view methods. Separately, a receiver listens for long-polling
 * broadcasts carrying the other side's answer and feeds them into generateModel. attachView and
 * detachView must be paired, because attachView registers that receiver and detachView unregisters
 * it and cancels the interactor.
 */
package com.welvonor.android.presentation.ui.activities.private_call.call_accept

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.data.local.prefs.CoinsDataManager
import com.google.gson.Gson
import com.welvonor.android.data.local.DatabaseHelper
import com.welvonor.android.data.model.pojo.BaseResponse
import com.welvonor.android.data.model.pojo.private_call.PrivateCallAnswer
import com.welvonor.android.data.model.pojo.private_call.PrivateCallAnswerResponse
import com.welvonor.android.data.model.pojo.private_call.PrivateCallUser
import com.welvonor.android.domain.PrivateCallAnswerInteractor
import com.welvonor.android.presentation.ui.activities.private_call.PrivateCallRouter
import com.welvonor.android.presentation.ui.activities.private_call.PrivateCallType
import com.welvonor.android.viper.BasePresenter
import com.welvonor.android.viper.InteractorCallback

import javax.inject.Inject

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class CallAcceptPresenter @Inject constructor(
    private val context: Context,
    private val privateCallAnswerInteractor: PrivateCallAnswerInteractor,
    private val analytics: Analytics,
    private val databaseHelper: DatabaseHelper,
    private val coinsDataManager: CoinsDataManager,
    private val privateCallRouter: PrivateCallRouter
) : BasePresenter<CallAcceptView, PrivateCallRouter>() {

    var type: PrivateCallType? = null
    var callerUser: PrivateCallUser? = null
    /**
     * Read once, at construction; it stays -1 when there is no owner user, and then answer does
     * nothing.
     */
    private val ownerId: Long = databaseHelper.ownerUser?.id ?: -1L
    /**
     * With the default of -1, the price check passes for any balance of zero or more.
     */
    var connectionPrice: Long = -1
    private val gson: Gson = Gson()
    var callTag: String? = null
    /**
     * The "extra_message" extra holds a JSON array string, and its elements go to generateModel in
     * order; a JSONException from any element stops the rest of the loop and is only printed.
     */
    private val onMessageLongPoling = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                val jsonArray = JSONArray(intent.getStringExtra("extra_message"))
                for (i in 0 until jsonArray.length()) {
                    val jsonObject = jsonArray.getJSONObject(i)
                    generateModel(jsonObject)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    override fun attachView(mvpView: CallAcceptView?) {
        super.attachView(mvpView)
        LocalBroadcastManager.getInstance(context)
            .registerReceiver(onMessageLongPoling, IntentFilter("long_polling_message"))
    }

    fun answer(answer: Boolean) {
        // If the call type or caller is unset, or there is no owner, the tap is silently ignored
        // and no analytics event is sent.
        if (type != null && callerUser != null && ownerId != -1L) {
            analytics.sendEvent(
                "app_private_confirmation_pressed",
                mapOf(
                    "user_id" to callerUser!!.id,
                    "second_role" to if (callerUser!!.isHost) "host" else "user",
                    "button" to if (answer) "accept" else "decline",
                    "enoughmoney" to checkPrice().toString(),
                    "call_source" to (callTag ?: "default")
                )
            )
            // Only accepting needs coins; declining is always sent. For example, with a price of
            // 50 and a balance of 30, a non-host accept opens the pay screen and no request is
            // made.
            if (answer && !checkPrice()) {
                mvpView?.showPayScreen()
                return
            }
            // The buttons stay disabled until one of the callbacks below re-enables them.
            mvpView?.toggleButtons(false)
            // The caller comes first in the request, so the order depends on the call direction
            privateCallAnswerInteractor.request = if (type == PrivateCallType.INCOMING) {
                // For example, an incoming call from user 7 to owner 3 gives PrivateCallAnswer(7,
                // 3, answer).
                PrivateCallAnswer(callerUser!!.id, ownerId, answer)
            } else {
                PrivateCallAnswer(ownerId, callerUser!!.id, answer)
            }
            privateCallAnswerInteractor.setCallback(object : InteractorCallback<BaseResponse> {
                override fun onSuccess(model: BaseResponse?, onMore: Boolean) {
                    mvpView?.toggleButtons(true)
                    // Both a null body and a body with a non-null error count as a failed answer.
                    model?.let {
                        if (it.error != null) {
                            mvpView?.answerError()
                        } else {
                            mvpView?.answerSuccess()
                        }
                    } ?: run {
                        mvpView?.answerError()
                    }
                }

                override fun onFailure(throwable: Throwable?) {
                    mvpView?.toggleButtons(true)
                    mvpView?.answerError()
                }
            })
            privateCallAnswerInteractor.fetch(false, false)
        }
    }

    /**
     * Only messages whose type is "private_call_answer" and that have an "a" object are handled; a
     * missing "type" throws a JSONException, which the receiver catches.
     */
    private fun generateModel(jsonObject: JSONObject) {
        val typeMeaning = jsonObject.getString("type")
        when (typeMeaning) {
            "private_call_answer" -> {
                if (jsonObject.has("a")) {
                    jsonObject.getJSONObject("a")?.let {
                        val response = gson.fromJson(
                            it.toString(),
                            PrivateCallAnswerResponse::class.java
                        )
                        if (response.answer) {
                            mvpView?.answerSuccess()
                        } else {
                            // When callerUser is null, a decline produces no analytics event and
                            // no view callback.
                            callerUser?.let { callerUser ->
                                analytics.sendEvent(
                                    "app_private_status_declined",
                                    mapOf(
                                        "user_id" to callerUser.id,
                                        "second_role" to if (callerUser.isHost) "host" else "user",
                                        "type" to "decline"
                                    )
                                )
                                mvpView?.answerError()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun detachView() {
        super.detachView()
        LocalBroadcastManager.getInstance(context).unregisterReceiver(onMessageLongPoling)
        // Cancels any pending answer request along with removing the receiver.
        privateCallAnswerInteractor.cancel()
    }

    private fun checkPrice(): Boolean {
        // Owners who are hosts always pass; for others, a price of 100 with a balance of 100
        // passes, and with a balance of 99 it fails.
        return (databaseHelper.ownerUser?.isHost() ?: false) || connectionPrice <= coinsDataManager.getBalance().balance
    }

    fun startPurchaseScreenMissed(reqCode: Int, fragment: Fragment) {
        (databaseHelper.ownerUser?.kasha?.firstTimeNotEnoughPopup ?: databaseHelper.ownerUser?.kasha?.videochatNonactivePopups)?.let {
            // apply sets popupType on the popup object itself before it is passed to the router.
            privateCallRouter.startSubscriptionResultTransparent(fragment, reqCode, it.apply { popupType = "videochatNonactivePopupsPrivateCall" }, true)
        }
    }
}
