/*
 * Fills a coin plan row from a Plan: title, subtitle, full price, a struck-through description and
 * the offer label. No field is checked, so every plan takes the same path.
 */
package com.vallenix.android.presentation.subscription.coins_full.adapter

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import com.vallenix.android.R
import com.vallenix.android.domain.subscription.kasha.model.Plan

class CoinsHolder5(override val containerView: View, click: (position: Int) -> Unit) :
    CoinsHolder(containerView, click) {

    @SuppressLint("SetTextI18n")
    override fun bind(plan: Plan) {

        containerView.findViewById<TextView>(R.id.oldPrice).paintFlags =
            containerView.findViewById<TextView>(R.id.oldPrice).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        containerView.findViewById<TextView>(R.id.title).text = plan.title
        containerView.findViewById<TextView>(R.id.subtitle).text = plan.subtitle
        containerView.findViewById<TextView>(R.id.oldPrice).text = plan.description

        containerView.findViewById<TextView>(R.id.price).text = plan.fullPrice

        // The offer is formatted every time, even when it is null or empty, and tvOffer's
        // visibility is never set here, so the label stays as the layout defines it.
        containerView.findViewById<TextView>(R.id.tvOffer).text =
            itemView.context.getString(R.string.subscription_coins_offer, plan.offer)

    }

}
