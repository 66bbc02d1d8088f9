/*
 * Fills a coin plan row from a Plan and passes the click callback on to CoinsHolder. bind sets the
 * title, subtitle and price and shows the description as a struck-through old price. It then picks
 * either the icon or an offer label, depending on the plan's offer text.
 */
package com.vallenix.android.presentation.subscription.coins_full.adapter

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.vallenix.android.R
import com.vallenix.android.domain.subscription.kasha.model.Plan

class CoinsHolder2(override val containerView: View, click: (position: Int) -> Unit) :
    CoinsHolder(containerView, click) {

    @SuppressLint("SetTextI18n")
    override fun bind(plan: Plan) {

        // Strike-through is OR-ed into the existing paint flags, so other flags survive and
        // rebinding a recycled view leaves the line set.
        containerView.findViewById<TextView>(R.id.oldPrice).paintFlags =
            containerView.findViewById<TextView>(R.id.oldPrice).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        containerView.findViewById<TextView>(R.id.title).text = plan.title
        // A null or empty offer shows the icon. Otherwise the icon is hidden and tvOffer shows the
        // offer formatted through subscription_coins_offer. Both branches set both views, so a
        // recycled row never keeps a stale visibility.
        if (plan.offer.isNullOrEmpty()) {
            containerView.findViewById<ImageView>(R.id.icon).visibility = View.VISIBLE
            containerView.findViewById<TextView>(R.id.tvOffer).visibility = View.GONE
        } else {
            containerView.findViewById<ImageView>(R.id.icon).visibility = View.GONE
            containerView.findViewById<TextView>(R.id.tvOffer).visibility = View.VISIBLE
            containerView.findViewById<TextView>(R.id.tvOffer).text =
                itemView.context.getString(R.string.subscription_coins_offer, plan.offer)
        }
        containerView.findViewById<TextView>(R.id.subtitle).text = plan.subtitle
        containerView.findViewById<TextView>(R.id.oldPrice).text = plan.description

        containerView.findViewById<TextView>(R.id.price).text = plan.fullPrice

    }

}
