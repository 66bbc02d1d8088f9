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
        // Type picks the holder and layout. Types 6 to 9 share CoinsHolder5 with different
        // layouts. Any other value, including 1, uses CoinsHolder1.
        return when(type) {
            2 -> CoinsHolder2(parent.inflate(R.layout.item_coins_adapter_2, false), click)
            3 -> CoinsHolder3(parent.inflate(R.layout.item_coins_adapter_3, false), click)
            4 -> CoinsHolder4(parent.inflate(R.layout.item_coins_adapter_4, false), click)
            6 -> CoinsHolder5(parent.inflate(R.layout.item_coins_adapter_5, false), click)
            7 -> CoinsHolder5(parent.inflate(R.layout.item_coins_adapter_6, false), click)
            8 -> CoinsHolder5(parent.inflate(R.layout.item_coins_adapter_7, false), click)
            9 -> CoinsHolder5(parent.inflate(R.layout.item_coins_adapter_8, false), click)
            else -> CoinsHolder1(parent.inflate(R.layout.item_coins_adapter, false), click)
        }
    }

    override fun onBindViewHolder(holder: CoinsHolder, item: Plan) {
        holder.bind(item)
    }
}
