/*
 * Binds one basic-info row from its EditBasicInfo: an optional icon, the question's name, and the
 * chosen answer, with a placeholder string when no answer is set. A tap hands the row's position
 * and model to the listener, and EditProfileAdapter.updateBasicInfoItem later uses that position
 * to write the picked answer back.
 */
package com.welvonor.android.presentation.ui.fragments.me.edit2.adapter.main.delegate

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.presentation.common.adapter.ViewTypeDelegateAdapter
import com.vallenix.android.presentation.utils.extension.inflate
import com.welvonor.android.R
import com.welvonor.android.presentation.ui.fragments.me.edit2.adapter.main.EditProfileAdapterListener
import com.welvonor.android.presentation.ui.fragments.me.edit2.model.EditBasicInfo
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_edit_basic_info.*

/**
 * One quiz question with its answer; a tap opens the answers to choose from.
 */
class EditBasicInfoDelegateAdapter(
        private val listener: EditProfileAdapterListener
) : ViewTypeDelegateAdapter<EditBasicInfo, EditBasicInfoDelegateAdapter.Holder> {

    override fun onCreateViewHolder(parent: ViewGroup): Holder {
        return Holder(parent.inflate(R.layout.item_edit_basic_info))
    }

    override fun onBindViewHolder(holder: Holder, item: EditBasicInfo) {
        holder.bind(item)
    }

    inner class Holder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(item: EditBasicInfo) {
            // An imageId of 0 means the row has no icon. INVISIBLE, unlike GONE, keeps the icon's
            // space in the layout.
            if (item.imageId != 0) {
                icon.setImageResource(item.imageId)
                icon.visibility = View.VISIBLE
            } else {
                icon.visibility = View.INVISIBLE
            }
            title.text = item.name
            value.text = if (item.value.isEmpty()) containerView.context.getString(R.string.edit_not_set) else item.value
            // The click listener is replaced on every bind, so a recycled holder always reports
            // the item it currently shows.
            itemView.setOnClickListener {
                // The position is read at tap time, so it stays correct after rows move.
                // NO_POSITION means the holder is not placed in the list, and the tap is dropped.
                if (adapterPosition != RecyclerView.NO_POSITION) listener.selectBasicInfo(adapterPosition, item)
            }
        }
    }
}
