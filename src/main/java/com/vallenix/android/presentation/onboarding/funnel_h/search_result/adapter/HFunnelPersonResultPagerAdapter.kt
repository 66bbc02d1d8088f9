/*
 * Shows a ViewPager of user avatar cards that seems endless and cycles through a fixed list, and
 * runs a one-time intro. The first three pages created start pushed off screen. animate() slides
 * them up together, and once the two outer cards have tilted into place the adapter marks the
 * intro done and calls animationEnd. destroy() cancels any intro animation that is still running.
 */
package com.vallenix.android.presentation.onboarding.funnel_h.search_result.adapter

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.viewpager.widget.PagerAdapter
import com.vallenix.android.R
import com.vallenix.android.domain.subscription.random_user.model.RandomUser
import com.vallenix.android.presentation.utils.extension.glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import kotlinx.android.synthetic.main.item_vp_h_funnel_result.view.*

class HFunnelPersonResultPagerAdapter(
    val list: List<RandomUser>,
    val animationEnd: () -> Unit
) : PagerAdapter() {

    // Holds the intro views in the order they were instantiated; animate() reads indices 0 and 2,
    // so it expects the pages for positions 0, 1 and 2 to have been added first.
    private val animViewList = ArrayList<View>()

    // Set only after the right-hand card finishes its tilt; once it is true, later instantiations
    // of positions 0 to 2 are laid out without intro offsets.
    private var introDone = false

    // Reports the largest possible count so the user can keep swiping; instantiateItem wraps
    // positions with a modulo, e.g. position 7 over a 3-item list shows item 1, and an empty list
    // makes that modulo throw.
    override fun getCount(): Int = Int.MAX_VALUE

    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = View.inflate(container.context, R.layout.item_vp_h_funnel_result, null)

        bind(list[position % list.count()], view)
        container.addView(view)

        prepareAnim(view, container, position)

        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) =
        container.removeView(obj as View)


    // Slides every queued view back to its resting Y after a 200 ms delay; only view 0's end
    // action starts the two side tilts.
    fun animate() {
        animViewList.forEachIndexed { i, v ->
            v.animate().setStartDelay(200).translationY(0f)
                .setDuration(300).setInterpolator(DecelerateInterpolator()).withEndAction {
                    if (i == 0) {
                        animateSideView(animViewList[0], 0)
                        animateSideView(animViewList[2], 2)
                    }
                }
                .start()
        }
    }

    private fun prepareAnim(view: View, container: ViewGroup, position: Int) {

        if (position < 3 && !introDone) {
            // Side cards start the container width minus twice margin80 away horizontally, e.g. a
            // 1080 px container with a 200 px margin80 gives 680 px; all three start one container
            // height below.
            val xOffset =
                container.width - container.resources.getDimensionPixelSize(R.dimen.margin80) * 2
            val yOffset = container.height

            when (position) {
                0 -> {
                    view.translationX = xOffset.toFloat()
                    view.translationY = yOffset.toFloat()
                }

                1 -> {
                    view.translationY = yOffset.toFloat()
                    // Raises the centre card above the side cards so it covers them while they fly
                    // in.
                    view.bringToFront()
                }

                2 -> {
                    view.translationX = -xOffset.toFloat()
                    view.translationY = yOffset.toFloat()
                }
            }

            animViewList.add(view)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bind(item: RandomUser, view: View) {

        // A missing avatar falls back to an empty URL; the image is centre-cropped, then given
        // corners rounded by margin16.
        view.iv.glide(
            url = item.avatar?.urlB ?: "",
            isCircle = false,
            transformations = RequestOptions.bitmapTransform(
                MultiTransformation<Bitmap>(
                    CenterCrop(),
                    RoundedCorners(view.iv.context.resources.getDimensionPixelSize(R.dimen.margin16))
                )
            )
        )
    }

    // Tilts a side card about its bottom edge and drops it by margin32: card 0 pivots on its right
    // corner to -10 degrees, card 2 on its left corner to +10, the same pose the pager transformer
    // gives pages at offsets -1 and +1.
    private fun animateSideView(view: View, position: Int) {

        val yOffset = view.resources.getDimension(R.dimen.margin32)

        view.pivotY = view.height.toFloat()

        val rotation: Float
        val pos = position
        if (position == 0) {
            view.pivotX = view.width.toFloat()
            rotation = -10f
        } else {
            view.pivotX = 0f
            rotation = 10f
        }

        view.animate().setDuration(500)
            .translationY(yOffset).translationX(0f).rotation(rotation)
            .setInterpolator(DecelerateInterpolator()).withEndAction {

                // Only the right card's end action finishes the intro, since both tilts start
                // together and share the 500 ms duration.
                if (pos == 2) {
                    animViewList.clear()
                    introDone = true
                    animationEnd()
                }
            }.start()
    }

    // Cancels running intro animations and releases the held views.
    fun destroy() {
        animViewList.forEach { it.animate().cancel() }
        animViewList.clear()
    }
}
