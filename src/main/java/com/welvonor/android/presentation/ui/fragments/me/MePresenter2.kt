/*
 * Drives the user's own profile screen: it loads the user through MeInteractor, shows it on the
 * view, and opens purchase popups or the user's profile through MainRouter. attachView makes the
 * presenter the interactor callback, subscribes to the coin balance and registers on the event
 * bus. detachView undoes all three and cancels the interactor, so the two calls must come in
 * pairs. loadUser stores whether the cache was requested, and onSuccess reads that flag to decide
 * whether to post a LoadNewImage event. An UpdateProfile event on the bus starts a reload without
 * the cache.
 */
package com.welvonor.android.presentation.ui.fragments.me

import android.os.Bundle

import com.vallenix.android.data.local.prefs.CoinsDataManager
import com.vallenix.android.presentation.subscription.tinder_subscription.adapter.item.BaseVPItem
import com.welvonor.android.data.events.ProfileEvents
import com.welvonor.android.data.model.pojo.user.User
import com.welvonor.android.data.model.pojo.user.UserResponse
import com.welvonor.android.domain.MeInteractor
import com.welvonor.android.presentation.AppDelegate
import com.welvonor.android.presentation.ui.routing.MainRouter
import com.welvonor.android.viper.BasePresenter
import com.welvonor.android.viper.InteractorCallback
import com.squareup.otto.Subscribe

import io.reactivex.disposables.Disposable

import javax.inject.Inject

class MePresenter2 @Inject constructor(private val mainRouter: MainRouter,
                                       private val meInteractor: MeInteractor,
                                       private val coinsDataManager: CoinsDataManager
) : BasePresenter<MeView, MainRouter>(), InteractorCallback<UserResponse> {

    /**
     * Holds the user from the latest successful response and stays null until then; openBuyCoins,
     * openBoostBuy and openMyProfile do nothing while it is null.
     */
    var user: User? = null
    /**
     * Written by loadUser and read in onSuccess, which sets it back to true only when the response
     * has a user.
     */
    private var loadCached = true
    private var coinsDisposable: Disposable? = null

    override fun attachView(mvpView: MeView?) {
        super.attachView(mvpView)
        meInteractor.setCallback(this)
        // The disposable is kept so detachView can end the subscription; null balance items are
        // skipped.
        coinsDisposable = coinsDataManager.getBalanceObservable()
                .subscribe {
                    it?.let {
                        mvpView?.setBalance(it.balance)
                    }
                }
        AppDelegate.getBus().register(this)
    }

    override fun detachView() {
        super.detachView()
        coinsDisposable?.dispose()
        coinsDisposable = null
        meInteractor.cancel()
        AppDelegate.getBus().unregister(this)
    }

    override fun onSuccess(model: UserResponse?, onMore: Boolean) {
        user = model?.user

        user?.let {
            // For example, loadUser(false) clears the flag, so the next response with a user posts
            // LoadNewImage with the avatar's urlS, and the flag returns to true so later responses
            // post nothing.
            if (!loadCached) { //if not from cache -> load photo
                AppDelegate.getBus().post(ProfileEvents.LoadNewImage(it.avatar?.urlS ?: ""))
            }

            loadCached = true

            mvpView?.showUserInfo(it)
        }
    }

    fun openBuyCoins() {
        user?.kasha?.profilePopups?.let {
            // The popup object is changed in place before routing; if the user or its popup is
            // missing, nothing opens.
            it.popupType = "profilePopups"
            mainRouter.startSubscriptionTransparent(it, false)
        }
    }

    fun openBoostBuy() {
        user?.kasha?.boostPopups?.let {
            it.popupType = "boost_popup"
            it.localData = Bundle().apply {
                putSerializable("feature_type", BaseVPItem.Type.BOOST)
            }
            mainRouter.startSubscription(it)
        }
    }

    fun openMyProfile() {
        user?.let { mainRouter.stackProfile(it.id) }
    }

    override fun onFailure(throwable: Throwable?) {
    }

    @Subscribe
    fun onUpdateProfile(event: ProfileEvents.UpdateProfile?) {
        // A null event is ignored; any other event triggers a fetch that skips the cache.
        event?.let {
            loadUser(false)
        }
    }

    /**
     * Defaults to using the cache, so the avatar event is posted only when a caller passes false.
     */
    fun loadUser(withCache: Boolean = true) {
        loadCached = withCache
        meInteractor.fetch(withCache)
    }

}
