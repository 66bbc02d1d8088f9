/*
 * Tilts and lowers each page in proportion to its distance from the padded centre slot, pivoting
 * on the bottom corner nearest that slot.
 */
package com.vallenix.android.presentation.onboarding.funnel_h.search_result.adapter

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.vallenix.android.R
import kotlin.math.abs

class HFunnelPersonResultPagerTransformer(private val vp: ViewPager): ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        try {
            // With 100 px left padding and 400 px pages, a page at 1.25 gets pos 1, so it turns 10
            // degrees and drops one margin32.
            val pos = position - (vp.paddingLeft.toFloat()) / page.width
            page.pivotY = page.height.toFloat()
            page.pivotX = if (pos > 0) 0f else page.width.toFloat()
            page.rotation = 10f * pos
            page.translationY = abs(pos) * page.resources.getDimension(R.dimen.margin32)
        } catch (ignored: Exception) {
        }
    }
}
