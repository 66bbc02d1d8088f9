/*
 * Callback contract for telling a screen that a gift was sent.
 */
package com.welvonor.android.presentation.ui.fragments.gift

import com.vallenix.android.domain.items.Gift

interface GiftScreenListener {

    fun giftSent(gift: Gift)

}
