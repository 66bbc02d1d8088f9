/*
 * Binds one answer row: its title, a check that mirrors the variant's isSelected flag, and a tap
 * that hands the variant to the select callback. The row never toggles its check itself. The check
 * changes only when the row is bound again with updated flags.
 */
package com.welvonor.android.presentation.ui.fragments.me.edit2.edit_variants.adapter.delegate

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.presentation.common.adapter.ViewTypeDelegateAdapter
import com.vallenix.android.presentation.utils.extension.inflate
import com.welvonor.android.R
import com.welvonor.android.presentation.ui.fragments.me.edit2.model.EditVariant
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_edit_variant.*

/**
 * One answer of a question, checked when it is the one picked; a tap picks it.
 */
class EditVariantDelegateAdapter(
        private val select: (EditVariant) -> Unit
) : ViewTypeDelegateAdapter<EditVariant, EditVariantDelegateAdapter.Holder> {

    override fun onCreateViewHolder(parent: ViewGroup): Holder {
        return Holder(parent.inflate(R.layout.item_edit_variant))
    }

    override fun onBindViewHolder(holder: Holder, item: EditVariant) {
        holder.bind(item)
    }

    inner class Holder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(item: EditVariant) {
            variantTitle.text = item.title
            variantCheck.isChecked = item.isSelected
            // The listener is set on every bind, so a recycled holder passes the variant it now
            // shows.
            itemView.setOnClickListener { select(item) }
        }
    }
}
