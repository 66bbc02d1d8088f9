/*
 * Shows one page per VPItem in a ViewPager, filling each page's image, title and subtitle from its
 * item. The inflated page view is itself the key object that instantiateItem returns. So
 * isViewFromObject compares the view and the key directly, and destroyItem casts the key back to a
 * View to detach it. The list is fixed at construction, and the page count always equals its size.
 */
package com.welvonor.android.presentation.ui.adapters.pagers

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.vallenix.android.presentation.subscription.tinder_subscription.adapter.item.VPItem
import com.vallenix.android.presentation.utils.extension.glideRes
import com.welvonor.android.R

class MeSubscribePagerAdapter(val list: List<VPItem>) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated with no parent; the addView call below attaches it to the pager.
        val view = View.inflate(container.context, R.layout.item_me_subscribe_adapter, null)
        bind(list[position], view)
        container.addView(view)
        return view
    }

    override fun getCount() = list.size

    override fun isViewFromObject(view: View, any: Any) = view == any

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }

    private fun bind(item: VPItem, view: View){
        view.findViewById<ImageView>(R.id.image).glideRes(item.icon)
        view.findViewById<TextView>(R.id.title).text = item.title
        view.findViewById<TextView>(R.id.subtitle).text = item.subtitle
    }
}
