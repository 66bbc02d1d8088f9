/*
 * Supplies the pages of a ViewPager from a list of BaseVPItem. Each page is inflated fresh, bound
 * according to its item subtype, added to the container and returned as its own key object. Wow
 * items get their own layout, while VPItem and TimerVPItem share one layout. A timer page
 * subscribes to the shared LimitLikeLocalTimer through its update callback, which stopTimer later
 * replaces with a no-op.
 */
package com.vallenix.android.presentation.subscription.tinder_subscription.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import com.vallenix.android.R
import com.vallenix.android.presentation.onboarding.funnel_original.search_result.view.CircleImageView
import com.vallenix.android.presentation.subscription.tinder_subscription.adapter.item.BaseVPItem
import com.vallenix.android.presentation.subscription.tinder_subscription.adapter.item.TimerVPItem
import com.vallenix.android.presentation.subscription.tinder_subscription.adapter.item.VPItem
import com.vallenix.android.presentation.subscription.tinder_subscription.adapter.item.WowVpItem
import com.vallenix.android.presentation.utils.LimitLikeLocalTimer
import com.vallenix.android.presentation.utils.extension.CommonUtils
import com.vallenix.android.presentation.utils.extension.glide
import com.vallenix.android.presentation.utils.extension.glideRes
import com.vallenix.android.presentation.utils.extension.glideCircle

/**
 * Page order is list order; getCount and instantiateItem index straight into this list.
 */
class TinderSubsPagerAdapter(
    val list: List<BaseVPItem>, private val timer: LimitLikeLocalTimer
) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = list[position]
        val isWow = item is WowVpItem
        // Inflated with a null parent, so the view is attached only by the addView call below.
        val view =
            if (isWow) View.inflate(container.context, R.layout.tinder_vp_wow_adapter_item, null)
            else View.inflate(container.context, R.layout.tinder_vp_adapter_item, null)

        // Only the three subtypes shown are handled; any other BaseVPItem gets an inflated but
        // unbound page.
        when (item) {
            is VPItem -> bind(item, view)
            is TimerVPItem -> bindTimerItem(item, view)
            is WowVpItem -> bindWowItem(item, view)
        }

        container.addView(view)
        return view
    }

    override fun getCount(): Int = list.size

    /**
     * This holds because instantiateItem returns the page view itself as the key object.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    /**
     * Replaces the view-updating closure set by bindTimerItem, so later updates no longer touch a
     * page view; nothing else on the timer is called.
     */
    fun stopTimer() {
        timer.update = {}
    }

    private fun bind(item: VPItem, view: View) {
        val image = view.findViewById<ImageView>(R.id.image)
        image.glideRes(item.icon)
        val title = view.findViewById<TextView>(R.id.title)
        title.text = item.title
        val subtitle = view.findViewById<TextView>(R.id.subtitle)
        subtitle.text = item.subtitle
    }

    private fun bindWowItem(item: WowVpItem, view: View) {
        val image = view.findViewById<CircleImageView>(R.id.imageWow)
        // Both callbacks fade the frame around the circular image to full opacity, so it appears
        // through the same animation either way.
        image.glide(
            item.imageUrl,
            { view.findViewById<FrameLayout>(R.id.imageWowLayout).animate().alpha(1f).start() },
            { view.findViewById<FrameLayout>(R.id.imageWowLayout).animate().alpha(1f).start() },
            false
        )
        val title = view.findViewById<TextView>(R.id.titleWow)
        title.text = item.title
        val subtitle = view.findViewById<TextView>(R.id.subtitleWow)
        subtitle.text = item.subtitle
    }

    private fun bindTimerItem(item: TimerVPItem, view: View) {
        val imageUrl = item.timerTinderInfo.imageUrl
        val image = view.findViewById<ImageView>(R.id.image)
        imageUrl.glideCircle(image)
        val title = view.findViewById<TextView>(R.id.title)
        // Filled once from the current time so the title shows a value before the first update
        // call.
        val s = view.context.getString(
            R.string.tinder_out_of_likes,
            CommonUtils.formatToHHMMSS(timer.getCurrentTime())
        )
        title.text = String.format(s)
        // Each timer page binding overwrites this single callback, so only the most recently
        // instantiated timer page is refreshed, using the time value the timer passes in.
        timer.update = {
            val title = view.findViewById<TextView>(R.id.title)
            val s = view.context.getString(
                R.string.tinder_out_of_likes,
                CommonUtils.formatToHHMMSS(it)
            )
            title.text = String.format(s)
        }
        val subtitle = view.findViewById<TextView>(R.id.subtitle)
        val s1 = view.context.getString(
            R.string.tinder_dont_loose,
            item.timerTinderInfo.name
        )
        subtitle.text = s1
    }
}
