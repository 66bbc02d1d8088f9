/*
 * Displays a ProfileInfoModel row. onCreateViewHolder inflates item_profile_info into a Holder,
 * and onBindViewHolder passes the model to Holder.bind, which fills the name, place and about
 * views through synthetic ids resolved on the holder's containerView.
 */
package com.welvonor.android.presentation.ui.fragments.profile2.adapter.delegate

import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.vallenix.android.presentation.common.adapter.ViewTypeDelegateAdapter
import com.vallenix.android.presentation.utils.extension.inflate
import com.welvonor.android.R
import com.welvonor.android.presentation.ui.fragments.profile2.model.ProfileInfoModel

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_profile_info.view.*

class ProfileInfoDelegateAdapter: ViewTypeDelegateAdapter<ProfileInfoModel, ProfileInfoDelegateAdapter.Holder> {

    override fun onCreateViewHolder(parent: ViewGroup): Holder {
        return Holder(parent.inflate(R.layout.item_profile_info))
    }

    override fun onBindViewHolder(holder: Holder, item: ProfileInfoModel) {
        holder.bind(item)
    }

    inner class Holder(
            override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(profileInfoModel: ProfileInfoModel) {
            with(containerView) {
                name.text = profileInfoModel.title
                geoPlace.text = profileInfoModel.geoPlace
                // Visibility is set on every bind, not only when hiding, because a recycled holder
                // may still carry the state of an earlier row. An empty about hides the view, and
                // any text shows it.
                about.isVisible = profileInfoModel.about.isNotEmpty()
                about.text = profileInfoModel.about
            }
        }

    }

}
