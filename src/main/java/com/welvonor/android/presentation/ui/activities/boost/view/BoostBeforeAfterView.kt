/*
 * Builds two circular avatar images side by side in code. Each is an ImageView whose oval coloured
 * background shows through its padding as a ring. setAvatar loads the same picture into both.
 */
package com.welvonor.android.presentation.ui.activities.boost.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.welvonor.android.R

/**
 * The owner's avatar before a boost and after it: small and grey on the left, large with a bright
 * ring on the right.
 */
class BoostBeforeAfterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Property initialisers run before the init block, and avatarView can already read resources
     * and context because the LinearLayout constructor has finished.
     */
    private val before = avatarView(SMALL_DP, R.color.shellAvatarBefore)
    private val after = avatarView(LARGE_DP, R.color.shellAvatarAfter)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        addView(before)
        addView(after)
    }

    fun setAvatar(url: String?) {
        listOf(before, after).forEach {
            // Glide ties each request to this view and circle-crops the picture, so the oval
            // background stays visible only as the ring inside the padding.
            Glide.with(this).load(url).apply(RequestOptions.circleCropTransform()).into(it)
        }
    }

    private fun avatarView(sizeDp: Int, ringColor: Int): ImageView {
        // Converts dp to px. At density 2.0, 64 dp gives 128 px and the 3 dp ring gives 6 px, so
        // the picture is 116 px across with 24 px margins on each side; 96 dp gives 192 px.
        val size = (sizeDp * resources.displayMetrics.density).toInt()
        val ring = (RING_DP * resources.displayMetrics.density).toInt()
        return ImageView(context).apply {
            layoutParams = LayoutParams(size, size).apply { setMargins(ring * 4, 0, ring * 4, 0) }
            setPadding(ring, ring, ring, ring)
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(ContextCompat.getColor(context, ringColor))
            }
        }
    }

    companion object {
        private const val SMALL_DP = 64
        private const val LARGE_DP = 96
        private const val RING_DP = 3
    }
}
