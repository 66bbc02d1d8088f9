package com.vallenix.android.presentation.subscription.coins_full.model

import com.vallenix.android.presentation.common.adapter.ViewType
import com.vallenix.android.presentation.subscription.coins_full.adapter.TERMS

/**
 * The terms row under the coin plans.
 */
class TermsModel : ViewType {
    override fun getViewType(): Int = TERMS
}
