/*
 * Shows a two-page pager of blank pages whose only job is to be swiped. The logo, go and indicator
 * views each attach their own page listener to the same pager. A further listener here crossfades
 * the free and premium views as the swipe moves.
 */
package com.vallenix.android.presentation.subscription.choose_version

import androidx.viewpager.widget.ViewPager
import com.vallenix.android.R
import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.presentation.subscription.choose_version.adapter.EmptyFragmentAdapter
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionFragment
import kotlinx.android.synthetic.main.fragment_choose_version.*

class ChooseVersionFragment : BaseSubscriptionFragment<ChooseVersionView, ChooseVersionPresenter>(),
        ChooseVersionView {

    companion object {
        fun newInstance(kasha: Kasha) = ChooseVersionFragment()
    }

    override fun layoutId() = R.layout.fragment_choose_version

    override fun initViews() {
        with(viewPager) {
            adapter = EmptyFragmentAdapter(childFragmentManager)
        }
        logoView.attachViewPager(viewPager)
        go.attachViewPager(viewPager)
        indicatorView.attachViewPager(viewPager)
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // With two pages, position plus offset runs from 0 to 1. At position 0 and offset
                // 0.25, free is at 0.75 alpha and premium at 0.25. On page 1 free is fully hidden.
                free.alpha = 1 - (position + positionOffset)
                premium.alpha = (position + positionOffset)
            }
        })
    }

}
