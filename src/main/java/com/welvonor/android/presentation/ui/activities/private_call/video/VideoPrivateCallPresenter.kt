/*
 * Drives the private video-call screen on top of the shared video-chat presenter. It supplies the
 * private-call router and analytics tags, and builds the owner's chat payload when a call starts.
 * It answers accept checks and balance loads by forwarding straight to the view. Most constructor
 * dependencies are only handed on to the base presenter.
 */
package com.welvonor.android.presentation.ui.activities.private_call.video

import android.content.Context
import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.data.local.prefs.CoinsDataManager
import com.vallenix.android.data.local.prefs.ItemsDataManager
import com.vallenix.android.domain.coins.CoinBalance
import com.vallenix.android.domain.gift.SendGiftInteractor
import com.google.gson.Gson
import com.welvonor.android.data.local.DatabaseHelper
import com.welvonor.android.data.local.PreferencesHelper
import com.welvonor.android.data.model.pojo.user.User
import com.welvonor.android.data.remote.ApiService
import com.welvonor.android.domain.VideoLikeInteractor
import com.welvonor.android.presentation.ui.activities.private_call.PrivateCallRouter
import com.welvonor.android.presentation.ui.fragments.video_chat.base.BaseVideoChatPresenter
import com.welvonor.android.presentation.ui.fragments.video_chat.model.UserPayload
import com.welvonor.android.presentation.ui.fragments.video_chat.util.StepChatTimer
import com.welvonor.android.presentation.ui.utils.translation.TranslationManager
import java.util.Locale
import javax.inject.Inject

/**
 * Only mainRouter and databaseHelper are kept as properties here; every other dependency goes only
 * to the base constructor.
 */
class VideoPrivateCallPresenter @Inject constructor(
    context: Context,
    private val mainRouter: PrivateCallRouter,
    private val databaseHelper: DatabaseHelper,
    gson: Gson,
    videoLikeInteractor: VideoLikeInteractor,
    preferencesHelper: PreferencesHelper,
    analytics: Analytics,
    apiService: ApiService,
    stepChatTimer: StepChatTimer,
    sendGiftInteractor: SendGiftInteractor,
    itemsDataManager: ItemsDataManager,
    coinsDataManager: CoinsDataManager,
    translationManager: TranslationManager
) : BaseVideoChatPresenter<VideoPrivateCallView, PrivateCallRouter>(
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

    /**
     * The base presenter reads router through this override, which always returns the injected
     * PrivateCallRouter.
     */
    override val router: PrivateCallRouter
        get() = mainRouter

    /**
     * Overrides the base presenter's suffix with this screen's fixed label.
     */
    override var analPurchaseScreenSuffix: String = "PrivateCall"

    /**
     * Starts a call to userId only when the stored owner exists and isStatusOk is true. A failed
     * status shows the moderation state instead, and a missing owner resets the view. Without an
     * attached view, nothing happens.
     */
    fun startChat(userId: Long) {
        databaseHelper.ownerUser?.let { owner: User ->
            if (owner.isStatusOk) {
                // The presenter only builds the payload; the view's startChat begins the call.
                getMvpView()?.apply {
                    // The gender code is the enum position plus one, so the first genderType sends
                    // 1. The userId passed in becomes socketId, and locale is the device locale's
                    // language code.
                    startChat(
                        UserPayload(
                            owner.name,
                            owner.id.toString(),
                            owner.age,
                            owner.genderType.ordinal + 1,
                            240010020,
                            listOf(1, 2).toIntArray(),
                            imageUrl = owner.avatar?.urlS,
                            isHost = owner.isHost(),
                            shadowVideochat = owner.shadowVideochat,
                            socketId = userId.toString(),
                            callType = 2,
                            locale = Locale.getDefault().language
                        )
                    )
                }
            } else {
                // Passes the owner's photo validation status to the view instead of starting the
                // call.
                getMvpView()?.showNotPassedModeration(owner.streamerPhotoValidationStatus)
            }
        } ?: getMvpView()?.reset()
    }

    /**
     * No condition is checked here: the view is told to accept at once.
     */
    override fun checkAccept() {
        getMvpView()?.acceptChat()
    }

    /**
     * Of the CoinBalance, only its balance value reaches the view.
     */
    override fun balanceLoaded(coinBalance: CoinBalance) {
        getMvpView()?.setBalance(coinBalance.balance)
    }


    companion object {
        /**
         * Exposed to the base presenter through analTag below.
         */
        const val ANAL_TAG = "private"
    }

    override val analTag: String = ANAL_TAG
}
