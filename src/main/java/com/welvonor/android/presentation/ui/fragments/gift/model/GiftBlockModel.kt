/*
 * Holds the gifts that one GiftBlockView draws as a single block.
 */
package com.welvonor.android.presentation.ui.fragments.gift.model

import com.vallenix.android.domain.items.Gift

class GiftBlockModel(val gifts: List<Gift>)
