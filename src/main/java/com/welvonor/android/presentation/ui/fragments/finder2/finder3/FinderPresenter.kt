/*
 * Drives a card deck in which the user likes, skips, rewinds or sends a wow like to user cards,
 * and keeps the view, premium popups, promos and ad counters in step with it. Cards arrive from
 * FinderInteractor through the callback set in setUpInteractors and land in items, and
 * currentIndex walks over them through next and prev. When the deck nears its end, the presenter
 * asks for more pages using the ids in lastIds. The like quota comes from
 * GetLimitLikeInfoInteractor and is spent in checkLimit, and LimitLikeLocalTimer refetches it when
 * its countdown ends. attachView must run before any action, because it sets the interactor
 * callbacks and registers for bus events, and detachView undoes both.
 */
package com.welvonor.android.presentation.ui.fragments.finder2.finder3

import android.annotation.SuppressLint
import android.content.Context
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.text.TextUtils

import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.presentation.subscription.tinder_subscription.adapter.item.BaseVPItem
import com.vallenix.android.presentation.subscription.tinder_subscription.model.TimerTinderInfo
import com.vallenix.android.presentation.subscription.tinder_subscription.model.WowLikeInfo
import com.vallenix.android.presentation.utils.LimitLikeLocalTimer
import com.vallenix.android.presentation.utils.communication.event.UpdateUserEvent
import com.welvonor.android.data.events.ComplaintEvents
import com.welvonor.android.data.events.ConnectionEvent
import com.welvonor.android.data.events.ProfileEvents
import com.welvonor.android.data.events.SettingsEvents
import com.welvonor.android.data.events.UpdateFinderEvent
import com.welvonor.android.data.events.UpdateFinderNotRequiredEvent
import com.welvonor.android.data.events.UpdateWowLikes
import com.welvonor.android.data.local.DatabaseHelper
import com.welvonor.android.data.local.PreferencesHelper
import com.welvonor.android.data.model.pojo.BaseResponse
import com.welvonor.android.data.model.pojo.filter.LimitLikeInfo
import com.welvonor.android.data.model.pojo.finder.Card
import com.welvonor.android.data.model.pojo.finder.FinderResponse
import com.welvonor.android.data.model.pojo.finder.UserCard
import com.welvonor.android.data.model.pojo.user.Image
import com.welvonor.android.data.throwable.ServerResponseThrowable
import com.welvonor.android.data.util.ConnectivityV21
import com.welvonor.android.domain.FinderInteractor
import com.welvonor.android.domain.GetLimitLikeInfoInteractor
import com.welvonor.android.domain.MeInteractor
import com.welvonor.android.domain.WowLikeInteractor
import com.welvonor.android.domain.middleware.RequestListener
import com.welvonor.android.presentation.AppDelegate
import com.welvonor.android.presentation.ui.routing.MainRouter
import com.welvonor.android.viper.BasePresenter
import com.welvonor.android.viper.InteractorCallback
import com.squareup.otto.Subscribe

import java.util.Collections
import java.util.concurrent.Executors

import javax.inject.Inject

import kotlin.properties.Delegates

/**
 * The suppression covers the ConnectivityV21 calls, which attachView and detachView make only on
 * API 21 and up.
 */
@SuppressLint("NewApi")
class FinderPresenter @Inject constructor(
    private val context: Context,
    private val preferenceHelper: PreferencesHelper,
    private val databaseHelper: DatabaseHelper,
    private val router: MainRouter,
    private val localTimer: LimitLikeLocalTimer,
    private val finderInteractor: FinderInteractor,
    private val limitLikeInfoInteractor: GetLimitLikeInfoInteractor,
    private val wowLikeInteractor: WowLikeInteractor,
    private val meInteractor: MeInteractor,
    private val analytics: Analytics
) : BasePresenter<FinderView, MainRouter>() {

    companion object {
        /**
         * Number of advances by a non-subscribed user after which checkFBAds starts asking the
         * router to show an ad.
         */
        val ACTIONS_FOR_AD = 45
    }

    /**
     * When true, the next loadCards call refetches from scratch even if cards are already loaded,
     * and loadCards then clears it.
     */
    var shouldUpdate = false

    /**
     * Set once a page ends with a type 2 card; it blocks loadMore until loadCards starts a fresh
     * fetch.
     */
    private var noUsersFound = false
    /**
     * The observer runs on every assignment, even when the value is unchanged, so each write
     * pushes the loader state to the view.
     */
    private var isLoading by Delegates.observable(false) { _, _, _ -> toggleLoader() }

    /**
     * Writing this updates the activity badge at once if a view is attached, and attachView
     * applies the stored value to a view attached later.
     */
    var notificationsCount by Delegates.observable(0) { _, _, it ->
        mvpView?.toggleActivityBadge(it > 0)
    }
    /**
     * Index into items of the card on screen. It is -1 before the first card is shown, and it can
     * reach items.size when the deck runs out, where getCurrentCard yields null.
     */
    private var currentIndex = -1
    private val items = ArrayList<Card>()
    /**
     * Ids of loaded user cards whose like or skip has not yet been confirmed; they are sent
     * comma-joined to fetchMore.
     */
    internal val lastIds = ArrayList<Long>()
    private val executor = Executors.newCachedThreadPool()
    /**
     * Kept as a single instance so that detachView can remove the same lambda it added to
     * localTimer.listEnd.
     */
    private val endTimerAction: () -> Unit = { loadLimitLikeInfo() }
    private var mConnectivityV21: ConnectivityV21? = null

    /**
     * Persisted count of finder actions for the in-app promo popup, loaded again in attachView.
     */
    private var actionCountInAppPromo: Int = 0
    private var actionsForAd: Int = 0
    /**
     * Counts actions toward the sprint hint and the video promo; -1 means both steps are finished
     * and showHints stops counting.
     */
    private var actionCount: Int = 0
    private var hintsCheched: Boolean = false
    private var toggleSkipMatchShown = false

    private var limitLikeInfo: LimitLikeInfo? = null
    /**
     * Likes left in the current quota. checkLimit spends one per like and processLimitLikeResponse
     * refills it.
     */
    private var limitActionCount = 0

    override fun attachView(mvpView: FinderView) {
        super.attachView(mvpView)

        // Restores the promo counter so that it keeps growing across attaches instead of starting
        // again at zero.
        actionCountInAppPromo = preferenceHelper.getFinderActionCount()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mConnectivityV21 = ConnectivityV21(
                context,
                NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .build()
            ).apply { startMonitor() }
        }

        databaseHelper.ownerUser?.let { mvpView.setCountWow(it.wowCount) }

        mvpView.toggleActivityBadge(notificationsCount > 0)

        loadImage()

        // When the local like-limit countdown ends, the limit info is fetched again, which refills
        // limitActionCount.
        localTimer.listEnd.add(endTimerAction)

        // Callbacks are set before the bus registration below, so a fetch started by a bus event
        // through loadCards already has a callback.
        setUpInteractors()

        AppDelegate.getBus().register(this)
    }

    override fun detachView() {
        super.detachView()

        localTimer.listEnd.remove(endTimerAction)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mConnectivityV21?.stop()
            mConnectivityV21 = null
        }

        AppDelegate.getBus().unregister(this)
        // Pending card and limit requests are cancelled along with the detach.
        finderInteractor.cancel()
        limitLikeInfoInteractor.cancel()
    }

    fun like() {
        // next() returns the card that was on screen before advancing, so the like goes to that
        // user while the view already shows the following card.
        next()?.let {
            finderInteractor.userLike(it.id, object : RequestListener() {
                override fun onSuccess(s: String?) {
                    // A confirmed like drops the id from lastIds, so later fetchMore calls no
                    // longer send it.
                    lastIds.remove(it.id)
                }
            })
            analytics.sendEvent("swipe_swipe_swiped", mapOf("like" to "like", "userid" to it.id.toString()))
            mvpView?.toggleRollback(false)
            mvpView?.toggleSkippedMatch(false)
            // The like hint shows only on the very first like, after which the preference is set.
            if (preferenceHelper.isFirstLike()) {
                mvpView?.showLikeHint()
                preferenceHelper.setFirstLike()
            }
        }
    }

    fun skip() {
        next()?.let {
            finderInteractor.userSkip(it.id, object : RequestListener() {
                override fun onSuccess(s: String?) {
                    lastIds.remove(it.id)
                }
            })
            analytics.sendEvent("swipe_swipe_swiped", mapOf("like" to "dislike", "userid" to it.id.toString()))
            // The return-match prompt is offered only when the skipped user had liked the owner,
            // and at most once per presenter.
            val shouldShowReturnMatch = it.isLikedYou && !toggleSkipMatchShown
            // This is the card now on screen after next(). Rewind and the return-match prompt are
            // enabled only when it is a user card.
            val payload = getCurrentCard()?.getPayload()
            if (payload is UserCard) {
                mvpView?.toggleRollback(true)
                mvpView?.toggleSkippedMatch(shouldShowReturnMatch)
            } else {
                mvpView?.toggleRollback(false)
                mvpView?.toggleSkippedMatch(false)
            }
            if (shouldShowReturnMatch) {
                toggleSkipMatchShown = true
            }
        }
    }


    fun wasLiked(userId: Long) {
        val payload = getCurrentCard()?.getPayload()
        // Acts only if the callback refers to the card still on screen, so a late callback for an
        // older card does nothing.
        if (payload is UserCard && payload.id == userId) {
            // The like goes through only while quota remains; otherwise checkLimit opens the limit
            // popup and the card stays on screen.
            if (checkLimit()) {
                like()
            }
        }
    }

    fun wasSkipped(userId: Long) {
        val payload = getCurrentCard()?.getPayload()
        if (payload is UserCard && payload.id == userId) {
            skip()
        }
    }

    fun wasNext() {
        // The result is ignored, so the deck advances without sending any like or skip request.
        next()
    }

    fun loadCards(force: Boolean) {
        // Example: returning with 30 cards loaded and shouldUpdate false takes the else branch and
        // redraws the current card without a request.
        if (shouldUpdate || force || items.isEmpty()) {
            shouldUpdate = false
            isLoading = true
            noUsersFound = false
            finderInteractor.cancel()
            finderInteractor.clearIds()
            // The result comes back through the finder callback installed in setUpInteractors.
            finderInteractor.fetch(false, false)
        } else {
            isLoading = false
            // showCard draws the card at currentIndex; the previous card passed in only sets the
            // return value, which is ignored here.
            showCard(getPrevCard()?.getPayload())
        }
    }

    fun rollback() {
        analytics.sendEvent("swipe_undo_button_pressed")
        mvpView?.toggleSkippedMatch(false)
        val bundle = Bundle()
        bundle.putSerializable("feature_type", BaseVPItem.Type.REWIND)
        // Users who are offered the subscription popup get it instead of the rewind; everyone else
        // steps back one card.
        if (!showFeaturePremium(bundle, "otherFeatureRollback")) {
            // At index 0 there is nothing to rewind, but the button is still turned off.
            if (currentIndex > 0) {
                prev()
            }
            mvpView?.toggleRollback(false)
        }
    }

    fun loadLimitLikeInfo() {
        limitLikeInfoInteractor.fetch(false, false)
    }

    fun checkLimit(): Boolean {
        if (!databaseHelper.isSubscribedGenderless) {
            // Applies only to non-subscribed users. Example: with limitActionCount at 2, two likes
            // pass (2 to 1, then 1 to 0). The third call starts the timer at now plus
            // limitLikeInfo.time seconds, opens the popup and returns false.
            if (limitActionCount <= 0) {
                val time = System.currentTimeMillis() / 1000
                // With no limit info loaded, the timer ends at the current time.
                localTimer.startTimer(time + (limitLikeInfo?.time ?: 0L))
                showPremiumLimitLike()
                return false
            } else {
                limitActionCount--
            }
        }
        return true
    }

    fun resetActionsForAd() {
        actionsForAd = 0
    }

    fun showHints() {
        // The counter rises on every call, but it is saved and shown in a popup only for values up
        // to 150.
        actionCountInAppPromo++
        if (actionCountInAppPromo <= 150) {
            preferenceHelper.setFinderActionCount(actionCountInAppPromo)
            mvpView?.showPopupFinder(actionCountInAppPromo)
        }

        if (actionCount < 0) return

        // On the first counted action, if both the sprint hint and the video promo were already
        // shown, counting is switched off for good.
        if (!hintsCheched) {
            hintsCheched = true
            if (preferenceHelper.isSprintHintShown() && preferenceHelper.isVideoChatPromoShown()) {
                actionCount = -1
                return
            }
        }

        // Example: starting from 0, the tenth action shows the sprint hint if it was not yet
        // shown, and the seventeenth opens the video promo if needed. After that actionCount is -1
        // and later calls return early.
        actionCount++
        if (actionCount >= 17) {
            if (!preferenceHelper.isVideoChatPromoShown()) {
                actionCount = -1
                preferenceHelper.setVideoChatPromoShown()
                router.showVideoSprintPromo()
            } else {
                actionCount = -1
            }
            return
        }

        // This condition holds on actions 10 through 16, but only the first of them shows the
        // hint, because the preference is then set.
        if (actionCount >= 10 && !preferenceHelper.isSprintHintShown()) {
            preferenceHelper.setSprintHintShown()
            mvpView?.showSprintHint()
        }

    }

    fun wowLike() {
        val wowLikes = databaseHelper.ownerUser?.wowCount ?: 0
        analytics.sendEvent("app_finder_wow_like_pressed", mapOf("wow_likes_left" to wowLikes.toString()))
        // No owner user counts as zero wow likes; with no owner there is no wow offer to open.
        if (wowLikes <= 0) {
            showPremiumWow()
            return
        }
        (getCurrentCard()?.getPayload() as? UserCard)?.let { user ->
            mvpView?.toggleWowAnimateClick(false)
            mvpView?.toggleProgress(true)
            // The interactor is configured through fields before fetch, so these must be set again
            // on each call.
            wowLikeInteractor.isLike = true
            wowLikeInteractor.receiverId = user.id
            wowLikeInteractor.callback = object : InteractorCallback<BaseResponse> {
                override fun onSuccess(model: BaseResponse?, onMore: Boolean) {
                    mvpView?.toggleProgress(false)
                    // Refetches the owner user so that the wow count reflects the spent like.
                    updateMe()
                    mvpView?.successWow()
                }

                override fun onFailure(throwable: Throwable?) {
                    mvpView?.toggleWowAnimateClick(true)
                    mvpView?.toggleProgress(false)
                    // Only server errors pass their message to the view; other failures show an
                    // empty message.
                    val err = if (throwable is ServerResponseThrowable) throwable.message ?: "" else ""
                    mvpView?.errorWow(err)
                }
            }
            wowLikeInteractor.fetch(false, false)
        }
    }

    private fun loadImage() {
        databaseHelper.ownerUser?.let { user ->
            user.avatar?.urlS?.let { mvpView?.updateUserImage(it) }
        }
    }

    private fun setUpInteractors() {
        // Failures of the limit fetch are ignored, which leaves the old quota in place.
        limitLikeInfoInteractor.callback = object : InteractorCallback<LimitLikeInfo> {
            override fun onSuccess(model: LimitLikeInfo?, onMore: Boolean) {
                processLimitLikeResponse(model)
            }

            override fun onFailure(throwable: Throwable?) {
            }
        }

        finderInteractor.callback = object : InteractorCallback<FinderResponse> {
            override fun onSuccess(finderModel: FinderResponse?, onMore: Boolean) {
                processFinderSuccess(finderModel, onMore)
            }

            override fun onFailure(throwable: Throwable?) {
                processFinderError()
            }
        }
    }

    private fun loadMore() {
        // Prevents overlapping page requests, and stops asking once the server has signalled that
        // there are no more users.
        if (!isLoading && !noUsersFound) {
            isLoading = true
            finderInteractor.fetchMore(TextUtils.join(",", lastIds))
        }
    }

    private fun processFinderSuccess(finderModel: FinderResponse?, onMore: Boolean) {
        isLoading = false
        mvpView?.toggleNoConnection(false)
        finderModel?.getGoodCards()?.let { cards ->
            // a trailing card of type 2 means there are no more users to load
            if (cards.lastOrNull()?.type == 2) {
                noUsersFound = true
            }

            // User cards are extracted before items change, so lastIds and the prefetch cover just
            // this page.
            val users = getUserCards(cards)
            // A first page replaces the deck, and next() moves the index from -1 to 0 to show its
            // first card. A further page is appended and the index is kept.
            if (!onMore) {
                currentIndex = -1
                items.clear()
            }
            items.addAll(cards)
            if (!onMore) {
                next()
            }

            mvpView?.usersLoaded()

            // Image prefetch runs on the executor; lastIds is updated here on the calling thread.
            // Users whose first photo isn't an Image get an empty URL.
            updateLastIds(onMore, users)
            executor.submit(Runnable {
                mvpView?.prefetchImages(users.map { (it.photos.firstOrNull() as? Image)?.urlO ?: "" })
            })
        }

    }

    private fun processFinderError() {
        // Any fetch failure, whether on a first page or a further one, shows the no-connection
        // state and leaves items as they were.
        isLoading = false
        mvpView?.toggleNoConnection(true)
    }

    private fun processLimitLikeResponse(limitLikeInfo: LimitLikeInfo?) {
        this.limitLikeInfo = limitLikeInfo
        limitActionCount = limitLikeInfo?.likesLeft ?: 0
        // Zero also covers a null response or a missing likesLeft. The timer is then reset to end
        // after limitLikeInfo.time seconds.
        if (limitActionCount == 0) {
            val time = System.currentTimeMillis() / 1000
            localTimer.resetTimer(time + (this@FinderPresenter.limitLikeInfo?.time ?: 0L))
        }
    }

    private fun next(): UserCard? {
        // The index may go one past the last card; once it equals items.size, further calls do
        // nothing and return null.
        if (currentIndex < items.size) {
            // Every advance counts toward the ad threshold, including the initial move onto the
            // first card of a new deck.
            checkFBAds()
            val currentCard = getCurrentCard()?.getPayload()
            // Pagination is checked after the index moves, so it measures from the card now on
            // screen.
            currentIndex++
            processPagination()
            return showCard(currentCard)
        }
        return null
    }

    private fun prev(): UserCard? {
        if (currentIndex > 0) {
            // Unlike next(), this does no ad counting, tooltip or analytics for the restored card.
            currentIndex--
            val payload = getCurrentCard()?.getPayload()
            if (payload is UserCard) {
                mvpView?.updateUser(payload)
                mvpView?.toggleTouch(true)
                mvpView?.toggleNoUsers(false, "")
                return payload
            } else {
                mvpView?.toggleTouch(false)
            }
        }
        return null
    }

    /**
     * Draws the card at currentIndex and returns the argument cast to UserCard, so callers pass in
     * the card they acted on.
     */
    private fun showCard(currentCard: Any?): UserCard? {
        val payload = getCurrentCard()?.getPayload()
        if (payload is UserCard) {
            mvpView?.updateUser(payload)
            mvpView?.toggleTouch(true)
            mvpView?.toggleNoUsers(false, "")
            toggleTooltipMessage()
            trackShown(payload)
        } else {
            mvpView?.toggleTouch(false)
            // While a page is loading the empty state is held back, so the no-users screen does
            // not replace the loader.
            if (!isLoading) {
                mvpView?.toggleNoUsers(true, databaseHelper.ownerUser?.avatar?.urlS ?: "")
            }
        }
        return currentCard as? UserCard
    }

    private fun processPagination() {
        // Example: with 20 items and currentIndex 16, 4 cards remain, which triggers loadMore;
        // currentIndex 0 never triggers it.
        if (items.size - currentIndex <= 4 && currentIndex > 0) {
            loadMore()
        }
    }

    private fun updateLastIds(onMore: Boolean, users: List<UserCard>) {
        // A first page resets the ids, and later pages append to them.
        if (!onMore) {
            lastIds.clear()
        }
        for (card in users) {
            lastIds.add(card.id)
        }
    }

    /**
     * Only type 1 cards with a user payload count; other cards, such as the type 2 end marker, are
     * left out.
     */
    private fun getUserCards(cards: List<Card>): List<UserCard> =
        cards.filter { it.type == 1 && it.getPayload() is UserCard }.map { it.getPayload() as UserCard }


    private fun getCurrentCard(): Card? = getCard(currentIndex)

    private fun getPrevCard(): Card? = getCard(currentIndex - 1)

    private fun getCard(pos: Int): Card? = items.getOrNull(pos)

    private fun showPremiumLimitLike() {
        limitLikeInfo?.let {
            val currentCard = getCurrentCard()
            val payload = currentCard?.getPayload()
            if (payload is UserCard) {
                val bundle = Bundle()
                bundle.putSerializable("feature_type", BaseVPItem.Type.LIMIT_LIKES)
                val name = payload.name ?: ""
                val img = payload.avatar?.urlS ?: ""
                bundle.putSerializable("user_info", TimerTinderInfo(name, img))
                showFeaturePremium(bundle, "otherFeatureLimitLikes")
            }
        }
    }

    private fun showFeaturePremium(bundle: Bundle?, popupType: String): Boolean {
        val user = databaseHelper.ownerUser
        // The popup opens only for an owner with no sku and a kasha otherFeature set. A true
        // result tells callers that the popup replaced the action.
        if (user != null && user.sku == null && user.kasha?.otherFeature != null) {
            val subscriptionKasha = user.kasha?.otherFeature
            if (subscriptionKasha != null) {
                // popupType and the bundle are written onto the owner's object before routing, so
                // each call overwrites the previous values.
                subscriptionKasha.popupType = popupType
                subscriptionKasha.localData = bundle
                router.startSubscriptionTransparent(subscriptionKasha, true)
                return true
            }
        }
        return false
    }

    private fun showPremiumWow(): Boolean {
        (getCurrentCard()?.getPayload() as? UserCard)?.let {
            val bundle = Bundle()
            bundle.putSerializable("feature_type", BaseVPItem.Type.WOW_LIKE)
            val name = it.name ?: ""
            val img = it.avatar?.urlS ?: ""
            bundle.putSerializable("user_info", WowLikeInfo(name, img, it.genderType))
            return showFeatureWowLike(bundle, "otherFeatureWowLike")
        }
        return false
    }

    private fun showFeatureWowLike(bundle: Bundle?, popupType: String): Boolean {
        // Unlike showFeaturePremium, this has no sku check, so any owner with wowLikePopups gets
        // the popup.
        val finderMasterKashas = databaseHelper.ownerUser?.kasha?.wowLikePopups
        if (finderMasterKashas != null) {
            finderMasterKashas.popupType = popupType
            finderMasterKashas.localData = bundle
            router.startSubscriptionTransparent(finderMasterKashas, true)
            return true
        }
        return false
    }

    internal fun toggleLoader() {
        mvpView?.toggleLoader(isLoading)
    }

    private fun checkFBAds() {
        // Once actionsForAd reaches 45, every further advance calls showFbAds until
        // resetActionsForAd sets the count back to 0.
        if (!databaseHelper.isSubscribedGenderless) {
            actionsForAd++
            if (actionsForAd >= ACTIONS_FOR_AD) {
                router.showFbAds()
            }
        }
    }

    private fun trackShown(card: UserCard) {
        if (card.isFake) {
            analytics.sendEvent("app_finder_fake_shown")
        }
        analytics.sendEvent("swipe_profile_shown", Collections.singletonMap("userid", card.id.toString()))
    }

    private fun toggleTooltipMessage() {
        // The tooltip shows once, for a subscribed owner who is not female; every other call hides
        // it.
        if (!preferenceHelper.isTooltipFinderShown() && !databaseHelper.isFemale && databaseHelper.isSubscribed) {
            mvpView?.toggleTooltipMessage(true)
            preferenceHelper.setTooltipFinderShown()
        } else {
            mvpView?.toggleTooltipMessage(false)
        }
    }

    private fun updateMe() {
        meInteractor.fetch(false, true)
    }

    @Subscribe
    fun onComplaintEvent(event: ComplaintEvents?) {
        // A complaint moves past the current card without sending a like or skip request, and
        // disables rewind.
        if (event != null && isViewAttached) {
            next()
            mvpView?.toggleRollback(false)
        }
    }

    @Subscribe
    fun onFilterChangedEvent(event: SettingsEvents.FilterRateEvent?) {
        if (event?.filter != null) {
            loadCards(true)
        }
    }

    @Subscribe
    fun onConnectionStateChanged(event: ConnectionEvent?) {
        // Only real disconnects after the first connection report show the no-connection state.
        if (event != null && isViewAttached && event.connectType != ConnectionEvent.ConnectType.FIRST && event.status == ConnectionEvent.Status.DISCONNECT) {
            mvpView?.toggleNoConnection(true)
        }
    }

    @Subscribe
    fun updateFinder(updateFinderEvent: UpdateFinderEvent) {
        loadCards(true)
    }

    @Subscribe
    fun updateFinder(updateFinderEvent: UpdateFinderNotRequiredEvent) {
        // Reloads only when the deck shows no user card, such as in the empty state or past the
        // end.
        if (getCurrentCard()?.getPayload() !is UserCard) {
            loadCards(true)
        }
    }

    @Subscribe
    fun onUpdateUserEvent(event: UpdateUserEvent) {
        // Re-evaluates the tooltip after owner data changes, because subscription status is part
        // of its condition.
        if (getCurrentCard()?.getPayload() is UserCard) {
            toggleTooltipMessage()
        }
    }

    @Subscribe
    fun onUpdateUserAvatar(event: ProfileEvents.LoadNewImage) {
        mvpView?.updateUserImage(event.url)
    }

    @Subscribe
    fun onUpdateWowLikes(event: UpdateWowLikes) {
        // The wow count is read from the stored owner, so nothing changes in the view when no
        // owner is stored.
        databaseHelper.ownerUser?.let {
            mvpView?.setCountWow(it.wowCount)
        }
    }

}
