package com.android.imagechooser.ui.view.header

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.android.imagechooser.ui.view.ImageChooseAdapterVp

/**
 * A row of tabs kept in step with the ViewPager: a tapped tab shows its page, a page swiped to
 * selects its tab.
 */
class ImageChooserHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : RecyclerView(context, attrs) {

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    var vp: ViewPager? = null
        set(value) {
            field = value
            value?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    imageChooseHeaderAdapter?.selected = position
                }
            })
        }

    var imageChooseHeaderAdapter: ImageChooseAdapterVp?
        get() = adapter as? ImageChooseAdapterVp
        set(value) {
            value?.onSelect = { vp?.currentItem = it }
            adapter = value
        }
}
