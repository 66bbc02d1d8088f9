/*
 * Shows gift blocks in a RecyclerView, one GiftBlockView row per GiftBlockModel, and passes a
 * tapped gift to the select callback given at construction. setItems replaces the whole list and
 * redraws every row. Each bind gives the row its model and a fresh tap handler.
 */
package com.welvonor.android.presentation.ui.fragments.gift.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.domain.items.Gift
import com.vallenix.android.presentation.utils.extension.inflate
import com.welvonor.android.R
import com.welvonor.android.presentation.ui.fragments.gift.model.GiftBlockModel
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_gift_block.view.*

class GiftsAdapter(
    val select: (Gift) -> Unit
) :
    RecyclerView.Adapter<GiftsAdapter.Holder>() {

    private val items = ArrayList<GiftBlockModel>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(parent.inflate(R.layout.item_gift_block))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size


    // Replaces rather than appends, so passing an empty list clears the adapter.
    fun setItems(list: List<GiftBlockModel>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    inner class Holder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView),
        LayoutContainer {
        fun bind(giftBlockItem: GiftBlockModel) {
            containerView.blockView.setItems(giftBlockItem)
            // The row reports a raw payload; anything that is not a Gift is dropped without
            // calling select.
            containerView.blockView.select = {
                (it as? Gift)?.let { gift ->
                    select(gift)
                }
            }
        }

    }

}
