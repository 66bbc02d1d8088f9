/*
 * Gives pages a parallax effect: the image moves by half the pager width times position and the
 * title by a third. For example, a width of 1080 at position 0.5 shifts them by 270 and 180
 * pixels.
 */
package com.vallenix.android.presentation.subscription.tinder_subscription.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.vallenix.android.R

class TinderSubsTransformer(private val vp: ViewPager) : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) = with(page) {
        val image = findViewById<ImageView>(R.id.image)
        image.translationX = (vp.width * position) / 2f

        val title = findViewById<TextView>(R.id.title)
        title.translationX = (vp.width * position) / 3f
    }

}
