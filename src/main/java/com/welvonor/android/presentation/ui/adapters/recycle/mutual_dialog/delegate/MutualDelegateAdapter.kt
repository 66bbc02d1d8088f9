package com.welvonor.android.presentation.ui.adapters.recycle.mutual_dialog.delegate

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.vallenix.android.presentation.common.adapter.ViewTypeDelegateAdapter
import com.vallenix.android.presentation.utils.extension.inflate
import com.welvonor.android.R
import com.welvonor.android.data.model.pojo.activity.Activity

/**
 * One mutual in the mutuals strip of MutualDialogAdapter (key MUTUAL_DIALOG): the user's avatar and
 * name, and a dot while the mutual is new. A tap reports the holder's adapter position.
 */
class MutualDelegateAdapter(private val onClick: (Int) -> Unit) :
    ViewTypeDelegateAdapter<Activity, MutualDelegateAdapter.MutualHolder> {

    override fun onCreateViewHolder(parent: ViewGroup): MutualHolder = MutualHolder(parent)

    override fun onBindViewHolder(holder: MutualHolder, item: Activity) {
        holder.bind(item)
    }

    inner class MutualHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(parent.inflate(R.layout.item_mutual_dialog)) {

        init {
            itemView.setOnClickListener {
                // A holder that is being removed has no position, so the tap is dropped.
                if (adapterPosition != RecyclerView.NO_POSITION) onClick(adapterPosition)
            }
        }

        fun bind(item: Activity) {
            val imageView = itemView.findViewById<ImageView>(R.id.imageView)
            Glide.with(imageView.context)
                .load(item.user?.avatar?.urlS)
                .apply(RequestOptions.placeholderOf(R.color.image_placeholder).error(R.color.image_placeholder))
                .into(imageView)
            itemView.findViewById<TextView>(R.id.textName).text = item.user?.name ?: ""
            itemView.findViewById<View>(R.id.badge).visibility = if (item.isNew) View.VISIBLE else View.INVISIBLE
        }
    }
}
