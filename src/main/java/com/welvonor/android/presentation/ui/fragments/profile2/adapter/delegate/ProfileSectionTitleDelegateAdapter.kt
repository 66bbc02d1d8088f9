/*
 * Displays a section heading row. onCreateViewHolder inflates item_profile_section, and
 * Holder.bind sets the title. When interestsCount is positive, bind also shows a heart icon and a
 * pluralised count of shared interests.
 */
package com.welvonor.android.presentation.ui.fragments.profile2.adapter.delegate

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vallenix.android.presentation.common.adapter.ViewTypeDelegateAdapter
import com.vallenix.android.presentation.utils.extension.inflate
import com.welvonor.android.R
import com.welvonor.android.presentation.ui.fragments.profile2.model.ProfileSectionTitleModel

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_profile_section.view.*

class ProfileSectionTitleDelegateAdapter: ViewTypeDelegateAdapter<ProfileSectionTitleModel, ProfileSectionTitleDelegateAdapter.Holder> {

    override fun onCreateViewHolder(parent: ViewGroup): Holder {
        return Holder(parent.inflate(R.layout.item_profile_section))
    }

    override fun onBindViewHolder(holder: Holder, item: ProfileSectionTitleModel) {
        holder.bind(item)
    }

    inner class Holder(
            override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(sectionModel: ProfileSectionTitleModel) {
            with(containerView) {
                title.setText(sectionModel.title)
                // Both branches set both views explicitly, so a recycled holder never keeps the
                // interests badge of an earlier row; a count of zero or below hides them.
                if (sectionModel.interestsCount > 0) {
                    heartInterests.visibility = View.VISIBLE
                    tvSameInterests.visibility = View.VISIBLE
                    tvSameInterests.let {
                        // The count is passed twice, once to pick the plural form and once as the
                        // format argument, so a count of 3 selects the form for 3 and fills in 3.
                        it.text = itemView.context.resources.getQuantityString(R.plurals.same_interests, sectionModel.interestsCount, sectionModel.interestsCount)
                    }
                } else {
                    heartInterests.visibility = View.GONE
                    tvSameInterests.visibility = View.GONE
                }
            }
        }

    }

}
