/*
 * Styles the first plan row once, at creation, with its own background image and the "best" label
 * background and text, and leaves every per-plan field to the base bind.
 */
package com.vallenix.android.presentation.subscription.coins_st.adapter

import android.view.View

import com.vallenix.android.R

import kotlinx.android.synthetic.main.item_coins_st.*

class CoinsStHolder1(
    override val containerView: View,
    click: (Int) -> Unit
) : CoinsStHolder(containerView, click) {

    init {
        imageView.setImageResource(R.drawable.img_bg_99_price)

        label.setBackgroundResource(R.drawable.bg_label_st_item_best)
        label.text = itemView.context.getString(R.string.subscription_label_st_item_best)
    }
}
