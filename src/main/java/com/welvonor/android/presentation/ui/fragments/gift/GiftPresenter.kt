/*
 * Presents the gift screen: while a view is attached, it streams the item catalog, regrouped into
 * pages of eight, and the coin balance into the view. Sending a gift wraps the interactor call
 * with progress toggling. The balance check falls back to opening a subscription popup when coins
 * run short. Both subscriptions are created in attachView and disposed in detachView.
 */
package com.welvonor.android.presentation.ui.fragments.gift

import com.vallenix.android.data.local.prefs.CoinsDataManager
import com.vallenix.android.data.local.prefs.ItemsDataManager
import com.vallenix.android.domain.gift.SendGiftInteractor
import com.vallenix.android.domain.items.Gift
import com.vallenix.android.domain.items.GiftBody
import com.vallenix.android.presentation.utils.extension.CommonUtils
import com.welvonor.android.data.local.DatabaseHelper
import com.welvonor.android.presentation.ui.fragments.gift.model.GiftBlockModel
import com.welvonor.android.presentation.ui.routing.Router
import com.welvonor.android.viper.BasePresenter

import io.reactivex.disposables.Disposable

import javax.inject.Inject

class GiftPresenter @Inject constructor(
        private val itemsDataManager: ItemsDataManager,
        private val coinsDataManager: CoinsDataManager,
        private val sendGiftInteractor: SendGiftInteractor,
        private val databaseHelper: DatabaseHelper
) : BasePresenter<GiftsView, Router>() {

    private var disposableItems: Disposable? = null
    private var disposableCoins: Disposable? = null

    override fun attachView(mvpView: GiftsView) {
        super.attachView(mvpView)
        disposableItems = itemsDataManager.getItemsObservable().subscribe { items -> mapToGiftBlocks(items.gifts) }
        // Null balances are ignored.
        disposableCoins = coinsDataManager.getBalanceObservable().subscribe { balance -> balance?.let { mvpView.setUpBalance(it) } }
    }

    // Splits gifts into blocks of 8; the last block holds the remainder
    private fun mapToGiftBlocks(gifts: List<Gift>) {
        val giftBlocks = arrayListOf<GiftBlockModel>()
        val sizeBlock = 8
        // Ceiling division: 19 gifts give 2 + 1 = 3 blocks, while an empty list gives 0 blocks, so
        // the view receives an empty list.
        val size = gifts.size / sizeBlock + if (gifts.size % sizeBlock > 0) 1 else 0

        val lastIndex = size - 1

        for (i in 0 until size) {
            if (lastIndex > i) {
                giftBlocks.add(GiftBlockModel(gifts.drop(i * sizeBlock).take(sizeBlock)))
            } else {
                // Exact multiples keep the last block full, so 16 gifts end with a block of 8; for
                // 19 gifts it takes the last 3.
                val lastBlockSize = if (gifts.size % sizeBlock == 0) sizeBlock else gifts.size % sizeBlock
                giftBlocks.add(GiftBlockModel(gifts.takeLast(lastBlockSize)))
            }
        }

        mvpView?.setGiftBlocks(giftBlocks)
    }

    fun sendGift(userId: Long, gift: Gift) {
        mvpView?.toggleProgress(true)
        // Progress is hidden on both the success callback and the error callback.
        sendGiftInteractor.execute(GiftBody(userId, gift.id), {
            mvpView?.toggleProgress(false)
            mvpView?.giftSent(gift)
        }, {
            mvpView?.giftSentError(CommonUtils.transfromToHueviyError(it))
            mvpView?.toggleProgress(false)
        })
    }

    fun showPurchaseScreen() {
        val firstTimePopup = databaseHelper.ownerUser?.kasha?.firstTimeNotEnoughPopup
        // The first-time popup is preferred, with giftPopup as the fallback; nothing opens if
        // neither exists or if no router is set.
        val popup = firstTimePopup ?: databaseHelper.ownerUser?.kasha?.giftPopup
        popup?.let { kasha ->
            router?.let {
                kasha.popupType = "giftPopup"
                it.startSubscriptionTransparent(kasha, true)
            }
        }
    }

    fun checkBalance(gift: Gift): Boolean {
        // A balance equal to the price passes.
        if (coinsDataManager.getBalance().balance < gift.price) {
            showPurchaseScreen()
            return false
        }

        return true
    }

    override fun detachView() {
        super.detachView()
        disposableCoins?.dispose()
        disposableItems?.dispose()
    }

}
