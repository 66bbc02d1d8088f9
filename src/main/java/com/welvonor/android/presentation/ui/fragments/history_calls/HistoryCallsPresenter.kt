/*
 * Loads the call history through HistoryCallsInteractor and maps it into rows for
 * HistoryCallsView, and starts a call back with the requestCall helper on
 * PrivateCallRequestInteractor. The history callback is set again on each attachView; detachView
 * destroys both interactors and clears the calling flag. Profile, top-users and paywall actions go
 * straight to MainRouter.
 */
package com.welvonor.android.presentation.ui.fragments.history_calls

import androidx.fragment.app.Fragment

import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.data.local.prefs.CoinsDataManager
import com.welvonor.android.data.local.DatabaseHelper
import com.welvonor.android.data.model.pojo.history_call.HistoryCallResponse
import com.welvonor.android.data.model.pojo.user.Gender
import com.welvonor.android.data.model.pojo.user.genderFromValue
import com.welvonor.android.domain.HistoryCallsInteractor
import com.welvonor.android.domain.PrivateCallRequestInteractor
import com.welvonor.android.presentation.ui.activities.private_call.requestCall
import com.welvonor.android.presentation.ui.activities.private_call.startCoinsPaywall
import com.welvonor.android.presentation.ui.fragments.history_calls.model.HistoryCallItemModel
import com.welvonor.android.presentation.ui.routing.MainRouter
import com.welvonor.android.viper.BasePresenter
import com.welvonor.android.viper.InteractorCallback

import javax.inject.Inject

/**
 * The history of video calls (missed, random, incoming, outgoing) under a row to the top profiles,
 * and a call back to one of them: the server answers the call request with its status, which the
 * view acts on.
 */
class HistoryCallsPresenter @Inject constructor(
    private val historyCallsInteractor: HistoryCallsInteractor,
    private val privateCallRequestInteractor: PrivateCallRequestInteractor,
    private val databaseHelper: DatabaseHelper,
    private val mainRouter: MainRouter,
    private val coinsDataManager: CoinsDataManager,
    private val analytics: Analytics
) : BasePresenter<HistoryCallsView, MainRouter>() {

    /**
     * True from call until its success or error callback; it blocks a second request meanwhile and
     * is reset on detach.
     */
    private var calling = false

    override fun attachView(mvpView: HistoryCallsView?) {
        super.attachView(mvpView)
        historyCallsInteractor.setCallback(object : InteractorCallback<HistoryCallResponse> {
            override fun onSuccess(model: HistoryCallResponse?, onMore: Boolean) {
                getMvpView()?.toggleProgress(false)
                getMvpView()?.setHistoryCalls(toModels(model))
            }

            override fun onFailure(throwable: Throwable?) {
                getMvpView()?.toggleProgress(false)
                // A failure without a message passes an empty string, which the view replaces with
                // its own text.
                getMvpView()?.setHistoryCallsError(throwable?.message ?: "")
            }
        })
    }

    override fun detachView() {
        historyCallsInteractor.destroy()
        privateCallRequestInteractor.destroy()
        calling = false
        super.detachView()
    }

    fun load() {
        mvpView?.toggleProgress(true)
        // Any fetch still running is cancelled first, so only the latest load answers.
        historyCallsInteractor.cancel()
        historyCallsInteractor.fetch(false, false)
    }

    /**
     * Calls this user back; one request at a time.
     */
    fun call(item: HistoryCallItemModel) {
        if (calling) return
        calling = true
        mvpView?.toggleProgress(true)
        // The user's id and host flag from the row are passed on, together with CALL_TAG,
        // analytics and the coin data.
        privateCallRequestInteractor.requestCall(item.id, item.isHost, CALL_TAG, analytics, coinsDataManager, { coins, response ->
            callEnded()
            mvpView?.callSuccess(coins, response)
        }, { message ->
            callEnded()
            mvpView?.callError(message)
        })
    }

    private fun callEnded() {
        calling = false
        mvpView?.toggleProgress(false)
    }

    fun openProfile(item: HistoryCallItemModel) {
        analytics.sendEvent("history_calls_profile_pressed", mapOf("user_id" to item.id.toString()))
        mainRouter.stackProfile(item.id)
    }

    fun openTopUsers() {
        mainRouter.showTopUsers(CALL_TAG)
    }

    fun startPurchaseScreen(fragment: Fragment, reqCode: Int) =
        mainRouter.startCoinsPaywall(databaseHelper, fragment, reqCode, "videochatNonactivePopupsHistory")

    /**
     * The top profiles row first, then each call; the title is "name, age".
     */
    private fun toModels(response: HistoryCallResponse?): List<HistoryCallItemModel> {
        // A null response or a null item list gives only the top profiles row.
        val calls = response?.items.orEmpty().map { item ->
            HistoryCallItemModel(
                item.user.id,
                "${item.user.name}, ${item.user.age}",
                item.user.avatar?.urlS,
                item.online,
                item.type,
                genderFromValue(item.user.gender),
                item.user.role == HOST_ROLE
            )
        }
        // The head row carries TOP_PROFILE_ID, an empty title, no avatar and Gender.NONE; the view
        // tells it apart from the calls by its TOP_PROFILE type.
        return listOf(HistoryCallItemModel(TOP_PROFILE_ID, "", null, false, HistoryCallItemModel.TOP_PROFILE, Gender.NONE, false)) + calls
    }

    companion object {
        /**
         * The same tag is sent with the call request and with the top users screen.
         */
        const val CALL_TAG = "history"
        const val HOST_ROLE = 8
        private const val TOP_PROFILE_ID = -1L
    }
}
