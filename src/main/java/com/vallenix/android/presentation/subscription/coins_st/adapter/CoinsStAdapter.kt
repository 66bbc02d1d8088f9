/*
 * Builds a RecyclerView list of a header, plan rows and a terms footer on top of BaseAdapter,
 * sending each view type to its delegate. setItems adds the terms footer to whatever list it
 * receives. getItemViewType picks the header and footer by model class and the plan row layout by
 * position. A click on a plan row comes back through selectPlan, which marks only that row active,
 * hands its Plan to select and redraws the whole list.
 */
package com.vallenix.android.presentation.subscription.coins_st.adapter

import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.presentation.common.adapter.BaseAdapter
import com.vallenix.android.presentation.common.adapter.ViewType
import com.vallenix.android.presentation.subscription.coins_full.adapter.TermsDelegateAdapter
import com.vallenix.android.presentation.subscription.coins_full.model.TermsModel
import com.vallenix.android.presentation.subscription.coins_st.model.HeaderCoinsStModel

@Suppress("DEPRECATION")
class CoinsStAdapter(
    val select: (Plan) -> Unit
) : BaseAdapter() {

    private val selectPlan: (Int) -> Unit = { position: Int ->
        //set active state
        items.forEachIndexed { index: Int, item: ViewType ->
            if (item is Plan) item.active = position == index
        }

        //click
        (items[position] as? Plan)?.let(select)

        //notify
        notifyDataSetChanged()
    }

    init {
        delegateAdapters.put(HEADER, HeaderCoinsStDelegateAdapter())
        delegateAdapters.put(COINS_ITEM_1, CoinsStDelegateAdapter(COINS_ITEM_1, selectPlan))
        delegateAdapters.put(COINS_ITEM_2, CoinsStDelegateAdapter(COINS_ITEM_2, selectPlan))
        delegateAdapters.put(COINS_ITEM_3, CoinsStDelegateAdapter(COINS_ITEM_3, selectPlan))
        delegateAdapters.put(TERMS, TermsDelegateAdapter())
    }

    override fun getItemId(position: Int): Long = items[position].hashCode().toLong()

    override fun setItems(items: List<ViewType>) {
        val newItems = mutableListOf<ViewType>()
        newItems.addAll(items)

        // The footer is added here, so callers pass only the header and plans, and each call gets
        // exactly one trailing TermsModel.
        newItems.add(TermsModel())

        super.setItems(newItems)
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            //footer
            items[position] is TermsModel -> TERMS

            //header
            items[position] is HeaderCoinsStModel -> HEADER

            //coins
            else -> {
                // Other rows take their layout by position: 1 gives COINS_ITEM_1, 2 gives
                // COINS_ITEM_2, and 3 or later give COINS_ITEM_3, which matches the plan rows when
                // the header sits at position 0.
                when (position) {
                    1 -> COINS_ITEM_1
                    2 -> COINS_ITEM_2
                    else -> COINS_ITEM_3
                }
            }
        }
    }
}
