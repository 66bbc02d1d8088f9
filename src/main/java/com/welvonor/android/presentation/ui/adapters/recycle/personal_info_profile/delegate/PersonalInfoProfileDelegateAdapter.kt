/*
 * Shows one Info record as a two-text row in a list that picks a delegate per view type.
 * onCreateViewHolder inflates item_personal_info_profile into a new holder, and onBindViewHolder
 * passes each item to that holder's bind.
 */
package com.welvonor.android.presentation.ui.adapters.recycle.personal_info_profile.delegate

import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vallenix.android.presentation.common.adapter.ViewTypeDelegateAdapter
import com.vallenix.android.presentation.utils.extension.inflate
import com.welvonor.android.R
import com.welvonor.android.data.model.pojo.user.Info

class PersonalInfoProfileDelegateAdapter : ViewTypeDelegateAdapter<Info, PersonalInfoProfileDelegateAdapter.PersonalInfoProfileHolder> {

    override fun onCreateViewHolder(parent: ViewGroup): PersonalInfoProfileHolder =
        PersonalInfoProfileHolder(parent)

    override fun onBindViewHolder(holder: PersonalInfoProfileHolder, item: Info) {
        holder.bind(item)
    }

    inner class PersonalInfoProfileHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(parent.inflate(R.layout.item_personal_info_profile)) {

        fun bind(item: Info) {
            // Views are looked up on every bind rather than cached, and a recycled row is fully
            // overwritten with the new item's name and value.
            itemView.findViewById<TextView>(R.id.title).text = item.name
            itemView.findViewById<TextView>(R.id.value).text = item.value
        }
    }
}
