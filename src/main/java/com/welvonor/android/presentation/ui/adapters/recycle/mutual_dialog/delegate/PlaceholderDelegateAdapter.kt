/*
 * Supplies the row for an empty mutual-dialog item. It inflates a fixed layout and takes nothing
 * from the item when binding, so every placeholder looks the same.
 */
package com.welvonor.android.presentation.ui.adapters.recycle.mutual_dialog.delegate

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vallenix.android.presentation.common.adapter.ViewTypeDelegateAdapter
import com.vallenix.android.presentation.utils.extension.inflate
import com.welvonor.android.R
import com.welvonor.android.data.model.pojo.dialog.mutual_dialog.EmptyMutualDialog

class PlaceholderDelegateAdapter :
    ViewTypeDelegateAdapter<EmptyMutualDialog, PlaceholderDelegateAdapter.PlaceholderHolder> {

    override fun onCreateViewHolder(parent: ViewGroup): PlaceholderHolder {
        return PlaceholderHolder(parent)
    }

    /**
     * Nothing to bind: the layout is static, so a reused holder needs no reset.
     */
    override fun onBindViewHolder(holder: PlaceholderHolder, item: EmptyMutualDialog) {
    }

    inner class PlaceholderHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(parent.inflate(R.layout.item_mutual_dialog_empty))
}
