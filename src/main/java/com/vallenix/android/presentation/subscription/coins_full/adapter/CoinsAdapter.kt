package com.vallenix.android.presentation.subscription.coins_full.adapter

import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.presentation.common.adapter.BaseAdapter
import com.vallenix.android.presentation.common.adapter.ViewType
import com.vallenix.android.presentation.subscription.coins_full.model.TermsModel

class CoinsAdapter(val select: (Plan) -> Unit) : BaseAdapter() {

    /**
     * Positions that hold something other than a Plan, such as the terms footer, are ignored.
     */
    private val selectPlan: (Int) -> Unit = { pos ->
        (items[pos] as? Plan)?.let {
            select(it)
        }
    }

    override fun getItemId(position: Int): Long {
        // Stable ids come from each item's hashCode, so equal items get the same id.
        return items[position].hashCode().toLong()
    }

    init {
        // Keys must match the numbers returned by getItemViewType. Key 5 is reserved for the terms
        // footer.
        delegateAdapters.put(1, CoinsDelegateAdapter(1, selectPlan))
        delegateAdapters.put(2, CoinsDelegateAdapter(2, selectPlan))
        delegateAdapters.put(3, CoinsDelegateAdapter(3, selectPlan))
        delegateAdapters.put(4, CoinsDelegateAdapter(4, selectPlan))
        delegateAdapters.put(6, CoinsDelegateAdapter(6, selectPlan))
        delegateAdapters.put(7, CoinsDelegateAdapter(7, selectPlan))
        delegateAdapters.put(8, CoinsDelegateAdapter(8, selectPlan))
        delegateAdapters.put(9, CoinsDelegateAdapter(9, selectPlan))
        delegateAdapters.put(5, TermsDelegateAdapter())
    }

    override fun setItems(items: List<ViewType>) {
        // the terms footer always goes after the plans
        val list = ArrayList(items)
        list.add(TermsModel())
        super.setItems(list)
    }

    fun removeFree() {
        // Every free plan is dropped and the whole list is redrawn. The terms footer stays in
        // place.
        items.removeAll { it is Plan && it.viewType == "free" }
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        if (items[position] is TermsModel) return 5
        // An unknown or missing view type falls back to the "white" layout, type 1.
        return when ((items[position] as? Plan)?.viewType) {
            "white" -> 1
            "violet" -> 2
            "free" -> 3
            "special" -> 4
            "second_special_first" -> 6
            "second_special_second" -> 7
            "second_special_third" -> 8
            "second_special_fourth" -> 9
            else -> 1
        }
    }
}
