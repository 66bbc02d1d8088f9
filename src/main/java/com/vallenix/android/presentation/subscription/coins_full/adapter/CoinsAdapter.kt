/*
 * RecyclerView adapter that shows plans followed by one terms footer. Each plan's viewType string
 * chooses one of eight delegate types, and a tap on a row is passed back as the tapped Plan.
 */
package com.vallenix.android.presentation.subscription.coins_full.adapter

import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.presentation.common.adapter.BaseAdapter
import com.vallenix.android.presentation.common.adapter.ViewType
import com.vallenix.android.presentation.subscription.coins_full.model.TermsModel

class CoinsAdapter(val select: (Plan) -> Unit) : BaseAdapter() {

    /**
     * A tap on a non-Plan row, such as the terms footer, is ignored.
     */
    private val selectPlan: (Int) -> Unit = { pos ->
        (items[pos] as? Plan)?.let {
            select(it)
        }
    }

    override fun getItemId(position: Int): Long {
        // Ids come from hashCode, so two equal items get the same id.
        return items[position].hashCode().toLong()
    }

    init {
        // All eight coin types use CoinsDelegateAdapter. Only the type int differs, and it chooses
        // the holder and layout.
        delegateAdapters.put(COINS_ITEM_1, CoinsDelegateAdapter(COINS_ITEM_1, selectPlan))
        delegateAdapters.put(COINS_ITEM_2, CoinsDelegateAdapter(COINS_ITEM_2, selectPlan))
        delegateAdapters.put(COINS_ITEM_3, CoinsDelegateAdapter(COINS_ITEM_3, selectPlan))
        delegateAdapters.put(COINS_ITEM_4, CoinsDelegateAdapter(COINS_ITEM_4, selectPlan))
        delegateAdapters.put(COINS_ITEM_5, CoinsDelegateAdapter(COINS_ITEM_5, selectPlan))
        delegateAdapters.put(COINS_ITEM_6, CoinsDelegateAdapter(COINS_ITEM_6, selectPlan))
        delegateAdapters.put(COINS_ITEM_7, CoinsDelegateAdapter(COINS_ITEM_7, selectPlan))
        delegateAdapters.put(COINS_ITEM_8, CoinsDelegateAdapter(COINS_ITEM_8, selectPlan))
        delegateAdapters.put(TERMS, TermsDelegateAdapter())
    }

    override fun setItems(items: List<ViewType>) {
        // the terms footer always goes after the plans
        val list = ArrayList(items)
        list.add(TermsModel())
        super.setItems(list)
    }

    fun removeFree() {
        // Every free plan is removed. The footer is not a Plan, so it stays.
        items.removeAll { it is Plan && it.viewType == "free" }
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        if (items[position] is TermsModel) return TERMS
        // For example, "free" maps to COINS_ITEM_3. An unknown or null viewType falls back to
        // COINS_ITEM_1.
        return when ((items[position] as? Plan)?.viewType) {
            "white" -> COINS_ITEM_1
            "violet" -> COINS_ITEM_2
            "free" -> COINS_ITEM_3
            "special" -> COINS_ITEM_4
            "second_special_first" -> COINS_ITEM_5
            "second_special_second" -> COINS_ITEM_6
            "second_special_third" -> COINS_ITEM_7
            "second_special_fourth" -> COINS_ITEM_8
            else -> COINS_ITEM_1
        }
    }
}
