/*
 * Creates and binds the header row of the plan list by inflating item_coins_st_header and showing
 * the model's subtitle.
 */
package com.vallenix.android.presentation.subscription.coins_st.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vallenix.android.R
import com.vallenix.android.presentation.common.adapter.ViewTypeDelegateAdapter
import com.vallenix.android.presentation.subscription.coins_st.model.HeaderCoinsStModel
import com.vallenix.android.presentation.utils.extension.inflate

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_coins_st_header.*

class HeaderCoinsStDelegateAdapter :
    ViewTypeDelegateAdapter<HeaderCoinsStModel, HeaderCoinsStDelegateAdapter.HeaderCoinsStHolder> {

    override fun onCreateViewHolder(parent: ViewGroup): HeaderCoinsStDelegateAdapter.HeaderCoinsStHolder {
        return HeaderCoinsStHolder(parent.inflate(R.layout.item_coins_st_header))
    }

    override fun onBindViewHolder(holder: HeaderCoinsStDelegateAdapter.HeaderCoinsStHolder, item: HeaderCoinsStModel) {
        holder.bind(item)
    }

    // Because this holder is an inner class, each instance holds a reference to the delegate
    // adapter that created it, though bind uses only the model.
    inner class HeaderCoinsStHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * Each literal backslash-n pair in the subtitle becomes a real line break, so "Line
         * one\nLine two" written with an escaped newline shows on two lines.
         */
        fun bind(item: HeaderCoinsStModel) {
            //subtitle
            subtitle.text = item.subtitle.replace("\\n", "\n")
        }
    }
}
