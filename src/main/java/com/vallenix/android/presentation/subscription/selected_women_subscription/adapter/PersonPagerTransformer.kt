package com.vallenix.android.presentation.subscription.selected_women_subscription.adapter

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs
import kotlin.math.max

/**
 * Shrinks and fades the pages beside the current one of the pager.
 */
class PersonPagerTransformer(private val viewPager: ViewPager) : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        // position counts pages from the current one, shifted by the pager's padding
        val offset = position - viewPager.paddingLeft.toFloat() / max(1, viewPager.measuredWidth - viewPager.paddingLeft - viewPager.paddingRight)
        val scale = 1f - 0.2f * abs(offset).coerceAtMost(1f)
        page.scaleX = scale
        page.scaleY = scale
        page.alpha = 0.5f + 0.5f * scale
    }
}
