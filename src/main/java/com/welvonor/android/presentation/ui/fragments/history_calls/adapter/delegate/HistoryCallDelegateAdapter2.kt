/*
 * Inflates the top profiles head row and sends any tap on it to the topUsers lambda; the bound
 * item's data is never read.
 */
package com.welvonor.android.presentation.ui.fragments.history_calls.adapter.delegate

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vallenix.android.presentation.common.adapter.ViewTypeDelegateAdapter
import com.vallenix.android.presentation.utils.extension.inflate
import com.welvonor.android.R
import com.welvonor.android.presentation.ui.fragments.history_calls.model.HistoryCallItemModel

import kotlinx.android.extensions.LayoutContainer

/**
 * The row to the top profiles at the head of the history.
 */
class HistoryCallDelegateAdapter2(
    private val topUsers: () -> Unit
) : ViewTypeDelegateAdapter<HistoryCallItemModel, HistoryCallDelegateAdapter2.Holder> {

    override fun onCreateViewHolder(parent: ViewGroup): Holder =
        Holder(parent.inflate(R.layout.item_history_call_top, false))

    override fun onBindViewHolder(holder: Holder, item: HistoryCallItemModel) {
        // The whole row is the click target, set again on each bind.
        holder.containerView.setOnClickListener { topUsers() }
    }

    inner class Holder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer
}
