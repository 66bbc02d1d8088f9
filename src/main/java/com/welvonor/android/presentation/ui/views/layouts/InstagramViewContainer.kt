package com.welvonor.android.presentation.ui.views.layouts

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.vallenix.android.presentation.utils.PixelUtil
import com.welvonor.android.R
import com.welvonor.android.data.model.pojo.user.InstagramImage
import com.welvonor.android.presentation.ui.views.widgets.RoundedCornersImageView

/**
 * One page of the profile's Instagram pager: the images of one cell in a grid of COLUMNS columns,
 * each with rounded corners of cornerRadius dp. A tap reports the image's index in the full list of
 * images, i.e. page * IMAGES_PER_CELL + index in the cell.
 */
class InstagramViewContainer(private val cornerRadius: Float, context: Context) : LinearLayout(context) {

    companion object {
        const val COLUMNS = 3
        const val ROWS = 2
        const val IMAGES_PER_CELL = COLUMNS * ROWS
    }

    interface OnInstagramViewClickListener {
        fun onInstagramViewClicked(pos: Int)
    }

    private var listener: OnInstagramViewClickListener? = null
    private val spacing = PixelUtil.dpToPx(context, 2)

    init {
        orientation = VERTICAL
    }

    fun setListener(listener: OnInstagramViewClickListener) {
        this.listener = listener
    }

    /**
     * Replaces the grid with the given images (at most IMAGES_PER_CELL). Empty places of a last,
     * partly filled page keep their space, so every page has the same cell size.
     */
    fun generateViews(position: Int, images: List<InstagramImage>) {
        removeAllViews()
        val radius = cornerRadius * resources.displayMetrics.density
        for (row in 0 until ROWS) {
            val rowLayout = LinearLayout(context).apply { orientation = HORIZONTAL }
            for (column in 0 until COLUMNS) {
                val index = row * COLUMNS + column
                val imageView = RoundedCornersImageView(context).apply {
                    mRadius = radius
                    scaleType = ImageView.ScaleType.CENTER_CROP
                }
                val params = LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                params.setMargins(spacing, spacing, spacing, spacing)
                rowLayout.addView(imageView, params)

                if (index < images.size) {
                    Glide.with(context)
                        .load(images[index].urlS)
                        .apply(RequestOptions.placeholderOf(R.color.image_placeholder).error(R.color.image_placeholder))
                        .into(imageView)
                    imageView.setOnClickListener {
                        listener?.onInstagramViewClicked(position * IMAGES_PER_CELL + index)
                    }
                }
            }
            addView(rowLayout, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }
}
