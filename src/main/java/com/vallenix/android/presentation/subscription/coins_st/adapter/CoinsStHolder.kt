/*
 * Fills one plan row from a Plan and reports clicks by adapter position. The base holder sets the
 * title, price, old price, offer and activated background on each bind, while subclasses set the
 * image and label once in their init blocks.
 */
package com.vallenix.android.presentation.subscription.coins_st.adapter

import android.text.style.CharacterStyle
import android.text.style.StrikethroughSpan
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.vallenix.android.R
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.presentation.utils.extension.addSpan
import com.vallenix.android.presentation.utils.extension.toSpannable

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_coins_st.*

@Suppress("DEPRECATION")
open class CoinsStHolder(
    override val containerView: View,
    click: (Int) -> Unit
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    init {
        //click
        itemView.setOnClickListener {
            // A row with no adapter position, such as during removal, drops the click instead of
            // passing NO_POSITION to the adapter.
            if (adapterPosition != RecyclerView.NO_POSITION) click(adapterPosition)
        }
    }

    fun bind(plan: Plan) {
        //title
        title.text = itemView.context.getString(R.string.subscription_title_st_item, plan.title)

        //price
        price.text = plan.fullPrice

        //subtitle, old price
        if (plan.viewType == "special") {
            // A plan whose viewType is "special" shows its subtitle as plain text and has its
            // offer hidden.
            oldPrice.text = plan.subtitle

            offer.visibility = View.GONE
        } else {
            //old price
            oldPrice.text = if (!plan.subtitle.isNullOrEmpty()) {
                // With a subtitle, the old price string gets a strikethrough span over the
                // subtitle text, and with none a fixed string is shown.
                itemView.context.getString(R.string.subscription_old_price_st_item, plan.subtitle)
                    .toSpannable()
                    .addSpan(arrayOf<CharacterStyle>(StrikethroughSpan()), plan.subtitle)
            } else {
                itemView.context.getString(R.string.subscription_old_price_st_item_2)
            }

            //offer
            offer.text = itemView.context.getString(R.string.subscription_offer_st_item, plan.offer)
        }

        //bg - active or not
        bg.isActivated = plan.active
    }
}
