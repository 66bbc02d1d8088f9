/*
 * Shows an EditInterestsModel's tags in the item's tag layout and sends each tag tap to the
 * model's own onTagClick, so the model decides what a tap does.
 */
package com.welvonor.android.presentation.ui.fragments.me.edit2.adapter.main.delegate

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.presentation.common.adapter.ViewTypeDelegateAdapter
import com.vallenix.android.presentation.utils.extension.inflate
import com.welvonor.android.R
import com.welvonor.android.presentation.ui.fragments.me.edit2.model.EditInterestsModel
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_edit_interests.*

class EditInterestsDelegateAdapter : ViewTypeDelegateAdapter<EditInterestsModel, EditInterestsDelegateAdapter.Holder>{

    override fun onCreateViewHolder(parent: ViewGroup): Holder {
        return Holder(parent.inflate(R.layout.item_edit_interests))
    }

    override fun onBindViewHolder(holder: Holder, item: EditInterestsModel) {
        holder.bind(item)
    }

    inner class Holder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(model: EditInterestsModel) {
            // Both the list and the click handler are reassigned on every bind, so a recycled
            // holder never keeps the previous model's tags or its callback.
            tagsLayout.list = model.list
            tagsLayout.click = { tag -> model.onTagClick(tag) }
        }
    }
}
