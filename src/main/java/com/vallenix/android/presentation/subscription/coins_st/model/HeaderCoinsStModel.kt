package com.vallenix.android.presentation.subscription.coins_st.model

import com.vallenix.android.presentation.common.adapter.ViewType
import com.vallenix.android.presentation.subscription.coins_st.adapter.HEADER

/**
 * HEADER (5) identifies this header row to the adapter.
 */
class HeaderCoinsStModel(val subtitle: String) : ViewType {
    override fun getViewType(): Int
        = HEADER
}
