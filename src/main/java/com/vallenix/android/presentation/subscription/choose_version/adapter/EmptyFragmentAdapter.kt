/*
 * Gives the version pager two blank pages, so the pager has something to scroll between and can
 * emit scroll positions.
 */
package com.vallenix.android.presentation.subscription.choose_version.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.vallenix.android.presentation.subscription.choose_version.EmptyFragment

class EmptyFragmentAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    /**
     * Returns a fresh EmptyFragment. FragmentPagerAdapter only asks for an item when no fragment
     * for that position already exists in the manager.
     */
    override fun getItem(position: Int): Fragment = EmptyFragment()

    /**
     * Two pages keep position plus offset within 0 to 1, which the alpha and scale animations
     * depend on.
     */
    override fun getCount() = 2

}
