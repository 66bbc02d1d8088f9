/*
 * attachView subscribes to the coin balance, installs the top-users callback and loads. detachView
 * clears that subscription, destroys both interactors and resets the call flag. Users arrive as a
 * TopUsersResponse and are mapped to TopUserModel for the view. Call requests go through the
 * requestCall extension with this screen's tag, and the calling flag holds back a second request
 * until either answer arrives.
 */
package com.welvonor.android.presentation.ui.fragments.top_users

import androidx.fragment.app.Fragment

import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.data.local.prefs.CoinsDataManager
import com.welvonor.android.data.local.DatabaseHelper
import com.welvonor.android.data.model.pojo.top_user.TopUsersResponse
import com.welvonor.android.data.model.pojo.user.genderFromValue
import com.welvonor.android.domain.PrivateCallRequestInteractor
import com.welvonor.android.domain.TopUsersInteractor
import com.welvonor.android.presentation.ui.activities.private_call.requestCall
import com.welvonor.android.presentation.ui.activities.private_call.startCoinsPaywall
import com.welvonor.android.presentation.ui.fragments.top_users.model.TopUserModel
import com.welvonor.android.presentation.ui.routing.MainRouter
import com.welvonor.android.viper.BasePresenter
import com.welvonor.android.viper.InteractorCallback

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

/**
 * The top profiles of the video chat and a private call to one of them: the server answers the
 * call request with its status (success, busy, not enough coins, offline), which the view acts on.
 */
class TopUserPresenter @Inject constructor(
    private val mainRouter: MainRouter,
    private val topUsersInteractor: TopUsersInteractor,
    private val privateCallRequestInteractor: PrivateCallRequestInteractor,
    private val coinsDataManager: CoinsDataManager,
    private val databaseHelper: DatabaseHelper,
    private val analytics: Analytics
) : BasePresenter<TopUsersView, MainRouter>() {

    /**
     * Holds the balance subscription. clear (not dispose) is used on detach, so the same container
     * accepts a fresh subscription on the next attach.
     */
    private val disposables = CompositeDisposable()
    /**
     * True from a call request until its success or error callback. It is also reset on detach, so
     * a new view can call again.
     */
    private var calling = false

    override fun attachView(mvpView: TopUsersView?) {
        super.attachView(mvpView)
        // The empty error handler drops balance errors, and the view keeps its last balance.
        disposables.add(coinsDataManager.getBalanceObservable().subscribe({ getMvpView()?.setBalance(it.balance) }, {}))
        topUsersInteractor.setCallback(object : InteractorCallback<TopUsersResponse> {
            override fun onSuccess(model: TopUsersResponse?, onMore: Boolean) {
                getMvpView()?.toggleProgress(false)
                // A null response or user list gives an empty list, and a missing small avatar
                // becomes an empty URL. isHost is true only for a role equal to HOST_ROLE.
                getMvpView()?.setTopUsers(model?.users.orEmpty().map { user ->
                    TopUserModel(
                        user.id,
                        user.name,
                        genderFromValue(user.genderValue),
                        user.avatar?.urlS ?: "",
                        user.videochatStatus,
                        user.role == HOST_ROLE
                    )
                })
            }

            // An empty string reaches the view when the throwable or its message is null.
            override fun onFailure(throwable: Throwable?) {
                getMvpView()?.toggleProgress(false)
                getMvpView()?.setTopUsersError(throwable?.message ?: "")
            }
        })
        // Loads on every attach.
        load()
    }

    override fun detachView() {
        disposables.clear()
        topUsersInteractor.destroy()
        privateCallRequestInteractor.destroy()
        calling = false
        super.detachView()
    }

    fun load() {
        mvpView?.toggleProgress(true)
        // Each load cancels before fetching. The view's retry comes through here as well.
        topUsersInteractor.cancel()
        topUsersInteractor.fetch(false, false)
    }

    /**
     * Asks the server to call this user; one request at a time.
     */
    fun call(model: TopUserModel) {
        // A tap while a request is pending is ignored.
        if (calling) return
        calling = true
        mvpView?.toggleProgress(true)
        privateCallRequestInteractor.requestCall(model.id, model.isHost, CALL_TAG, analytics, coinsDataManager, { coins, response ->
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

    fun openProfile(model: TopUserModel) {
        // The user id is sent as a string parameter.
        analytics.sendEvent("topprofile_profile_pressed", mapOf("user_id" to model.id.toString()))
        mainRouter.stackProfile(model.id)
    }

    /**
     * Hands the paywall start to the router with this screen's source name and the caller's
     * request code.
     */
    fun startPurchaseScreen(fragment: Fragment, reqCode: Int) =
        mainRouter.startCoinsPaywall(databaseHelper, fragment, reqCode, "videochatNonactivePopupsTopUsers")

    companion object {
        const val CALL_TAG = "top"
        // Compared with each user's role to set isHost.
        const val HOST_ROLE = 8
    }
}
