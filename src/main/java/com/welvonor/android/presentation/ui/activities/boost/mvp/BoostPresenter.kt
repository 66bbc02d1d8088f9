/*
 * Drives the boost screen: it loads the owner user from the local database, shows it, then
 * refreshes it from the server through MeInteractor. Pressing boost spends a boost through
 * BoostInteractor if the cached user has any left, and otherwise opens the boost subscription
 * popup. The cached user stays null until getUserLocal finds an owner user, so before that boost
 * only logs the press. Bus events are received only between attachView and detachView.
 */
package com.welvonor.android.presentation.ui.activities.boost.mvp

import android.os.Bundle

import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.presentation.subscription.tinder_subscription.adapter.item.BaseVPItem
import com.vallenix.android.presentation.utils.communication.event.UpdateUserEvent
import com.welvonor.android.data.events.ProfileEvents
import com.welvonor.android.data.local.DatabaseHelper
import com.welvonor.android.data.model.pojo.boost.BoostInfo
import com.welvonor.android.data.model.pojo.user.User
import com.welvonor.android.data.model.pojo.user.UserResponse
import com.welvonor.android.domain.BoostInteractor
import com.welvonor.android.domain.MeInteractor
import com.welvonor.android.presentation.AppDelegate
import com.welvonor.android.presentation.ui.activities.boost.BoostRouter
import com.welvonor.android.viper.BasePresenter
import com.welvonor.android.viper.InteractorCallback
import com.squareup.otto.Subscribe

import javax.inject.Inject

class BoostPresenter @Inject constructor(
    val databaseHelper: DatabaseHelper,
    private val boostInteractor: BoostInteractor,
    val meInteractor: MeInteractor,
    val analytics: Analytics
) : BasePresenter<BoostView, BoostRouter>() {

    /**
     * Replaced by each successful refresh, and read by boost and startBoostPurchase.
     */
    private var user: User? = null

    override fun attachView(mvpView: BoostView?) {
        super.attachView(mvpView)
        AppDelegate.getBus().register(this)
    }

    override fun detachView() {
        super.detachView()
        AppDelegate.getBus().unregister(this)

        boostInteractor.destroy()
        meInteractor.destroy()
    }

    fun getUserLocal() {
        databaseHelper.ownerUser?.let { user ->
            this.user = user

            if (isViewAttached)
                mvpView.setUser(user)

            // Local data is shown at once, then corrected by the server copy.
            updateUser()
        }
    }

    fun boost() {
        analytics.sendEvent("boost_boostme_pressed")
        user?.let { user ->
            if (user.boostCount > 0) {
                boostInteractor.setCallback(object : InteractorCallback<BoostInfo> {
                    override fun onSuccess(info: BoostInfo?, onMore: Boolean) {
                        if (isViewAttached) {
                            // Uses the count captured when boost was pressed, so 3 shows as 2 and
                            // 0 stays 0 until updateUser brings the server value.
                            mvpView.setBoostCount(if (user.boostCount > 0) user.boostCount - 1 else 0)

                            info?.let {
                                when {
                                    // A reply carrying an error shows its message, or an empty
                                    // string if it has none; a null reply shows nothing.
                                    it.error != null -> mvpView.boostError(it.error?.message ?: "")
                                    else -> {
                                        analytics.sendEvent("boost_boost_boosted")
                                        mvpView.boostSuccess(info)
                                    }
                                }
                            }
                        }

                        // Runs even when the view is gone, so the cached user still reflects the
                        // spent boost.
                        updateUser()
                    }

                    override fun onFailure(e: Throwable?) {
                        if (isViewAttached) mvpView.boostError("")
                    }
                })

                if (isViewAttached) mvpView.showProgress()

                // The callback is set before fetch so the result has a receiver.
                boostInteractor.fetch()
            } else startBoostPurchase()
        }
    }

    fun updateUser() {
        meInteractor.setCallback(object : InteractorCallback<UserResponse> {
            override fun onSuccess(model: UserResponse?, onMore: Boolean) {
                model?.let {
                    it.user?.let { u ->
                        user = u
                        if (isViewAttached)
                            mvpView.setBoostCount(u.boostCount)
                    }
                }
            }

            // Refresh failures are ignored, and the screen keeps the last count.
            override fun onFailure(throwable: Throwable?) {}
        })

        meInteractor.fetch()
    }

    /**
     * Needs the user, its kasha and boostPopups all present; the popup is tagged as a boost popup
     * and given a bundle carrying the BOOST feature type before routing.
     */
    private fun startBoostPurchase() {
        user?.let { user ->
            user.kasha?.let {
                it.boostPopups?.let { kasha ->
                    kasha.popupType = "boost_popup"
                    kasha.localData = Bundle().apply {
                        putSerializable("feature_type", BaseVPItem.Type.BOOST)
                    }
                    if (isRouterAttached)
                        router.startSubscription(kasha)
                }
            }
        }
    }


    @Subscribe
    fun onUpdateUserEvent(event: UpdateUserEvent) {
        // Posts a profile update event for other listeners, then refreshes this user.
        AppDelegate.getBus().post(ProfileEvents.UpdateProfile())
        updateUser()
    }
}
