package com.welvonor.android.presentation.ui.adapters.recycle.mutual_dialog.delegate

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.vallenix.android.presentation.common.adapter.ViewTypeDelegateAdapter
import com.vallenix.android.presentation.utils.extension.inflate
import com.welvonor.android.R
import com.welvonor.android.data.model.pojo.dialog.mutual_dialog.LikesCount

import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * The "who liked you" tile leading the mutuals strip (key LIKES_COUNT): the number of likes over a
 * blurred avatar of one of the likers. A tap calls onClick.
 */
class LikesCountDelegateAdapter(private val onClick: () -> Unit) :
    ViewTypeDelegateAdapter<LikesCount, LikesCountDelegateAdapter.LikesCountHolder> {

    override fun onCreateViewHolder(parent: ViewGroup): LikesCountHolder = LikesCountHolder(parent)

    override fun onBindViewHolder(holder: LikesCountHolder, item: LikesCount) {
        holder.bind(item)
    }

    inner class LikesCountHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(parent.inflate(R.layout.item_mutual_likes_count)) {

        init {
            itemView.setOnClickListener { onClick() }
        }

        fun bind(item: LikesCount) {
            val imageView = itemView.findViewById<ImageView>(R.id.imageView)
            // The liker stays hidden: the avatar is blurred, as for blurred likes in the
            // notification list.
            Glide.with(imageView.context)
                .load(item.avatar?.urlS)
                .apply(RequestOptions.placeholderOf(R.color.image_placeholder).error(R.color.image_placeholder))
                .apply(RequestOptions.bitmapTransform(BlurTransformation(20)))
                .into(imageView)
            itemView.findViewById<TextView>(R.id.textCount).text = item.count.toString()
        }
    }
}
