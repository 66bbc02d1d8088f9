/*
 * Styles the third plan row once, at creation, with its own background image and a hidden label,
 * and leaves every per-plan field to the base bind.
 */
package com.vallenix.android.presentation.subscription.coins_st.adapter

import android.view.View

import com.vallenix.android.R

import kotlinx.android.synthetic.main.item_coins_st.*

class CoinsStHolder3(
    override val containerView: View,
    click: (Int) -> Unit
) : CoinsStHolder(containerView, click) {

    init {
        imageView.setImageResource(R.drawable.img_bg_6_price)

        label.visibility = View.GONE
    }
}
