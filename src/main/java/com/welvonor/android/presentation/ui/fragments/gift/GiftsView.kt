/*
 * These are the callbacks that GiftsFragment implements and hands to GiftPresenter through
 * attachView, so the presenter can push gift blocks, balance, progress, sent gifts and errors to
 * the screen.
 */
package com.welvonor.android.presentation.ui.fragments.gift

import com.vallenix.android.domain.coins.CoinBalance
import com.vallenix.android.domain.error.ErrorUI
import com.vallenix.android.domain.items.Gift
import com.welvonor.android.presentation.ui.fragments.gift.model.GiftBlockModel
import com.welvonor.android.viper.View

interface GiftsView : View {
    fun setGiftBlocks(list: List<GiftBlockModel>)
    fun giftSent(gift: Gift)
    fun giftSentError(errorUi: ErrorUI)
    fun setUpBalance(balance: CoinBalance)
    fun toggleProgress(show: Boolean)
}
