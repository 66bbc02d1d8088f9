/*
 * Builds the coin row holder for one view type and binds a Plan into it. The click callback is
 * passed to every holder it creates.
 */
package com.vallenix.android.presentation.subscription.coins_full.adapter

import android.view.ViewGroup

import com.vallenix.android.R
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.presentation.common.adapter.ViewTypeDelegateAdapter
import com.vallenix.android.presentation.utils.extension.inflate

class CoinsDelegateAdapter(
    val type: Int,
    val click: (Int) -> Unit
) : ViewTypeDelegateAdapter<Plan, CoinsHolder> {

    override fun onCreateViewHolder(parent: ViewGroup): CoinsHolder {
        // Types 5 to 8 share CoinsHolder5 with different layouts. Any unmatched type, including
        // COINS_ITEM_1, gets CoinsHolder1 with the default layout.
        return when(type) {
            COINS_ITEM_2 -> CoinsHolder2(parent.inflate(R.layout.item_coins_adapter_2, false), click)
            COINS_ITEM_3 -> CoinsHolder3(parent.inflate(R.layout.item_coins_adapter_3, false), click)
            COINS_ITEM_4 -> CoinsHolder4(parent.inflate(R.layout.item_coins_adapter_4, false), click)
            COINS_ITEM_5 -> CoinsHolder5(parent.inflate(R.layout.item_coins_adapter_5, false), click)
            COINS_ITEM_6 -> CoinsHolder5(parent.inflate(R.layout.item_coins_adapter_6, false), click)
            COINS_ITEM_7 -> CoinsHolder5(parent.inflate(R.layout.item_coins_adapter_7, false), click)
            COINS_ITEM_8 -> CoinsHolder5(parent.inflate(R.layout.item_coins_adapter_8, false), click)
            else -> CoinsHolder1(parent.inflate(R.layout.item_coins_adapter, false), click)
        }
    }

    override fun onBindViewHolder(holder: CoinsHolder, item: Plan) {
        holder.bind(item)
    }
}
