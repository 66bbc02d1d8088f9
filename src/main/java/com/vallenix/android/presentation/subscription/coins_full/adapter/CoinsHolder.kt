/*
 * Base holder for coin rows. It forwards row taps as adapter positions, and subclasses fill in
 * bind.
 */
package com.vallenix.android.presentation.subscription.coins_full.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.vallenix.android.domain.subscription.kasha.model.Plan

import kotlinx.android.extensions.LayoutContainer

abstract class CoinsHolder(
    override val containerView: View,
    click: (Int) -> Unit
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    init {
        itemView.setOnClickListener {
            // adapterPosition is NO_POSITION while the row is being removed or rebound, so such
            // taps are dropped.
            if (adapterPosition != RecyclerView.NO_POSITION) click(adapterPosition)
        }
    }

    abstract fun bind(plan: Plan)
}
