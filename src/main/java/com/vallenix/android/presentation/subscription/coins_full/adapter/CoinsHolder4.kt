/*
 * Fills a coin plan row from a Plan, with the description shown as a struck-through old price. The
 * plan's offer text decides both whether tvOffer is visible and the subtitle colour:
 * colorProgressInterest without an offer, colorYellow with one.
 */
package com.vallenix.android.presentation.subscription.coins_full.adapter

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.vallenix.android.R
import com.vallenix.android.domain.subscription.kasha.model.Plan

class CoinsHolder4(override val containerView: View, click: (position: Int) -> Unit) :
    CoinsHolder(containerView, click) {

    @SuppressLint("SetTextI18n")
    override fun bind(plan: Plan) {

        containerView.findViewById<TextView>(R.id.oldPrice).paintFlags =
            containerView.findViewById<TextView>(R.id.oldPrice).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        containerView.findViewById<TextView>(R.id.title).text = plan.title
        // Each branch sets both visibility and colour, so a recycled row that last showed an offer
        // loses its yellow subtitle when rebound to a plan without one.
        if (plan.offer.isNullOrEmpty()) {
            containerView.findViewById<TextView>(R.id.tvOffer).visibility = View.GONE
            containerView.findViewById<TextView>(R.id.subtitle).setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.colorProgressInterest
                )
            )
        } else {
            containerView.findViewById<TextView>(R.id.tvOffer).visibility = View.VISIBLE
            containerView.findViewById<TextView>(R.id.tvOffer).text =
                itemView.context.getString(R.string.subscription_coins_offer, plan.offer)
            containerView.findViewById<TextView>(R.id.subtitle).setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.colorYellow
                )
            )
        }
        // The subtitle text is set after the branch for both cases, so only its colour depends on
        // the offer.
        containerView.findViewById<TextView>(R.id.subtitle).text = plan.subtitle
        containerView.findViewById<TextView>(R.id.oldPrice).text = plan.description

        containerView.findViewById<TextView>(R.id.price).text = plan.fullPrice

    }

}
