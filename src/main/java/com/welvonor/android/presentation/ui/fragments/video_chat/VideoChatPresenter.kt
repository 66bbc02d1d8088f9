package com.welvonor.android.presentation.ui.fragments.video_chat

import android.content.Context

import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.data.local.prefs.CoinsDataManager
import com.vallenix.android.data.local.prefs.ItemsDataManager
import com.vallenix.android.domain.coins.CoinBalance
import com.vallenix.android.domain.gift.SendGiftInteractor
import com.vallenix.android.domain.items.CreateItemsInteractor
import com.vallenix.android.domain.items.Items
import com.welvonor.android.data.local.DatabaseHelper
import com.welvonor.android.data.local.PreferencesHelper
import com.welvonor.android.data.model.pojo.user.Gender
import com.welvonor.android.data.remote.ApiService
import com.welvonor.android.domain.VideoLikeInteractor
import com.welvonor.android.presentation.ui.fragments.video_chat.base.BaseVideoChatPresenter
import com.welvonor.android.presentation.ui.fragments.video_chat.filter.GenderFilter
import com.welvonor.android.presentation.ui.fragments.video_chat.filter.GenderFilterFragment
import com.welvonor.android.presentation.ui.fragments.video_chat.filter.toAnalTag
import com.welvonor.android.presentation.ui.fragments.video_chat.model.UserPayload
import com.welvonor.android.presentation.ui.fragments.video_chat.util.StepChatTimer
import com.welvonor.android.presentation.ui.routing.MainRouter
import com.welvonor.android.presentation.ui.utils.translation.TranslationManager

import java.util.Locale

import javax.inject.Inject

/**
 * The roulette: random pairings by the chosen gender filter, which costs the coins the items give
 * for it (checked against the balance before each search), paid chats with a host (accepted only
 * with the coins for them, else the missed chat screen), the "enjoy the conversation?" question
 * and the gender filter offer after a run of skips.
 */
class VideoChatPresenter @Inject constructor(
    context: Context,
    private val mainRouter: MainRouter,
    private val databaseHelper: DatabaseHelper,
    gson: Gson,
    videoLikeInteractor: VideoLikeInteractor,
    preferencesHelper: PreferencesHelper,
    analytics: Analytics,
    apiService: ApiService,
    stepChatTimer: StepChatTimer,
    coinsDataManager: CoinsDataManager,
    itemsDataManager: ItemsDataManager,
    sendGiftInteractor: SendGiftInteractor,
    private val createItemsInteractor: CreateItemsInteractor,
    translationManager: TranslationManager
) : BaseVideoChatPresenter<VideoChatView, MainRouter>(
    context,
    databaseHelper,
    gson,
    videoLikeInteractor,
    preferencesHelper,
    analytics,
    apiService,
    stepChatTimer,
    itemsDataManager,
    sendGiftInteractor,
    coinsDataManager,
    translationManager
) {

    override val router: MainRouter
        get() = mainRouter

    override var analPurchaseScreenSuffix: String = ""

    override val analTag: String = ANAL_TAG

    private val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /**
     * The filter the next search goes with, priced from the items.
     */
    var genderFilter: GenderFilter = loadFilter()
        private set

    private var nextCount = 0
    private var filterPopupShown = false

    override fun attachView(mvpView: VideoChatView?) {
        super.attachView(mvpView)
        setPrices(itemsDataManager.getItems())
        mvpView?.filterLoaded(genderFilter)
        databaseHelper.ownerUser?.let { mvpView?.updateUserImage(it.genderType, it.avatar?.urlS) }
        // The prices of the filters and gifts may have changed since they were stored.
        createItemsInteractor.execute(null, { items ->
            setPrices(items)
            getMvpView()?.filterLoaded(genderFilter, false)
        }, {})
    }

    override fun detachView() {
        createItemsInteractor.unsubscribe()
        super.detachView()
    }

    /**
     * The swipe to start: the own payload goes to the view, which registers it. A user without an
     * owner profile is reset, a host whose photo is not passed sees why, and a paid filter the
     * balance can't pay for falls back to everyone.
     */
    fun start() {
        val owner = databaseHelper.ownerUser ?: run {
            mvpView?.reset()
            return
        }
        if (!owner.isStatusOk) {
            mvpView?.showNotPassedModeration(owner.streamerPhotoValidationStatus)
            return
        }
        if (!owner.isHost() && genderFilter.price > 0 && genderFilter.price > balance) {
            analytics.sendEvent("app_videochat_filter_not_enough", mapOf("filter" to genderFilter.toAnalTag()))
            genderFilter = filters().first { it.isAll() }
            saveFilter(genderFilter)
            mvpView?.filterLoaded(genderFilter)
        }
        nextCount = 0
        analytics.sendEvent("app_videochat_start", mapOf("filter" to genderFilter.toAnalTag()))
        mvpView?.startChat(ownPayload(owner.name, owner.id, owner.age, owner.genderType, owner.avatar?.urlS, owner.isHost(), owner.shadowVideochat))
    }

    /**
     * A pairing is paid when the other side names a price (a host): a host user or one with the
     * coins for it accepts, the rest see the missed chat.
     */
    override fun checkAccept() {
        val user = remoteUser ?: return
        if (user.isFake()) return
        val price = user.connectionPrice
        if (price <= 0 || (databaseHelper.ownerUser?.isHost() ?: false) || price <= balance) {
            mvpView?.acceptChat()
        } else {
            analytics.sendEvent("app_videochat_missed_chat", user.toAnalProps())
            mvpView?.showMissedChat()
        }
    }

    override fun balanceLoaded(coinBalance: CoinBalance) {
        mvpView?.setBalance(coinBalance.balance)
    }

    /**
     * The other side's payload; a fake one (a host's recorded video) is played instead of a call.
     */
    fun remotePayload(payload: Any?) {
        userPayloadReceived(payload)
        remoteUser?.takeIf { it.isFake() }?.fakeVideoUrl?.let { mvpView?.acceptFakeChat(it) }
    }

    /**
     * The server can't take the coins for the pairing just accepted.
     */
    fun noFunds() {
        analytics.sendEvent("app_videochat_no_funds", remoteUser?.toAnalProps() ?: emptyMap<String, String>())
        mvpView?.showMissedChat()
    }

    /**
     * Swiped to the next one. After five skips in a row without a filter, the filter for the
     * gender the user looks for is offered, once.
     */
    fun next() {
        analytics.sendEvent("app_videochat_next", (remoteUser?.toAnalProps() ?: hashMapOf()).apply { put("filter", genderFilter.toAnalTag()) })
        chatEnded()
        nextCount++
        if (nextCount >= FILTER_POPUP_NEXT_COUNT && genderFilter.isAll() && !filterPopupShown) {
            val lookingFor = when (databaseHelper.ownerUser?.lookingForGender) {
                com.vallenix.android.domain.login.auth.model.Gender.MALE -> Gender.MALE
                com.vallenix.android.domain.login.auth.model.Gender.FEMALE -> Gender.FEMALE
                else -> null
            }
            lookingFor?.let {
                filterPopupShown = true
                analytics.sendEvent("app_videochat_filter_popup_shown", mapOf("type" to POPUP_TYPE_NEXT, "gender" to it.name.lowercase(Locale.US)))
                mvpView?.showGenderFilterPopup(POPUP_TYPE_NEXT, it)
            }
        }
    }

    /**
     * A filter chosen in the filter bar or the popup; a price above the balance opens the coins
     * screen instead.
     */
    fun filterSelected(filter: GenderFilter, fragment: Fragment, reqCode: Int) {
        val priced = filters().firstOrNull { it == filter } ?: return
        analytics.sendEvent("app_videochat_filter_selected", mapOf("filter" to priced.toAnalTag(), "price" to priced.price.toString()))
        if (!(databaseHelper.ownerUser?.isHost() ?: false) && priced.price > 0 && priced.price > balance) {
            analPurchaseScreenSuffix = "Filter"
            startPurchaseScreen(fragment, reqCode)
            analPurchaseScreenSuffix = ""
            return
        }
        genderFilter = priced
        saveFilter(priced)
        mvpView?.filterLoaded(priced, false)
    }

    fun filterPopupClosed() {
        analytics.sendEvent("app_videochat_filter_popup_closed")
    }

    /**
     * The server asks how the conversation with this one went.
     */
    fun enjoyRequested(payload: Any?) {
        val user = parseUserPayload(payload) ?: remoteUser ?: return
        val userId = user.userId.toLongOrNull() ?: return
        mvpView?.showEnjoy(userId, user.imageUrl, user.getGenderType())
    }

    /**
     * "yes" likes the one asked about.
     */
    fun enjoyAction(action: String, userId: Long) {
        analytics.sendEvent("app_videochat_enjoy_pressed", mapOf("userid" to userId.toString(), "button" to action))
        if (action == ENJOY_YES) {
            likeUser(userId.toString(), remoteUser?.takeIf { it.userId == userId.toString() }?.name)
        }
    }

    fun missedChatAction(fragment: Fragment, reqCode: Int) {
        analytics.sendEvent("app_videochat_missed_chat_pressed", mapOf("button" to "coins"))
        analPurchaseScreenSuffix = "Missed"
        startPurchaseScreen(fragment, reqCode)
        analPurchaseScreenSuffix = ""
    }

    fun openThread(userId: Long) {
        mainRouter.openThread(com.welvonor.android.data.model.pojo.user.User(userId), ANAL_TAG)
    }

    /**
     * Each filter with the price the items give for it.
     */
    fun filters(): List<GenderFilter> = GenderFilterFragment.createFilters(context, itemsDataManager.getItems().filters)

    private fun setPrices(items: Items) {
        genderFilter = GenderFilterFragment.createFilters(context, items.filters).firstOrNull { it == genderFilter } ?: genderFilter
    }

    private fun ownPayload(name: String?, id: Long, age: Int, gender: Gender, avatar: String?, isHost: Boolean, shadowVideochat: Boolean) =
        UserPayload(
            name,
            id.toString(),
            age,
            gender.ordinal + 1,
            APP_VERSION,
            genderFilter.id,
            imageUrl = avatar,
            isHost = isHost,
            shadowVideochat = shadowVideochat,
            callType = CALL_TYPE_RANDOM
        )

    private fun loadFilter(): GenderFilter {
        val ids = prefs.getString(GENDER_FILTER, null)
            ?.split(",")?.mapNotNull { it.trim().toIntOrNull() }?.toIntArray()
        val all = filters()
        return all.firstOrNull { ids != null && it.id.contentEquals(ids) } ?: all.first { it.isAll() }
    }

    private fun saveFilter(filter: GenderFilter) {
        prefs.edit().putString(GENDER_FILTER, filter.id.joinToString(",")).apply()
    }

    private fun GenderFilter.isAll(): Boolean = id.size != 1

    companion object {
        const val ANAL_TAG = "videochat"
        const val POPUP_TYPE_NEXT = "next"
        const val ENJOY_YES = "yes"
        const val FILTER_POPUP_NEXT_COUNT = 5
        const val APP_VERSION = 240010020
        const val CALL_TYPE_RANDOM = 1

        private const val PREFS = "VIDEO_CHAT_PREFS"
        private const val GENDER_FILTER = "GENDER_FILTER"
    }
}
