/*
 * Binds only a plan's title and full price and passes the click callback to CoinsHolder; offer,
 * subtitle and description views are left untouched.
 */
package com.vallenix.android.presentation.subscription.coins_full.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.vallenix.android.R
import com.vallenix.android.domain.subscription.kasha.model.Plan

class CoinsHolder3(override val containerView: View, click: (position: Int) -> Unit) :
    CoinsHolder(containerView, click) {

    @SuppressLint("SetTextI18n")
    override fun bind(plan: Plan) {

        containerView.findViewById<TextView>(R.id.title).text = plan.title
        containerView.findViewById<TextView>(R.id.price).text = plan.fullPrice

    }

}
