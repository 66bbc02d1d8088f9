/*
 * Binds one sprint result to a tile. Each holder looks up its views once and sets its click
 * listener once in init. The listener reports the holder's current adapter position rather than a
 * bound item, so the owning adapter resolves the item when the tap happens.
 */
package com.welvonor.android.presentation.ui.fragments.sprint.results.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vallenix.android.presentation.common.adapter.ViewTypeDelegateAdapter
import com.vallenix.android.presentation.utils.extension.glide
import com.vallenix.android.presentation.utils.extension.inflate
import com.welvonor.android.R
import com.welvonor.android.data.model.pojo.sprint.SprintResult

/**
 * One result tile: the photo, the name and, for a mutual like, the mutual mark. click gets the
 * adapter position of the tile.
 */
class SprintResultDelegateAdapter(
        private val click: (Int) -> Unit
) : ViewTypeDelegateAdapter<SprintResult, SprintResultDelegateAdapter.Holder> {

    override fun onCreateViewHolder(parent: ViewGroup): Holder = Holder(parent.inflate(R.layout.item_sprint_result))

    override fun onBindViewHolder(holder: Holder, item: SprintResult) {
        holder.bind(item)
    }

    inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
        private val avatar = view.findViewById<ImageView>(R.id.avatar)
        private val name = view.findViewById<TextView>(R.id.name)
        private val mutual = view.findViewById<View>(R.id.mutual)

        init {
            view.setOnClickListener {
                // NO_POSITION is skipped, because a tap can arrive while the tile is being removed
                // or before it has a place in the adapter.
                if (adapterPosition != RecyclerView.NO_POSITION) click(adapterPosition)
            }
        }

        fun bind(item: SprintResult) {
            name.text = item.name
            mutual.visibility = if (item.isMutual) View.VISIBLE else View.GONE
            // urlM is used first, then urlS. A null avatar passes null to glide.
            avatar.glide(item.avatar?.urlM ?: item.avatar?.urlS)
        }
    }
}
