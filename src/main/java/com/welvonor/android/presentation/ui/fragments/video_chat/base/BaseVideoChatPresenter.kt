package com.welvonor.android.presentation.ui.fragments.video_chat.base

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.data.local.prefs.CoinsDataManager
import com.vallenix.android.data.local.prefs.ItemsDataManager
import com.vallenix.android.domain.coins.CoinBalance
import com.vallenix.android.domain.gift.SendGiftInteractor
import com.vallenix.android.domain.items.Gift
import com.vallenix.android.domain.items.GiftBody
import com.vallenix.android.presentation.subscription.anim_special.AnimSpecialSubscriptionFragment
import com.vallenix.android.presentation.utils.extension.CommonUtils
import com.welvonor.android.R
import com.welvonor.android.data.local.DatabaseHelper
import com.welvonor.android.data.local.PreferencesHelper
import com.welvonor.android.data.model.pojo.BaseResponse
import com.welvonor.android.data.model.pojo.complaints.Complaint
import com.welvonor.android.data.remote.ApiService
import com.welvonor.android.domain.VideoLikeInteractor
import com.welvonor.android.presentation.ui.fragments.video_chat.badge.BadgeCompositeView
import com.welvonor.android.presentation.ui.fragments.video_chat.dialog.LeaveReasonDialogFragment
import com.welvonor.android.presentation.ui.fragments.video_chat.message.VideoChatMessage
import com.welvonor.android.presentation.ui.fragments.video_chat.model.TimerStep
import com.welvonor.android.presentation.ui.fragments.video_chat.model.TimerStepEmit
import com.welvonor.android.presentation.ui.fragments.video_chat.model.UserPayload
import com.welvonor.android.presentation.ui.fragments.video_chat.util.StepChatTimer
import com.welvonor.android.presentation.ui.routing.MainCommonRouter
import com.welvonor.android.presentation.ui.utils.translation.TranslationManager
import com.welvonor.android.viper.BasePresenter
import com.welvonor.android.viper.Interactor
import com.welvonor.android.viper.InteractorCallback

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.Locale

/**
 * What the roulette and the private call share: the other side's payload, the chat's steps and
 * timer, text messages (translated to the reader's language), gifts, likes, the offer badge, the
 * reasons for leaving and the purchase screens. The fragment owns the signalling client and hands
 * its events in here; what goes out on the socket goes back through the view.
 *
 * A message between the two sides is a JSON object {"kind": "text" | "gift" | "like", "name",
 * "text", "giftId", "imageUrl"}, see [outgoingText], [outgoingGift] and [outgoingLike].
 */
abstract class BaseVideoChatPresenter<V : BaseVideoChatView, RT : MainCommonRouter>(
    protected val context: Context,
    private val databaseHelper: DatabaseHelper,
    protected val gson: Gson,
    private val videoLikeInteractor: VideoLikeInteractor,
    protected val preferencesHelper: PreferencesHelper,
    protected val analytics: Analytics,
    private val apiService: ApiService,
    private val stepChatTimer: StepChatTimer,
    protected val itemsDataManager: ItemsDataManager,
    private val sendGiftInteractor: SendGiftInteractor,
    protected val coinsDataManager: CoinsDataManager,
    private val translationManager: TranslationManager
) : BasePresenter<V, RT>() {

    abstract val router: RT

    /**
     * Told to analytics and added to the popup type of the purchase screens this chat opens.
     */
    abstract var analPurchaseScreenSuffix: String

    /**
     * The analytics tag of the chat ("videochat" or "private").
     */
    abstract val analTag: String

    /**
     * The server offered a pairing: decide whether the view may accept it.
     */
    abstract fun checkAccept()

    abstract fun balanceLoaded(coinBalance: CoinBalance)

    protected val disposables = CompositeDisposable()

    /**
     * The other side of the current pairing.
     */
    var remoteUser: UserPayload? = null
        protected set

    /**
     * The gift the current step offers to send with one tap.
     */
    var oneGift: Gift? = null
        private set

    private var chatStarted = false

    val isChatStarted: Boolean
        get() = chatStarted

    override fun attachView(mvpView: V?) {
        super.attachView(mvpView)
        disposables.add(coinsDataManager.getBalanceObservable().subscribe({ balanceLoaded(it) }, {}))
        stepChatTimer.update = { seconds ->
            getMvpView()?.updateTimerSecs(seconds)
            getMvpView()?.updateTimer(seconds * 1000)
        }
        stepChatTimer.step = { onStep(it) }
    }

    override fun detachView() {
        stepChatTimer.stop()
        stepChatTimer.update = {}
        stepChatTimer.step = {}
        disposables.clear()
        videoLikeInteractor.destroy()
        sendGiftInteractor.unsubscribe()
        translationManager.cancel()
        super.detachView()
    }

    protected val ownName: String
        get() = databaseHelper.ownerUser?.name ?: ""

    protected val balance: Long
        get() = coinsDataManager.getBalance().balance

    /**
     * The payload of the other side, as the signalling client got it (a JSON tree).
     */
    fun userPayloadReceived(payload: Any?) {
        val user = parseUserPayload(payload) ?: return
        remoteUser = user
        chatStarted = false
        analytics.sendEvent("app_${analTag}_user_found", user.toAnalProps())
        mvpView?.setRemoteUserPayload(user)
    }

    /**
     * The other side's video is there: the chat has begun.
     */
    fun chatStarted() {
        if (chatStarted) return
        val user = remoteUser ?: return
        chatStarted = true
        analytics.sendEvent("app_${analTag}_chat_started", user.toAnalProps())
        // A payload parsed from the server may leave the steps out (null, whatever the default).
        val steps: List<TimerStep>? = user.steps
        stepChatTimer.start(steps.orEmpty(), user)
        if (!preferencesHelper.isGiftTipsShown()) {
            mvpView?.showGiftTips()
        }
    }

    /**
     * The chat is over (either side left); the view gets the one it was with.
     */
    open fun chatEnded() {
        val user = remoteUser
        if (chatStarted && user != null) {
            analytics.sendEvent(
                "app_${analTag}_chat_ended",
                user.toAnalProps().apply { put("duration", stepChatTimer.elapsed.toString()) }
            )
        }
        chatStarted = false
        stepChatTimer.stop()
        oneGift = null
        remoteUser = null
        mvpView?.hideOneGiftTip()
        mvpView?.endTimer(user)
    }

    fun pauseTimer() = stepChatTimer.pause()

    fun resumeTimer() = stepChatTimer.resume()

    fun like() {
        val user = remoteUser ?: return
        analytics.sendEvent("app_${analTag}_like_pressed", user.toAnalProps())
        likeUser(user.userId, user.name)
    }

    /**
     * Likes a user of the video chat; the list tells how it went.
     */
    protected fun likeUser(userId: String, name: String?) {
        videoLikeInteractor.userId = userId
        videoLikeInteractor.setCallback(object : InteractorCallback<BaseResponse> {
            override fun onSuccess(model: BaseResponse?, onMore: Boolean) {
                mvpView?.showMessage(VideoChatMessage(VideoChatMessage.ADAPTER_TYPE, context.getString(R.string.video_chat_like_sent, name ?: ""), null))
            }

            override fun onFailure(throwable: Throwable?) {
                mvpView?.showMessage(VideoChatMessage(VideoChatMessage.ADAPTER_TYPE, context.getString(R.string.video_chat_like_error), null))
            }
        })
        videoLikeInteractor.fetch(false, false)
    }

    /**
     * Shows the own text at once; what goes to the other side is put into their language first
     * (the text as typed when the translation fails or is off).
     */
    fun sendMessage(text: String) {
        val message = text.trim()
        if (message.isEmpty() || remoteUser == null) return
        mvpView?.showMessage(VideoChatMessage(OUT_TYPE, message, VideoChatMessage.Data(null, ownName)))
        val target = remoteUser?.locale
        val source = Locale.getDefault().language
        if (target == null || target == source) {
            mvpView?.sendMessageWithTranslate(message)
        } else {
            translationManager.translate(message, source, target, { translated ->
                mvpView?.sendMessageWithTranslate(translated)
            }, {
                mvpView?.sendMessageWithTranslate(message)
            })
        }
    }

    /**
     * A message from the other side, as the signalling client got it.
     */
    fun messageReceived(payload: Any?) {
        val message = parse(payload, ChatPayload::class.java) ?: return
        val name = message.name ?: remoteUser?.name ?: ""
        when (message.kind) {
            KIND_TEXT -> message.text?.takeIf { it.isNotBlank() }?.let { text ->
                val own = Locale.getDefault().language
                val source = remoteUser?.locale
                if (source == null || source == own) {
                    mvpView?.showMessage(VideoChatMessage(IN_TYPE, text, VideoChatMessage.Data(null, name)))
                } else {
                    translationManager.translate(text, source, own, { translated ->
                        mvpView?.showMessage(VideoChatMessage(IN_TYPE, translated, VideoChatMessage.Data(null, name)))
                    }, {
                        mvpView?.showMessage(VideoChatMessage(IN_TYPE, text, VideoChatMessage.Data(null, name)))
                    })
                }
            }
            KIND_GIFT -> {
                analytics.sendEvent("app_${analTag}_gift_received", mapOf("gift_id" to (message.giftId ?: 0L).toString()))
                mvpView?.showMessage(VideoChatMessage(GIFT_IN_TYPE, context.getString(R.string.video_chat_gift_received, name), VideoChatMessage.Data(message.imageUrl, name)))
            }
            KIND_LIKE -> mvpView?.showMessage(VideoChatMessage(VideoChatMessage.ADAPTER_TYPE, context.getString(R.string.video_chat_like_received, name), null))
        }
    }

    fun outgoingText(text: String): Map<String, Any> = mapOf("kind" to KIND_TEXT, "text" to text, "name" to ownName)

    fun outgoingGift(gift: Gift): Map<String, Any> =
        mapOf("kind" to KIND_GIFT, "giftId" to gift.id, "imageUrl" to gift.imageSrc, "name" to ownName)

    fun outgoingLike(): Map<String, Any> = mapOf("kind" to KIND_LIKE, "name" to ownName)

    /**
     * A gift went to the other side (from the gifts screen or the one-gift tip).
     */
    fun giftSent(gift: Gift) {
        analytics.sendEvent("app_${analTag}_gift_sent", mapOf("gift_id" to gift.id.toString(), "price" to gift.price.toString()))
        mvpView?.showMessage(VideoChatMessage(GIFT_OUT_TYPE, context.getString(R.string.video_chat_gift_sent), VideoChatMessage.Data(gift.imageSrc, ownName)))
        if (oneGift?.id == gift.id) {
            oneGift = null
            mvpView?.oneGiftSent(gift)
            mvpView?.hideOneGiftTip()
        }
    }

    /**
     * Sends the gift the step offered; without the coins for it the purchase screen opens.
     */
    fun sendOneGift(onSent: (Gift) -> Unit) {
        val gift = oneGift ?: return
        val user = remoteUser ?: return
        val receiverId = user.userId.toLongOrNull() ?: return
        if (!databaseHelper.isHostOwner() && gift.price > balance) {
            mvpView?.startGiftPurchaseScreen()
            return
        }
        sendGiftInteractor.execute(GiftBody(receiverId, gift.id), {
            giftSent(gift)
            onSent(gift)
        }, {
            val error = CommonUtils.transfromToHueviyError(it)
            if (error.error.code == NOT_ENOUGH_COINS) {
                mvpView?.startGiftPurchaseScreen()
            } else {
                mvpView?.showMessage(VideoChatMessage(VideoChatMessage.ADAPTER_TYPE, context.getString(R.string.video_chat_gift_error), null))
            }
        })
    }

    /**
     * The reasons the user gave for leaving. Nudity and harassment are reported, and the user is
     * not paired with that one again.
     */
    fun leaveChatReason(reasons: List<Int>) {
        val user = remoteUser
        analytics.sendEvent(
            "app_${analTag}_leave_reason",
            (user?.toAnalProps() ?: hashMapOf()).apply { put("reasons", reasons.joinToString(",")) }
        )
        if (user == null) return
        val complaints = reasons.filter { it == LeaveReasonDialogFragment.NUDITY || it == LeaveReasonDialogFragment.HARASSMENT }
        if (complaints.isNotEmpty()) {
            user.userId.toLongOrNull()?.let { userId ->
                complaints.forEach { reason ->
                    apiService.complaint(
                        reason + 1,
                        Complaint.ComplaintPlace.PLACE_VIDEO_CHAT.code,
                        userId,
                        null,
                        if (reason == LeaveReasonDialogFragment.NUDITY) "nudity" else "harassment"
                    ).enqueue(Interactor.mDefaultCallback)
                }
            }
            mvpView?.sendBlock(user.userId)
        }
    }

    /**
     * Opens the coins screen for a result: the first-time offer, else the one for chats.
     */
    fun startPurchaseScreen(fragment: Fragment, reqCode: Int) {
        val kasha = databaseHelper.ownerUser?.kasha ?: return
        (kasha.firstTimeNotEnoughPopup ?: kasha.videochatNonactivePopups)?.let {
            analytics.sendEvent("app_${analTag}_purchase_screen", mapOf("screen" to analPurchaseScreenSuffix))
            router.startSubscriptionResultTransparent(fragment, reqCode, it.apply { popupType = "videochatNonactivePopups$analPurchaseScreenSuffix" }, true)
        }
    }

    /**
     * The offer badge: its type from the kasha it opens and its text from the kasha's first plan.
     */
    fun setUpBadge(): Boolean {
        val kasha = databaseHelper.ownerUser?.kasha?.videochatAnimatedPopups ?: return false
        val plan = kasha.list.firstOrNull() ?: return false
        mvpView?.setUpCompositeBadge(BadgeCompositeView.BadgeType.fromKashaType(kasha.type))
        mvpView?.setUpBadge(plan)
        return true
    }

    /**
     * A tap on the badge: its offer, with the time still left on it.
     */
    fun badgeClicked(fragment: Fragment, reqCode: Int, timeLeft: Long) {
        val kasha = databaseHelper.ownerUser?.kasha?.videochatAnimatedPopups ?: return
        analytics.sendEvent("app_${analTag}_badge_pressed", mapOf("time_left" to timeLeft.toString()))
        kasha.popupType = "videochatAnimatedPopups$analPurchaseScreenSuffix"
        kasha.localData = Bundle().apply { putLong(AnimSpecialSubscriptionFragment.TIMER_TIME, timeLeft) }
        router.startSubscriptionResultTransparent(fragment, reqCode, kasha, true)
    }

    protected open fun onStep(emit: TimerStepEmit) {
        val step = emit.step
        analytics.sendEvent("app_${analTag}_step", mapOf("name" to step.name, "type" to step.type) + (step.params ?: emptyMap()))
        when (step.type) {
            STEP_BADGE -> if (setUpBadge()) {
                mvpView?.stepBadgeAchieved((step.badgeTimer ?: DEFAULT_BADGE_TIME) * 1000)
            }
            STEP_ONE_GIFT -> step.giftId?.let { giftId ->
                disposables.add(itemsDataManager.getItemById(giftId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ gift ->
                        if (remoteUser != null) {
                            oneGift = gift
                            mvpView?.showOneGiftTip(gift, emit.user?.name ?: "")
                        }
                    }, {}))
            }
            STEP_VERIFY -> mvpView?.userVerifyShown()
            else -> mvpView?.stepAchieved(emit)
        }
    }

    protected fun parseUserPayload(payload: Any?): UserPayload? = parse(payload, UserPayload::class.java)

    protected fun <T> parse(payload: Any?, type: Class<T>): T? {
        if (payload == null) return null
        return try {
            gson.fromJson(gson.toJson(payload), type)
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    private fun DatabaseHelper.isHostOwner(): Boolean = ownerUser?.isHost() ?: false

    /**
     * A message between the two sides of a chat.
     */
    private class ChatPayload(
        val kind: String?,
        val name: String?,
        val text: String?,
        val giftId: Long?,
        val imageUrl: String?
    )

    companion object {
        const val KIND_TEXT = "text"
        const val KIND_GIFT = "gift"
        const val KIND_LIKE = "like"

        const val STEP_BADGE = "badge"
        const val STEP_ONE_GIFT = "one_gift"
        const val STEP_VERIFY = "verify"

        /**
         * Seconds the badge offer lasts when its step gives no time.
         */
        const val DEFAULT_BADGE_TIME = 15L

        const val NOT_ENOUGH_COINS = 3001

        // VideoChatMessage types: 5 and 6 are shown as an icon, 7 as incoming and 8 as own text
        const val GIFT_IN_TYPE = 5
        const val GIFT_OUT_TYPE = 6
        const val IN_TYPE = 7
        const val OUT_TYPE = 8
    }
}
