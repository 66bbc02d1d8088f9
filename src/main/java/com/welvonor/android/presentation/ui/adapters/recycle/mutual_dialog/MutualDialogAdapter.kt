/*
 * Shows mutual activities, an empty placeholder and an optional likes-count header at index 0, and
 * sends clicks to a listener that can be set later. Three delegates are registered under
 * AdapterKeys values. setItems replaces the list but keeps a leading header. addItemLikesCount and
 * removeLikesCount manage that header, and every change ends with a full refresh.
 */
package com.welvonor.android.presentation.ui.adapters.recycle.mutual_dialog

import com.vallenix.android.presentation.common.adapter.BaseAdapter
import com.vallenix.android.presentation.common.adapter.ViewType
import com.welvonor.android.data.model.pojo.activity.Activity
import com.welvonor.android.data.model.pojo.dialog.mutual_dialog.LikesCount
import com.welvonor.android.presentation.ui.adapters.recycle.AdapterKeys
import com.welvonor.android.presentation.ui.adapters.recycle.mutual_dialog.delegate.LikesCountDelegateAdapter
import com.welvonor.android.presentation.ui.adapters.recycle.mutual_dialog.delegate.MutualDelegateAdapter
import com.welvonor.android.presentation.ui.adapters.recycle.mutual_dialog.delegate.PlaceholderDelegateAdapter

class MutualDialogAdapter() : BaseAdapter() {

    /**
     * This is read when a click happens, so it can be set after construction; clicks made while it
     * is null are ignored.
     */
    var mutualDialogAdapterListener: MutualDialogAdapterListener? = null

    init {
        delegateAdapters.put(
            AdapterKeys.MUTUAL_DIALOG,
            MutualDelegateAdapter {
                // The delegate passes a position, and the item there is cast to Activity, so that
                // position must hold an Activity.
                mutualDialogAdapterListener?.onMutualClick(items[it] as Activity)
            }
        )
        delegateAdapters.put(AdapterKeys.EMPTY_MUTUAL_DIALOG, PlaceholderDelegateAdapter())
        delegateAdapters.put(AdapterKeys.LIKES_COUNT, LikesCountDelegateAdapter() {
                mutualDialogAdapterListener?.onLikesClick()
            }
        )
    }

    override fun getItemId(position: Int): Long {
        // Ids come from each item's hashCode, so two equal items get the same id.
        return items[position].hashCode().toLong()
    }

    override fun setItems(items: List<ViewType>) {
        // A leading likes-count item survives the replacement
        if (this.items.firstOrNull() is LikesCount) {
            // Example: [LikesCount, A, B] given [C] becomes [LikesCount, C].
            val type = this.items.first()
            this.items.clear()
            this.items.add(type)
        } else {
            this.items.clear()
        }
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun addItemLikesCount(model: LikesCount){
        if (this.items.firstOrNull() is LikesCount) {
            // Replacing in place keeps a single header at index 0 rather than stacking a second
            // one.
            this.items[0] = model
        } else{
            this.items.add(0, model)
        }
        notifyDataSetChanged()
    }

    fun removeLikesCount() {
        // The list is refreshed only when a header was actually removed.
        if (this.items.removeAll { it is LikesCount })
            notifyDataSetChanged()
    }

    interface MutualDialogAdapterListener {
        fun onMutualClick(mutualDialog: Activity)
        fun onLikesClick()
    }

}
