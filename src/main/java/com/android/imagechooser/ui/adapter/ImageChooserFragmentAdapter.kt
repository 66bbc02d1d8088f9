/*
 * Serves a fixed list of chooser fragments to a view pager, one page per entry, in list order.
 */
package com.android.imagechooser.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.android.imagechooser.model.MediaItem
import com.android.imagechooser.ui.fragment.MediaChooserFragment

class ImageChooserFragmentAdapter(list: List<MediaChooserFragment<MediaItem<*>>>, fm: FragmentManager)
    : FragmentPagerAdapter(fm) {

    private val list: List<MediaChooserFragment<MediaItem<*>>> = list

    /**
     * Hands back the stored instance at that position, and a position outside the list throws.
     */
    override fun getItem(position: Int): Fragment = list[position]

    override fun getCount() = list.size
}
