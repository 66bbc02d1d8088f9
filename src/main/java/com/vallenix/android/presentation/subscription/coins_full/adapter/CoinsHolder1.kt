/*
 * Binds a plan into the default coin row: title, price, an optional offer badge in place of the
 * icon, and an optional subtitle.
 */
package com.vallenix.android.presentation.subscription.coins_full.adapter

import android.view.View

import androidx.core.content.ContextCompat

import com.vallenix.android.R
import com.vallenix.android.domain.subscription.kasha.model.Plan

import kotlinx.android.synthetic.main.item_coins_adapter.view.*

class CoinsHolder1(
    override val containerView: View,
    click: (Int) -> Unit
) : CoinsHolder(containerView, click) {

    override fun bind(plan: Plan) {
        containerView.title.text = plan.title
        // Holders are reused, so each branch sets both visibilities and the subtitle colour.
        // Leaving any of them unset would keep the state of a previous row.
        if (!plan.offer.isNullOrEmpty()) {
            containerView.tvOffer.text =
                itemView.context.getString(R.string.subscription_coins_offer, plan.offer)
            // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift.
            containerView.icon.visibility = View.INVISIBLE
            containerView.tvOffer.visibility = View.VISIBLE
            containerView.subtitle.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorRed))
        } else {
            containerView.tvOffer.visibility = View.INVISIBLE
            containerView.icon.visibility = View.VISIBLE
            containerView.subtitle.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorProgressInterest))
        }
        if (plan.subtitle.isNullOrEmpty()) {
            // GONE removes the space of an empty subtitle. The else branch must restore VISIBLE
            // for reused rows.
            containerView.subtitle.visibility = View.GONE
        } else {
            containerView.subtitle.text = plan.subtitle
            containerView.subtitle.visibility = View.VISIBLE
        }
        containerView.price.text = plan.fullPrice
    }
}
