/*
 * Supplies a fixed two-page pager. Position 0 creates a new VideoChatFragment, and any other
 * position creates a DialogContainerFragment.
 */
package com.welvonor.android.presentation.ui.adapters.pagers

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.welvonor.android.presentation.ui.fragments.dialog.DialogContainerFragment
import com.welvonor.android.presentation.ui.fragments.video_chat.VideoChatFragment

class MainPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return if (position == 0)
            VideoChatFragment.newInstance()
        else
            DialogContainerFragment.newInstance()
    }

    /**
     * The pager only asks getItem for positions below this count, so the else branch serves only
     * position 1.
     */
    override fun getCount() = 2
}
