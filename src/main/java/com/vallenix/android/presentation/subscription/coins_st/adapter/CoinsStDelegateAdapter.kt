/*
 * Creates plan row holders for one of the three plan view types and binds a Plan to them. Every
 * holder inflates the same item_coins_st layout, and the type given at construction picks the
 * subclass that styles it.
 */
package com.vallenix.android.presentation.subscription.coins_st.adapter

import android.view.ViewGroup

import com.vallenix.android.R
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.presentation.common.adapter.ViewTypeDelegateAdapter
import com.vallenix.android.presentation.utils.extension.inflate

class CoinsStDelegateAdapter(
    val type: Int,
    val click: (Int) -> Unit
) : ViewTypeDelegateAdapter<Plan, CoinsStHolder> {

    override fun onCreateViewHolder(parent: ViewGroup): CoinsStHolder {
        // Any type other than COINS_ITEM_2 or COINS_ITEM_3 falls back to CoinsStHolder1.
        return when (type) {
            COINS_ITEM_2 -> CoinsStHolder2(parent.inflate(R.layout.item_coins_st), click)
            COINS_ITEM_3 -> CoinsStHolder3(parent.inflate(R.layout.item_coins_st), click)
            else -> CoinsStHolder1(parent.inflate(R.layout.item_coins_st), click)
        }
    }

    override fun onBindViewHolder(holder: CoinsStHolder, item: Plan) {
        holder.bind(item)
    }
}
