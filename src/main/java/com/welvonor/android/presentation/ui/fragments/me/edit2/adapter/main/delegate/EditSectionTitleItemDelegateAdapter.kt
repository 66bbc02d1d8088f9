/*
 * Renders a section header in the edit-profile list. The delegate keeps no state of its own: it
 * inflates the title layout and passes every bind to the holder, which fills the title view from
 * the model's type.
 */
package com.welvonor.android.presentation.ui.fragments.me.edit2.adapter.main.delegate

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.presentation.common.adapter.ViewTypeDelegateAdapter
import com.vallenix.android.presentation.utils.extension.inflate
import com.welvonor.android.R
import com.welvonor.android.presentation.ui.fragments.me.edit2.model.EditSectionTitleModel
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_edit_profile_section_title.*

class EditSectionTitleItemDelegateAdapter : ViewTypeDelegateAdapter<EditSectionTitleModel, EditSectionTitleItemDelegateAdapter.Holder>{

    override fun onCreateViewHolder(parent: ViewGroup): Holder {
        return Holder(parent.inflate(R.layout.item_edit_profile_section_title))
    }

    override fun onBindViewHolder(holder: Holder, item: EditSectionTitleModel) {
        holder.bind(item)
    }

    inner class Holder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(model: EditSectionTitleModel) {
            // Set on every bind, so a recycled header always shows the title of the section it is
            // now bound to.
            title.setText(model.type.text)
        }
    }
}
